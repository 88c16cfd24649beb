/*
 * Reacts to global layout passes by checking whether a root view is GONE. Only when that result
 * differs from the Boolean held in a shared Ref.ObjectRef does it re-lay out the bottom of the
 * screen. It first records the new result in the ref, then sets the footer's bottom margin, then
 * sets the root's bottom padding when the root is not gone, and finally posts a
 * ScrollPaddingAdjuster to the scroll view found in the activity. Because the ref is passed in,
 * every listener built with the same ref compares against the same stored value. All six branches
 * run identical steps; only the mode handed to ScrollPaddingAdjuster differs.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * NavBarInsetListener – OnGlobalLayoutListener shared by several activities. Whenever the
 * shown/gone state of the root view differs from the one last stored in the shared state,
 * it sets the footer's bottom margin (adding the navigation bar height while the root is gone),
 * sets the root's bottom padding while the root is shown, and posts a
 * {@link ScrollPaddingAdjuster} for the activity's scroll view.
 *
 * Mode codes:
 *   0 = BalanceActivity
 *   1 = CompressionActivity
 *   2 = CoolingActivity
 *   3 = FavsActivity
 *   4 = FlowsActivity
 *   any other = PowerActivity
 */
public final class NavBarInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Selects which ScrollPaddingAdjuster mode is posted. Values 0 to 4 map to the same numbers;
     * any other value (PowerActivity) posts 5.
     */
    public final int mode;
    /**
     * This view's visibility is the only input that is compared, and the view also receives the
     * bottom padding while it is not GONE.
     */
    public final View root;
    /**
     * Holds the last seen not-GONE result as a Boolean. If its element starts as null, areEqual
     * never matches, so the first layout pass always applies the margin and padding.
     */
    public final Ref.ObjectRef state;
    /**
     * Only its resources and findViewById are used, so the activity's own type does not affect
     * which adjuster mode is posted; mode alone decides that.
     */
    public final AppCompatActivity activity;
    /**
     * Not checked at construction; a null footer throws only once a change is detected.
     */
    public final View footer;
    /**
     * Stored unchanged from the basePadding argument and added to a dimension resource to form the
     * root's bottom padding.
     */
    public final int bottomPadding;

    /**
     * activity is the screen that mode names. basePadding is added on top of a dimension resource
     * to form the root's bottom padding.
     */
    public NavBarInsetListener(View root, Ref.ObjectRef state, AppCompatActivity activity, View footer, int basePadding, int mode) {
        this.mode = mode;
        this.root = root;
        this.state = state;
        this.activity = activity;
        this.footer = footer;
        this.bottomPadding = basePadding;
    }

    @Override
    public final void onGlobalLayout() {
        // Each case repeats the same steps, so a change to this logic must be made in all six;
        // mode only picks the number passed to ScrollPaddingAdjuster.
        switch (mode) {
            case 0: {
                // 8 is View.GONE. INVISIBLE and VISIBLE both count as shown, so only a switch into
                // or out of GONE triggers work.
                boolean rootGone = root.getVisibility() == 8;
                boolean navBarVisible = !rootGone;
                // Trace: the stored value is true and the root turns GONE, so navBarVisible is
                // false, the values differ and the body runs. On the next pass the root is still
                // GONE, the values match and nothing happens. Boxed Booleans are compared by value
                // through equals.
                if (!Intrinsics.areEqual(state.element, navBarVisible)) {
                    // Written before any view is touched, so the layout pass that setLayoutParams
                    // or setPadding requests finds a match and returns instead of repeating the
                    // work.
                    state.element = navBarVisible;
                    // A null footer throws here, after the stored state has already been flipped.
                    Intrinsics.checkNotNull(footer);
                    AppCompatActivity balanceActivity = activity;
                    // Base margin from a dimension resource, converted to whole pixels by
                    // getDimensionPixelSize.
                    int footerMargin = balanceActivity.getResources().getDimensionPixelSize(2131165333);
                    // getIdentifier returns 0 when the platform defines no such dimension, and the
                    // next line turns that into a height of 0.
                    int identifier = balanceActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    int navBarHeight = identifier > 0 ? balanceActivity.getResources().getDimensionPixelSize(identifier) : 0;
                    // Example: a base margin of 48 and a nav bar height of 126 give 174 while the
                    // root is GONE, and 48 otherwise.
                    if (rootGone) {
                        footerMargin += navBarHeight;
                    }
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    // Layout params of any other kind leave params null, so the margin step is
                    // skipped while the padding and scroll steps still run.
                    ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (params != null) {
                        params.bottomMargin = footerMargin;
                        // Handing the params back is what applies the new margin and requests a
                        // new layout.
                        footer.setLayoutParams(params);
                    }
                    // While the root is GONE, its padding stays at whatever was last set.
                    if (!rootGone) {
                        // Example: a dimension of 32 plus a bottomPadding of 10 gives a bottom
                        // padding of 42; the left, top and right paddings are kept.
                        int rootPadding = balanceActivity.getResources().getDimensionPixelSize(2131166013) + bottomPadding;
                        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), rootPadding);
                    }
                    // The found view is cast to ScrollView, so a view of another type under this
                    // id throws ClassCastException; if no view is found, the adjuster is skipped.
                    ScrollView scrollView = (ScrollView) balanceActivity.findViewById(2131362408);
                    if (scrollView != null) {
                        // The adjuster measures this view's on-screen position against the scroll
                        // view; if it is absent, no adjuster is posted.
                        View target = balanceActivity.findViewById(2131362165);
                        if (target != null) {
                            // 16 dp converted to pixels and truncated: density 2.625 gives 42, and
                            // density 1.5 gives 24.
                            int offset = (int) (16 * balanceActivity.getResources().getDisplayMetrics().density);
                            // Posted rather than run now, so the adjuster runs later from the
                            // scroll view's message queue, after this callback has returned; this
                            // branch sends mode 0.
                            scrollView.post(new ScrollPaddingAdjuster(target, scrollView, offset, 0));
                        }
                    }
                }
                return;
            }
            // Mode 1: same steps as mode 0, posting adjuster mode 1.
            case 1: {
                boolean rootGone = root.getVisibility() == 8;
                boolean navBarVisible = !rootGone;
                if (!Intrinsics.areEqual(state.element, navBarVisible)) {
                    state.element = navBarVisible;
                    Intrinsics.checkNotNull(footer);
                    AppCompatActivity compressionActivity = activity;
                    int footerMargin = compressionActivity.getResources().getDimensionPixelSize(2131165333);
                    int identifier = compressionActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    int navBarHeight = identifier > 0 ? compressionActivity.getResources().getDimensionPixelSize(identifier) : 0;
                    if (rootGone) {
                        footerMargin += navBarHeight;
                    }
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (params != null) {
                        params.bottomMargin = footerMargin;
                        footer.setLayoutParams(params);
                    }
                    if (!rootGone) {
                        int rootPadding = compressionActivity.getResources().getDimensionPixelSize(2131166013) + bottomPadding;
                        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), rootPadding);
                    }
                    ScrollView scrollView = (ScrollView) compressionActivity.findViewById(2131362408);
                    if (scrollView != null) {
                        View target = compressionActivity.findViewById(2131362165);
                        if (target != null) {
                            int offset = (int) (16 * compressionActivity.getResources().getDisplayMetrics().density);
                            scrollView.post(new ScrollPaddingAdjuster(target, scrollView, offset, 1));
                        }
                    }
                }
                return;
            }
            // Mode 2: same steps as mode 0, posting adjuster mode 2.
            case 2: {
                boolean rootGone = root.getVisibility() == 8;
                boolean navBarVisible = !rootGone;
                if (!Intrinsics.areEqual(state.element, navBarVisible)) {
                    state.element = navBarVisible;
                    Intrinsics.checkNotNull(footer);
                    AppCompatActivity coolingActivity = activity;
                    int footerMargin = coolingActivity.getResources().getDimensionPixelSize(2131165333);
                    int identifier = coolingActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    int navBarHeight = identifier > 0 ? coolingActivity.getResources().getDimensionPixelSize(identifier) : 0;
                    if (rootGone) {
                        footerMargin += navBarHeight;
                    }
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (params != null) {
                        params.bottomMargin = footerMargin;
                        footer.setLayoutParams(params);
                    }
                    if (!rootGone) {
                        int rootPadding = coolingActivity.getResources().getDimensionPixelSize(2131166013) + bottomPadding;
                        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), rootPadding);
                    }
                    ScrollView scrollView = (ScrollView) coolingActivity.findViewById(2131362408);
                    if (scrollView != null) {
                        View target = coolingActivity.findViewById(2131362165);
                        if (target != null) {
                            int offset = (int) (16 * coolingActivity.getResources().getDisplayMetrics().density);
                            scrollView.post(new ScrollPaddingAdjuster(target, scrollView, offset, 2));
                        }
                    }
                }
                return;
            }
            // Mode 3: same steps as mode 0, posting adjuster mode 3.
            case 3: {
                boolean rootGone = root.getVisibility() == 8;
                boolean navBarVisible = !rootGone;
                if (!Intrinsics.areEqual(state.element, navBarVisible)) {
                    state.element = navBarVisible;
                    Intrinsics.checkNotNull(footer);
                    AppCompatActivity favsActivity = activity;
                    int footerMargin = favsActivity.getResources().getDimensionPixelSize(2131165333);
                    int identifier = favsActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    int navBarHeight = identifier > 0 ? favsActivity.getResources().getDimensionPixelSize(identifier) : 0;
                    if (rootGone) {
                        footerMargin += navBarHeight;
                    }
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (params != null) {
                        params.bottomMargin = footerMargin;
                        footer.setLayoutParams(params);
                    }
                    if (!rootGone) {
                        int rootPadding = favsActivity.getResources().getDimensionPixelSize(2131166013) + bottomPadding;
                        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), rootPadding);
                    }
                    ScrollView scrollView = (ScrollView) favsActivity.findViewById(2131362408);
                    if (scrollView != null) {
                        View target = favsActivity.findViewById(2131362165);
                        if (target != null) {
                            int offset = (int) (16 * favsActivity.getResources().getDisplayMetrics().density);
                            scrollView.post(new ScrollPaddingAdjuster(target, scrollView, offset, 3));
                        }
                    }
                }
                return;
            }
            // Mode 4: same steps as mode 0, posting adjuster mode 4.
            case 4: {
                boolean rootGone = root.getVisibility() == 8;
                boolean navBarVisible = !rootGone;
                if (!Intrinsics.areEqual(state.element, navBarVisible)) {
                    state.element = navBarVisible;
                    Intrinsics.checkNotNull(footer);
                    AppCompatActivity flowsActivity = activity;
                    int footerMargin = flowsActivity.getResources().getDimensionPixelSize(2131165333);
                    int identifier = flowsActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    int navBarHeight = identifier > 0 ? flowsActivity.getResources().getDimensionPixelSize(identifier) : 0;
                    if (rootGone) {
                        footerMargin += navBarHeight;
                    }
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (params != null) {
                        params.bottomMargin = footerMargin;
                        footer.setLayoutParams(params);
                    }
                    if (!rootGone) {
                        int rootPadding = flowsActivity.getResources().getDimensionPixelSize(2131166013) + bottomPadding;
                        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), rootPadding);
                    }
                    ScrollView scrollView = (ScrollView) flowsActivity.findViewById(2131362408);
                    if (scrollView != null) {
                        View target = flowsActivity.findViewById(2131362165);
                        if (target != null) {
                            int offset = (int) (16 * flowsActivity.getResources().getDisplayMetrics().density);
                            scrollView.post(new ScrollPaddingAdjuster(target, scrollView, offset, 4));
                        }
                    }
                }
                return;
            }
            // Every mode outside 0 to 4, for example 5 or -1, lands here, so this listener never
            // produces adjuster modes 6 or 7.
            default: {
                boolean rootGone = root.getVisibility() == 8;
                boolean navBarVisible = !rootGone;
                if (!Intrinsics.areEqual(state.element, navBarVisible)) {
                    state.element = navBarVisible;
                    Intrinsics.checkNotNull(footer);
                    AppCompatActivity powerActivity = activity;
                    int footerMargin = powerActivity.getResources().getDimensionPixelSize(2131165333);
                    int identifier = powerActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    int navBarHeight = identifier > 0 ? powerActivity.getResources().getDimensionPixelSize(identifier) : 0;
                    if (rootGone) {
                        footerMargin += navBarHeight;
                    }
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (params != null) {
                        params.bottomMargin = footerMargin;
                        footer.setLayoutParams(params);
                    }
                    if (!rootGone) {
                        int rootPadding = powerActivity.getResources().getDimensionPixelSize(2131166013) + bottomPadding;
                        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), rootPadding);
                    }
                    ScrollView scrollView = (ScrollView) powerActivity.findViewById(2131362408);
                    if (scrollView != null) {
                        View target = powerActivity.findViewById(2131362165);
                        if (target != null) {
                            int offset = (int) (16 * powerActivity.getResources().getDisplayMetrics().density);
                            // The value 5 is fixed here, whatever mode value reached the default
                            // branch.
                            scrollView.post(new ScrollPaddingAdjuster(target, scrollView, offset, 5));
                        }
                    }
                }
                return;
            }
        }
    }
}
