package W;

/**
 * Minified name kept to stay within the line budget; it is androidx.databinding.DataBindingComponent.
 */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
