// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by the registries).
package androidx.databinding;

/** The component interface the data-binding compiler generates; this app declares no instance adapters. */
public interface DataBindingComponent {
}
