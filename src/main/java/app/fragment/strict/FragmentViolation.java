package app.fragment.strict;

import fragments.Activity2;

import runtime.Intrinsics;

public abstract class FragmentViolation extends RuntimeException {
	public final Activity2 fragment;

	public FragmentViolation(Activity2 fragment, String message) {
		super(message);
		// Java requires super(message) first, so this check runs after the message is set.
		Intrinsics.checkParameterNotNull(fragment, "fragment");
		this.fragment = fragment;
	}
}
