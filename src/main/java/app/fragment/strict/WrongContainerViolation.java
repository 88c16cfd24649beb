/*
 * Violation for a fragment added to an unsuitable container. Kind 1 builds the message for a
 * container that is not a FragmentContainerView, and any other kind builds the <fragment>-tag
 * message; the container is kept.
 */
package app.fragment.strict;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class WrongContainerViolation extends FragmentViolation {
	public final ViewGroup container;

	public WrongContainerViolation(Fragment fragment, ViewGroup container, int kind) {
		super(fragment, kind == 1
			       ? "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView"
			       : "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
		this.container = container;
	}
}
