/*
 * Holds one number keypad view per screen context and routes its keys to whichever EditText is the
 * current target. The constructor inflates the keypad layout and wires the keys through
 * setupButtons. getInstance caches one controller and replaces it when asked for a different
 * context. Touch and focus listeners elsewhere set editText and container, and the click
 * listeners, insertDecimalSeparator and hide act on them. The end of the hide animation clears
 * editText.
 */
package keypad;

import com.solvifen.myfcfriend.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import app.ui.listeners.MultiClickListener;

import com.google.android.gms.internal.play_billing.t1_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class KeypadController {
    public static final AtomicInteger idGenerator = new AtomicInteger(0);
    // the same counter under the name the favourites screen writes it by
    public static final AtomicInteger loadedCount = idGenerator;
    public View rootView;
    /**
     * Target of key presses. It is null before any field is tapped and after the keypad hides, and
     * in that case key actions return early.
     */
    public EditText editText;
    /**
     * The form that holds the target. The next key searches it for the following field's id.
     */
    public ViewGroup container;
    /**
     * Held weakly so the cached instance does not keep a closed screen's context alive;
     * requireContext throws once it is gone.
     */
    public final WeakReference<Context> contextRef;

    /**
     * Read once from the default locale, for example "," in many European locales. Both the dot
     * key and the comma key insert this same string.
     */
    public final String decimalSeparator;
    /**
     * The hide animation is loaded on first use and the same Animation object is reused
     * afterwards.
     */
    public final Lazy animation$delegate;

    public KeypadController(final Context context) {
        contextRef = new WeakReference<>(context);
        new AtomicInteger(0);
        decimalSeparator = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
        animation$delegate = LazyKt.lazy(() -> AnimationUtils.loadAnimation(context, R.anim.keypad_hide));
        new LinkedHashMap<>();

        rootView = LayoutInflater.from(requireContext()).inflate(R.layout.keyboard_number, null);
        View layoutRoot = rootView;
        if (layoutRoot != null) {
            // Full width and wrapped height, pinned to the bottom when the parent is a
            // LinearLayout.
            var itListener = new android.widget.LinearLayout.LayoutParams(-1, -2);
            itListener.gravity = Gravity.BOTTOM;
            layoutRoot.setLayoutParams(itListener);
            // Clickable, so touches on gaps between keys are taken by the keypad instead of the
            // views beneath it.
            layoutRoot.setClickable(true);
            layoutRoot.setFocusable(true);
        }
        View visibleRoot = rootView;
        if (visibleRoot != null) {
            visibleRoot.getVisibility();
        }
        setupButtons();
    }

    public final void setupButtons() {
        // Digit keys are looked up by resource name at runtime, and each gets a MultiClickListener
        // carrying its digit. A key missing from the layout is skipped.
        for (int i = 0; i <= 9; i++) {
            int resId = requireContext().getResources().getIdentifier(t1_2.j("key_", i), "id", requireContext().getPackageName());
            Button btn = rootView != null ? rootView.findViewById(resId) : null;
            if (btn != null) {
                btn.setOnClickListener(new MultiClickListener(i, this));
            }
        }
        // The other keys map to KeypadClickListener types: 0 hide, 1 and 2 separator, 3 backspace,
        // 4 next.
        ImageButton hide = rootView != null ? rootView.findViewById(2131362193) : null;
        if (hide != null) {
            hide.setOnClickListener(new KeypadClickListener(0, this));
        }

        Button dot = rootView != null ? rootView.findViewById(2131362192) : null;
        if (dot != null) {
            dot.setOnClickListener(new KeypadClickListener(1, this));
        }

        Button comma = rootView != null ? rootView.findViewById(2131362191) : null;
        if (comma != null) {
            comma.setOnClickListener(new KeypadClickListener(2, this));
        }

        ImageButton backspace = rootView != null ? rootView.findViewById(2131362190) : null;
        if (backspace != null) {
            backspace.setOnClickListener(new KeypadClickListener(3, this));
        }

        ImageButton next = rootView != null ? rootView.findViewById(2131362194) : null;
        if (next != null) {
            next.setOnClickListener(new KeypadClickListener(4, this));
        }

    }


    /**
     * Throws IllegalStateException once the weakly held context has been collected.
     */
    public final Context requireContext() {
        Context context = contextRef.get();
        if (context == null) {
            throw new IllegalStateException("Context was null");
        }
        return context;
    }



    public final void hide() {
        View hiderView = rootView;
        if (hiderView != null) {
            // The listener is set before starting, so the view hides and the target clears when
            // the animation ends. Reusing the one Animation means each hide replaces the previous
            // listener.
            Animation animation = (Animation) animation$delegate.getValue();
            animation.setAnimationListener(new HideOnAnimationEndListener(hiderView, this));
            hiderView.startAnimation((Animation) animation$delegate.getValue());
        }
    }

    public final void insertDecimalSeparator() {
        EditText editText = this.editText;
        if (editText == null) return;
        String text = editText.getText().toString();
        Intrinsics.checkNotNullParameter(text, "<this>");
        String separator = decimalSeparator;
        Intrinsics.checkNotNullParameter(separator, "other");
        // Allows one separator per number: with "." as separator, "3.5" ignores the press.
        if (text.indexOf(separator, 0) >= 0) {
            return;
        }


        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A negative selection means there is no cursor. Clamping to 0 inserts at the start
        // instead of passing a negative index to replace.
        if (start < 0) start = 0;
        if (end < 0) end = 0;

        // Replaces a selected range with the separator, or inserts it at the caret when start
        // equals end.
        editText.getText().replace(start, end, separator, 0, separator.length());
    }

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built controller.
     */
    public static volatile KeypadController instance;

    /**
     * The controller of this context. Its keypad view belongs to one screen, so another context
     * gets a new controller.
     */
    public static KeypadController getInstance(Context context) {
        KeypadController current = instance;
        // The context is compared by identity, and the lock is taken only on a miss. The recheck
        // inside the lock stops two threads from each building a controller.
        if (current == null || current.contextRef.get() != context) {
            synchronized (KeypadController.class) {
                current = instance;
                if (current == null || current.contextRef.get() != context) {
                    current = new KeypadController(context);
                    instance = current;
                }
            }
        }
        return current;
    }

    /** getInstance under the name some screens call it. */
    public static KeypadController forActivity(Context context) {
        return getInstance(context);
    }

}
