package W;

/**
 * Minified name kept to stay within the line budget; it is androidx.databinding.DataBindingComponent.
 */
public interface c_2 extends W.DataBindingComponent, binding.DataBindingComponent {
}
