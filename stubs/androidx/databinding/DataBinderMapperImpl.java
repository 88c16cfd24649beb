// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler writes: it registers the app module's mapper, com.solvifen.myfcfriend.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name, so loaded on first lookup; the generated class adds an instance.
        addMapper("com.solvifen.myfcfriend");
    }
}
