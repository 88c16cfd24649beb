/*
 * Handles fragment strict-mode checks. checkFragmentReuse builds a FragmentReuseViolation whose
 * message names the fragment and its previous ID, passes it to logViolation, then resolves a
 * policy through getPolicy. getPolicy walks parentFragment links up to the root and returns
 * defaultPolicy in every case.
 */
package app.fragment.strict;

import fragments.Activity2;
import fragments.ObserverList;

import runtime.Intrinsics;

public abstract class FragmentStrictMode {
	public static final Policy defaultPolicy;

	static {
		defaultPolicy = Policy.DEFAULT;
	}

	public static Policy getPolicy(Activity2 fragment) {
		while (fragment != null) {
			if (fragment.host != null && fragment.added) {
				fragment.getParentManager();
			}
			fragment = fragment.parentFragment;
		}
		return defaultPolicy;
	}

	public static void logViolation(FragmentViolation violation) {
		if (ObserverList.isLoggable(3)) {
			violation.fragment.getClass();
		}
	}

	public static final void checkFragmentReuse(Activity2 fragment, String previousFragmentId) {
		Intrinsics.checkParameterNotNull(previousFragmentId, "previousFragmentId");
		FragmentReuseViolation violation = new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
		logViolation(violation);
		getPolicy(fragment).getClass();
	}
}
