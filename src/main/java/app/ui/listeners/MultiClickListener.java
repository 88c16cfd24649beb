/*
 * Click handler whose mode picks one of three actions. Mode 0 turns the About screen's pager to
 * page index, and mode 1 does the same on the Help screen. Any other mode types index as text into
 * a keypad's EditText. target holds either the activity or the KeypadController and is cast to
 * match the mode.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.solvifen.myfcfriend.ui.activities.AboutActivity;
import com.solvifen.myfcfriend.ui.activities.HelpActivity;
import app.databinding.ToolbarPagerBinding;
import app.databinding.PagerBinding;
import keypad.KeypadController;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
  public final int index;
  public final int mode;
  public final Object target;

  /**
   * Keypad buttons always get mode 2, so onClick takes the text-insertion branch.
   */
  public MultiClickListener(int index, KeypadController target) {
    this.mode = 2;
    this.index = index;
    this.target = target;
  }

  /**
   * The mode must match the activity type: 0 for AboutActivity and 1 for HelpActivity. Any other
   * value would cast the activity to KeypadController and fail.
   */
  public MultiClickListener(AppCompatActivity activity, int index, int mode) {
    this.mode = mode;
    this.target = activity;
    this.index = index;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      default:
        String textValue = String.valueOf(this.index);
        EditText editText = ((KeypadController) this.target).editText;
        if (editText != null) {
          // Negative selection values are clamped to 0. For example, with text "12.5", the cursor
          // at 2 and index 7, the result is "12" + "7" + ".5" = "127.5", and the cursor then moves
          // to the end of the text.
          int selectionStart = Math.max(0, editText.getSelectionStart());
          int selectionEnd = Math.max(0, editText.getSelectionEnd());
          Editable text = editText.getText();
          String currentText = text.toString();
          String beforeText = currentText.substring(0, selectionStart);
          Intrinsics.checkNotNullExpressionValue(beforeText, "substring(...)");
          String afterText = currentText.substring(selectionEnd);
          Intrinsics.checkNotNullExpressionValue(afterText, "substring(...)");
          String newText = beforeText + textValue + afterText;
          editText.setText(newText);
          editText.setSelection(newText.length());
        }
        break;
      case 1:
        PagerBinding pagerBinding = ((HelpActivity) this.target).binding;
        if (pagerBinding != null) {
          pagerBinding.pager.setCurrentItem(this.index);
        } else {
          // Throws when the view binding was never set, so the throw null that follows is not
          // reached.
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        break;
      case 0:
        ToolbarPagerBinding binding = ((AboutActivity) this.target).binding;
        if (binding != null) {
          binding.pager.setCurrentItem(this.index);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        break;
    }
  }
}
