/*
 * Feeds each edit of one of CompressionActivity's input fields into the compression view model.
 * The mode picks the field: 0 is area, 1 is pressure and any other value is force. Only
 * afterTextChanged does work; the other two callbacks only reject a null argument. A change is
 * passed on only while the field's visibility holder in the view model compares equal to TRUE.
 * When it does, the text goes first to the field's Si holder and then to its text holder.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvifen.myfcfriend.ui.activities.CompressionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.units.ConverterViewModel;
import app.units.G_2;

import java.util.Objects;

public final class CompressionTextWatcher implements TextWatcher {
    public final int mode;
    public final CompressionActivity activity;

    public CompressionTextWatcher(CompressionActivity compressionActivity, int mode) {
        this.mode = mode;
        this.activity = compressionActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CompressionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(editable, "editable");
        switch (this.mode) {
            case 0:
                int noFlags = CompressionActivity.NO_FLAGS;
                ConverterViewModel compressionViewModel = activity.getCompressionViewModel();
                // The whole current text is taken on every edit, not just the changed range, so
                // clearing the field passes an empty string.
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                // If areaVisible holds FALSE or null, the edit is dropped with nothing recorded.
                // With TRUE, the text is passed to areaSi before pistonAreaText.
                if (Intrinsics.areEqual(compressionViewModel.areaVisible.d(), Boolean.TRUE)) {
                    compressionViewModel.areaSi.h(input);
                    G_2 pistonAreaText = compressionViewModel.pistonAreaText;
                    pistonAreaText.h(input);
                    Objects.toString(pistonAreaText.d());
                    return;
                }
                return;
            case 1:
                int noFlags2 = CompressionActivity.NO_FLAGS;
                ConverterViewModel compressionViewModel2 = activity.getCompressionViewModel();
                String input2 = editable.toString();
                Intrinsics.checkNotNullParameter(input2, "input");
                // Same pattern for pressure: pressureVisible gates the edit, and pressureSi
                // receives the text before pistonPressureText.
                if (Intrinsics.areEqual(compressionViewModel2.pressureVisible.d(), Boolean.TRUE)) {
                    compressionViewModel2.pressureSi.h(input2);
                    compressionViewModel2.pistonPressureText.h(input2);
                    return;
                }
                return;
            default:
                int noFlags3 = CompressionActivity.NO_FLAGS;
                // Modes other than 0 and 1 all land here. The edit is gated by forceVisible and
                // passed to forceSi, then to compressiveForceText.
                ConverterViewModel compressionViewModel3 = activity.getCompressionViewModel();
                String input3 = editable.toString();
                Intrinsics.checkNotNullParameter(input3, "input");
                if (Intrinsics.areEqual(compressionViewModel3.forceVisible.d(), Boolean.TRUE)) {
                    compressionViewModel3.forceSi.h(input3);
                    compressionViewModel3.compressiveForceText.h(input3);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Every mode behaves the same here: a null charSequence throws, otherwise nothing happens.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }
}
