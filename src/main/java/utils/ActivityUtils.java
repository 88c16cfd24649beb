/*
 * Shared user feedback for the screens. The showMessage overloads all end in the four-argument
 * form, which finds the hosting activity by unwrapping the context and shows a coloured snackbar
 * on its content view, falling back to a toast. hideKeyboard closes the soft input.
 * performFeedback gives a 30 ms vibration when the vibration setting allows it. The other public
 * methods only forward to these, so changing the core methods changes every screen.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.solvifen.myfcfriend.R;

/**
 * Messages and feedback shared by the screens: a snackbar (or a toast) that tells success from
 * error, hiding the soft keyboard, and a short vibration when the settings allow it.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * A success message: snackbar, short duration.
     */
    public static void showMessage(Context context, String message) {
        showMessage(context, message, false, false);
    }

    public static void showMessage(Context context, String message, boolean isError) {
        showMessage(context, message, isError, false);
    }

    /**
     * Shows the message as a snackbar on the activity's content view, or as a toast when asToast
     * is set or the context belongs to no activity. Errors stay longer and use the error colour.
     */
    public static void showMessage(Context context, String message, boolean isError, boolean asToast) {
        // A null context or message shows nothing, with no exception.
        if (context == null || message == null) {
            return;
        }
        // An application or service context yields null here, so the message falls back to a toast
        // below.
        Activity activity = findActivity(context);
        View content = activity != null ? activity.findViewById(android.R.id.content) : null;
        // A toast is used when it is asked for, or when there is no content view to anchor a
        // snackbar to.
        if (asToast || content == null) {
            Toast.makeText(context, message, isError ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            return;
        }
        Snackbar snackbar = Snackbar.make(content, message, isError ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        // Errors get the error tint and LENGTH_LONG; successes get the success tint and
        // LENGTH_SHORT. Text colour is the same for both.
        snackbar.setBackgroundTint(ContextCompat.getColor(context, isError ? R.color.message_error : R.color.message_success));
        snackbar.setTextColor(ContextCompat.getColor(context, R.color.message_text));
        snackbar.show();
    }

    /** Hides the soft keyboard of the focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // Looking up the InputMethodManager can return null, and the method then does nothing.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With no focused view, the decor view's window token is used, which still belongs to
            // the same window.
            View target = focus != null ? focus : activity.getWindow().getDecorView();
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /** A short vibration, unless the vibration setting is off. */
    public static void performFeedback(Context context) {
        if (context == null) {
            return;
        }
        // The vibration setting defaults to true, so vibration is on until the user switches it
        // off.
        if (!context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE).getBoolean("vibration", true)) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without a vibrator are skipped quietly.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect exists from API 26; older devices take the plain duration overload.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(FEEDBACK_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(FEEDBACK_MILLIS);
        }
    }

    // The names the screens call. The int arguments are Kotlin default masks (12: both flags take
    // their defaults, 8: only the last one does) and add nothing.
    public static void showMessage(Context context, String message, boolean isError, int defaultsMask) {
        // Bit 4 of the mask forces isError to false, and asToast is always false. Example: mask 12
        // has bit 4 set, so even isError true gives a success snackbar. Mask 8 leaves bit 4 clear,
        // so isError passes through.
        showMessage(context, message, (defaultsMask & 4) == 0 && isError, false);
    }

    /**
     * Alias of the mask overload above.
     */
    public static void showMessageWithDefaults(Context context, String message, boolean isError, int defaultsMask) {
        showMessage(context, message, isError, defaultsMask);
    }

    /**
     * Despite the name, a toast appears only when the hosting activity has no content view.
     */
    public static void showSnackbar(Context context, String message, boolean isError, int defaultsMask) {
        showMessage(context, message, isError, defaultsMask);
    }

    /**
     * Alias of the four-argument boolean form.
     */
    public static void showToast(Context context, String message, boolean isError, boolean asToast) {
        showMessage(context, message, isError, asToast);
    }

    /**
     * All four of these names give only the same vibration, with no message.
     */
    public static void onCopied(Context context) {
        performFeedback(context);
    }

    public static void notifyCopied(Context context) {
        performFeedback(context);
    }

    public static void onNavigate(Context context) {
        performFeedback(context);
    }

    public static void prepare(Context context) {
        performFeedback(context);
    }

    /**
     * Vibration length in milliseconds, used on both API paths.
     */
    private static final long FEEDBACK_MILLIS = 30L;

    /**
     * Walks getBaseContext links until it reaches an Activity. Activity is itself a
     * ContextWrapper, so it is tested inside the loop; the first non-wrapper context ends the
     * search with null.
     */
    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
