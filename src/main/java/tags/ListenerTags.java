/*
 * Holds a single constant, the resource id used as a view-tag key; the private constructor stops
 * instances from being created.
 */
package tags;

import com.solvifen.myfcfriend.R;

/**
 * Minified name kept to stay within the line budget: the view-tag key under which the data-binding
 * adapters keep the listener they attached (androidx.databinding.adapters.ListenerUtil).
 */
public final class ListenerTags {
    /** R.id.textWatcher. */
    public static final int marker = R.id.textWatcher;

    private ListenerTags() {
    }
}
