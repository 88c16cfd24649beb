/*
 * One listener class serves two uses, and the constructor fixes which one. In mode 0, the targets
 * of a ViewAnimationSet share one instance. Their first start reports once to the set's callback.
 * Each end then advances a counter until every target has ended, and then it reports the end and
 * resets the set. In mode 1, it shows a wrapped view on start and, on end, applies a stored
 * visibility value unless a cancel came first.
 */
package animation;

import animator.AnimationCallback;

import widget.ViewWrapper;

import listener.FontFileReader;

// Mode 0 tracks the targets of a ViewAnimationSet, mode 1 toggles a wrapped view's visibility.
public final class AnimatorSetListener extends FontFileReader {
    public final int mode;
    public final Object target;
    /**
     * Mode 0 sets this on the first start, so the set's start callback fires once per run. Mode 1
     * sets it on cancel so that the end does not apply the stored visibility.
     */
    public boolean started = false;
    /**
     * In mode 0 this counts the targets that have ended. In mode 1 it holds the visibility value
     * applied on end.
     */
    public int step = 0;

    public AnimatorSetListener(ViewWrapper viewWrapper, int i) {
        this.mode = 1;
        this.target = viewWrapper;
        this.step = i;
    }

    @Override
    public void onAnimationCancel() {
        switch (this.mode) {
            case 0:
                return;
            default:
                this.started = true;
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.mode) {
            case 0: {
                // With three targets, the first two ends only raise the count to 1 and 2. The
                // third end makes it 3, which matches the list size and triggers the callback and
                // reset.
                int count = ++this.step;
                ViewAnimationSet viewAnimationSet = (ViewAnimationSet) this.target;
                if (count == viewAnimationSet.targets.size()) {
                    AnimationCallback animationCallback = viewAnimationSet.listener;
                    if (animationCallback != null) {
                        animationCallback.onAnimationEnd();
                    }
                    // The reset lets the next run count from zero and report its start again.
                    this.step = 0;
                    this.started = false;
                    viewAnimationSet.running = false;
                }
                return;
            }
            default:
                // After a cancel the flag is true, so the final visibility is skipped and the view
                // keeps its current state.
                if (!this.started) {
                    ((ViewWrapper) this.target).view.setVisibility(this.step);
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (this.mode) {
            case 0:
                // Only the first target to start reaches the set's callback; the others return
                // here.
                if (this.started) {
                    return;
                }
                this.started = true;
                ViewAnimationSet viewAnimationSet = (ViewAnimationSet) this.target;
                AnimationCallback animationCallback = viewAnimationSet.listener;
                if (animationCallback != null) {
                    animationCallback.onAnimationStart();
                }
                return;
            default:
                ((ViewWrapper) this.target).view.setVisibility(0);
                return;
        }
    }

    public AnimatorSetListener(ViewAnimationSet viewAnimationSet) {
        this.mode = 0;
        this.target = viewAnimationSet;
    }
}
