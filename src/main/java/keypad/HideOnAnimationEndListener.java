/*
 * Animation callback for the keypad's hide animation: when it ends, the keypad view becomes GONE
 * and the controller loses its target field.
 */
package keypad;

import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    public final View view;

    public final KeypadController controller;

    public HideOnAnimationEndListener(View view, KeypadController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation it) {
        view.setVisibility(View.GONE);
        // Key actions return early on a null editText, so keys do nothing until a field is tapped
        // again.
        controller.editText = null;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
