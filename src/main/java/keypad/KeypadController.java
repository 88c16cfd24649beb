package keypad;

import appcheck.AppCheckToken;

import S3.h;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.lifecycle.T_2;

import app.ui.listeners.MultiClickListener;

import com.google.android.gms.internal.play_billing.t1_2;

import kotlin.jvm.internal.Intrinsics;

import h4.b_2;
import h4.c_2;

import java.lang.ref.WeakReference;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class KeypadController {
    public static final AppCheckToken formatter = new AppCheckToken();
    public static final AtomicInteger idGenerator = new AtomicInteger(0);
    public View rootView;
    public EditText editText;
    public ViewGroup container;
    /**
     * The context is held weakly so the controller does not keep it alive. requireContext throws
     * once it has been collected.
     */
    public final WeakReference<Context> contextRef;

    public final String decimalSeparator;
    public final h animation$delegate;

    public KeypadController(final Context context) {
        contextRef = new WeakReference<>(context);
        new AtomicInteger(0);
        // The locale's separator is read once, for example "." or ",". The dot and comma keys both
        // insert this same string.
        decimalSeparator = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
        T_2 animationLoader = new T_2(2, context);
        animation$delegate = new h(animationLoader);
        new LinkedHashMap<>();

        LayoutInflater.from(requireContext());
        View layoutRoot = rootView;
        if (layoutRoot != null) {
            var itListener = new android.widget.LinearLayout.LayoutParams(-1, -2);
            itListener.gravity = Gravity.BOTTOM;
            layoutRoot.setLayoutParams(itListener);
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
        // Each digit button is found by a resource name built from i. getIdentifier returns 0 for
        // an unknown name, and that lookup yields null, so the button is skipped.
        Iterator iterator = new c_2(0, 9, 1).iterator();
        while (((b_2) iterator).k) {
            int i = ((b_2) iterator).a();
            int resId = requireContext().getResources().getIdentifier(t1_2.j("key_", i), "id", requireContext().getPackageName());
            Button btn = rootView != null ? rootView.findViewById(resId) : null;
            if (btn != null) {
                btn.setOnClickListener(new MultiClickListener(i, this));
            }
        }
        // Every key is optional: a failed lookup leaves it without a listener. The first
        // constructor argument selects the action in KeypadClickListener.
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
     * Throws instead of returning null, so callers never need a null check. It fails once the
     * weakly held context has been collected.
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
            // The same delegated Animation is reused for every hide. Its listener is replaced on
            // each call, so only the latest view is hidden when the animation ends.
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
        if (k4.h.p0(text, 0, separator, false) >= 0) {
            return;
        }


        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A negative selection, meaning no cursor, is clamped to 0 so the separator is inserted at
        // the start. A selection is replaced by the separator.
        if (start < 0) start = 0;
        if (end < 0) end = 0;

        editText.getText().replace(start, end, separator, 0, separator.length());
    }

    public static volatile KeypadController instance;

}
