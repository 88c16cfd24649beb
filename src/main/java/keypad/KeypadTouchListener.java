/*
 * Touch listener whose behaviour depends on mode, with payload, owner and group cast to different
 * types in each mode. Mode 0, used by KeypadHost for each input field, makes the touched EditText
 * the keypad controller's target when the finger lifts. It always returns false, so the field's
 * own touch handling still runs. Any other mode serves UnitSelectDialogFragment: a press outside
 * both checked views clicks the group and dismisses the dialog.
 */
package keypad;

import W.j_2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.databinding.KeyboardBaseBinding;

import dialogs.UnitSelectDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeypadTouchListener implements View.OnTouchListener {

    /**
     * An EditText in mode 0 and a UnitSelectDialogFragment otherwise. The casts below depend on
     * the caller pairing these types with mode.
     */
    public final Object payload;

    public final ViewGroup group;

    /**
     * A KeypadController in mode 0 and a KeyboardBaseBinding otherwise.
     */
    public final Object owner;
    public final int mode;

    public KeypadTouchListener(Object payload, Object owner, ViewGroup group, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0 -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EditText editText = (EditText) payload;
                    editText.getId();
                    KeypadController controller = (KeypadController) owner;
                    editText.getId();
                    ViewGroup formContainer = group;
                    editText.getId();
                    EditText current = controller.editText;
                    // The container is only replaced together with the target, so tapping the
                    // current field again leaves both unchanged.
                    if (!Intrinsics.areEqual(current, editText)) {
                        current = controller.editText;
                        if (current != null) {
                            current.getId();
                        }
                        editText.getId();
                        editText.getId();
                        controller.editText = editText;
                        editText.getId();
                        controller.container = formContainer;
                    }
                    // Runs the field's click handling when the finger lifts. The false return
                    // still passes the event on to the EditText itself.
                    editText.performClick();
                }
                return false;
            }
            default -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    UnitSelectDialogFragment dialogFragment = (UnitSelectDialogFragment) payload;
                    j_2 binding = dialogFragment.favBinding;
                    Intrinsics.checkNotNull(binding);
                    View child = binding.e;
                    Intrinsics.checkNotNullExpressionValue(child, "getRoot(...)");
                    boolean consumed = false;
                    // Raw coordinates are screen-based, so both views are tested in the same frame
                    // whatever their parents. The dialog closes only when the press lies outside
                    // both.
                    if (!UnitSelectDialogFragment.isPointInView(child, rawX, rawY)) {
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        KeyboardBaseBinding binding2 = (KeyboardBaseBinding) owner;
                        child = binding2.e;
                        Intrinsics.checkNotNullExpressionValue(child, "getRoot(...)");
                        if (!UnitSelectDialogFragment.isPointInView(child, rawX, rawY)) {
                            LinearLayout linearLayout = (LinearLayout) group;
                            linearLayout.performClick();
                            dialogFragment.dismissDialog(false, false);
                            consumed = true;
                        }
                    }
                    // True only when the dialog was dismissed, so presses inside either view still
                    // reach their own targets.
                    return consumed;
                }
                return false;
            }
        }
    }
}
