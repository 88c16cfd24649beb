/*
 * Groups view animation targets so they start and cancel together, applying a shared delay,
 * interpolator and listener to each target before starting it. The running flag blocks a second
 * start and makes cancel on an idle set do nothing. The shared AnimatorSetListener clears the flag
 * once every target has ended.
 */
package animation;

import animator.ViewAnimationTarget;

import listener.FontFileReader;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimationSet {
    public BaseInterpolator interpolator;
    public FontFileReader listener;
    public boolean running;
    /**
     * -1 means no delay; start applies the value only when it is 0 or more.
     */
    public long delay = -1;
    public final AnimatorSetListener animatorListener = new AnimatorSetListener(this);
    /**
     * The targets are ViewAnimationTarget entries, and the shared listener compares its end count
     * against this list's size.
     */
    public final ArrayList targets = new ArrayList();

    public final void cancel() {
        if (!this.running) {
            return;
        }
        Iterator it = this.targets.iterator();
        while (it.hasNext()) {
            ((ViewAnimationTarget) it.next()).cancel();
        }
        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        Iterator it = this.targets.iterator();
        while (it.hasNext()) {
            ViewAnimationTarget viewAnimationTarget = (ViewAnimationTarget) it.next();
            long j = this.delay;
            if (j >= 0) {
                viewAnimationTarget.setDelay(j);
            }
            BaseInterpolator baseInterpolator = this.interpolator;
            if (baseInterpolator != null) {
                // viewRef can yield null, and such a view is skipped rather than configured or
                // started.
                View view = (View) viewAnimationTarget.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(baseInterpolator);
                }
            }
            // The shared listener is attached only when a callback exists. Without one, nothing
            // clears running after the animations end, so it stays true until cancel is called.
            if (this.listener != null) {
                viewAnimationTarget.setListener(this.animatorListener);
            }
            View view2 = (View) viewAnimationTarget.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.running = true;
    }
}
