/*
 * Base exception for fragment strict-mode violations, carrying the offending fragment, which must
 * be non-null, with its message.
 */
package app.fragment.strict;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentViolation extends RuntimeException {
	public final Fragment fragment;

	public FragmentViolation(Fragment fragment, String message) {
		super(message);
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		this.fragment = fragment;
	}
}
