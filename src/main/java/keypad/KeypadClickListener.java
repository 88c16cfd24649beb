/*
 * Handles taps on the keypad's non-digit keys by the click type given in
 * KeypadController.setupButtons: 0 hides the keypad, 1 and 2 insert the locale's decimal
 * separator, 3 deletes, and any other value moves focus to the next field. Each action reads the
 * controller's current target field and does nothing when none is set.
 */
package keypad;

import android.view.View;
import android.widget.EditText;

public final class KeypadClickListener implements View.OnClickListener {
    public final int clickType;

    public final KeypadController controller;

    public KeypadClickListener(int clickType, KeypadController controller) {
        this.clickType = clickType;
        this.controller = controller;
    }

    @Override
    public final void onClick(View it) {
        switch (clickType) {
            case 0 -> controller.hide();
            case 1, 2 -> controller.insertDecimalSeparator();
            case 3 -> {
                EditText editText = controller.editText;
                if (editText == null) {
                    return;
                }
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();
                // With no selection, the one character before the caret is removed. For example,
                // caret 3 in "12.5" deletes "." and gives "125". At caret 0 nothing happens.
                if (start == end) {
                    if (start > 0) {
                        editText.getText().delete(start - 1, start);
                    }
                } else {
                    editText.getText().delete(start, end);
                }
            }
            default -> {
                EditText editText = controller.editText;
                if (editText == null) {
                    return;
                }
                // KeypadHost's focus listener sets this id on the field, and it is resolved under
                // the controller's container.
                int targetId = editText.getNextFocusDownId();
                if (targetId == android.view.View.NO_ID) {
                    return;
                }
                View view = controller.container;
                if (view == null) {
                    return;
                }
                View next = view.findViewById(targetId);
                if (next != null) {
                    next.requestFocus();
                }
            }
        }
    }
}
