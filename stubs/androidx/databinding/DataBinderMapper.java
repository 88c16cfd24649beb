// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served by the registries).
// The app's mapper was minified without the unused DataBindingComponent parameter, so the
// abstract methods take the form it overrides.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps layout ids to the generated binding classes of one module. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] view, int layoutId);

    /** The layout id for a root tag ("layout/name_0"), 0 when unknown. */
    public int getLayoutId(String tag) {
        // Fixed 0 here; in the data-binding runtime getLayoutId is abstract, so every mapper
        // supplies its own.
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
