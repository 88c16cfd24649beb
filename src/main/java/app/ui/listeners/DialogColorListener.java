/*
 * Recolors an AlertDialog's positive and negative buttons with the stored color once the dialog is
 * shown; every kind does the same thing.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class DialogColorListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    public final int textColor;

    public DialogColorListener(AlertDialog dialog, int textColor, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.textColor = textColor;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        int kind = this.kind;
        int textColor = this.textColor;
        AlertDialog dialog2 = this.dialog;

        switch (kind) {
            case 0:
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; getButton
                // returns null for a button the dialog was built without, hence the null checks.
                TextView posButton = dialog2.getButton(-1);
                if (posButton != null) posButton.setTextColor(textColor);
                TextView negButton = dialog2.getButton(-2);
                if (negButton != null) negButton.setTextColor(textColor);
                return;

            // Identical to kind 0.
            default:
                TextView btnPos = dialog2.getButton(-1);
                if (btnPos != null) btnPos.setTextColor(textColor);
                TextView btnNeg = dialog2.getButton(-2);
                if (btnNeg != null) btnNeg.setTextColor(textColor);
        }
    }

}
