package splits;

/**
 * Base of the favourites screen's save statuses (validation error, no changes, saved), as
 * FavsActivity.showStatusMessage takes them.
 */
public abstract class SplitUtils {
}
