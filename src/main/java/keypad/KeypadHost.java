package keypad;

import kotlin.collections.ArrayDeque;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.solvifen.myfcfriend.R;

import java.util.LinkedHashSet;

/**
 * Supplies a context and, for a container, its focusable views in insertion order.
 */
public interface KeypadHost {
    Context getContext();

    /** The same context, under the name the favourites screen overrides. */
    default Context getHostContext() {
        return getContext();
    }


    /** The focusable EditTexts under container, in layout order. */
    default LinkedHashSet<View> getFocusables(ViewGroup container) {
        LinkedHashSet<View> focusables = new LinkedHashSet<>();
        ArrayDeque<View> pending = new ArrayDeque<>();
        initialize(container, pending);
        while (!pending.isEmpty()) {
            View view = pending.removeFirst();
            if (view instanceof EditText) {
                if (view.isFocusable()) {
                    focusables.add(view);
                }
            } else if (view instanceof ViewGroup) {
                initialize((ViewGroup) view, pending);
            }
        }
        return focusables;
    }

    /** Puts the children of container in front of pending, keeping their order. */
    default void initialize(ViewGroup container, ArrayDeque<View> pending) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            pending.addFirst(container.getChildAt(i));
        }
    }

    /**
     * Joins the screen's number keypad (keypadRoot, the included keyboard_number; without keys
     * there, the controller's own keypad is added at the bottom of contentRoot) to every input
     * field under contentRoot: the soft keyboard stays closed, a tap or focus on a field makes it
     * the keypad's target and shows the keypad.
     */
    default void attachKeypad(View keypadRoot, ViewGroup contentRoot) {
        KeypadController controller = KeypadController.getInstance(getContext());
        // The keypad is the lowest view holding both the top and the bottom key row, whether
        // keypadRoot is the included keyboard itself or a layout around it.
        View keypad = keypadRoot != null ? keypadAround(keypadRoot.findViewById(R.id.key_1), keypadRoot.findViewById(R.id.key_0)) : null;
        if (keypad != null) {
            if (controller.rootView != keypad) {
                controller.rootView = keypad;
                controller.setupButtons();
            }
        } else {
            keypad = controller.rootView;
            if (keypad == null) {
                return;
            }
            ViewParent parent = keypad.getParent();
            if (parent != contentRoot) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(keypad);
                }
                contentRoot.addView(keypad, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            }
        }
        keypad.setVisibility(View.GONE);
        final View shownKeypad = keypad;
        final LinkedHashSet<View> fields = getFocusables(contentRoot);
        // Unit lists take no typing (input type none) and keep their own touch handling.
        fields.removeIf(field -> ((EditText) field).getInputType() == InputType.TYPE_NULL);
        for (View field : fields) {
            EditText editText = (EditText) field;
            editText.setShowSoftInputOnFocus(false);
            KeypadTouchListener touchListener = new KeypadTouchListener(editText, controller, contentRoot, 0);
            editText.setOnTouchListener((v, event) -> {
                boolean handled = touchListener.onTouch(v, event);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shownKeypad.clearAnimation();
                    shownKeypad.setVisibility(View.VISIBLE);
                }
                return handled;
            });
        }
        // While the keypad is shown, "next" and other focus moves change the target too.
        contentRoot.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            if (newFocus != null && fields.contains(newFocus)) {
                ((EditText) newFocus).setNextFocusDownId(nextFieldId(fields, newFocus, contentRoot));
            }
            if (newFocus != null && fields.contains(newFocus) && controller.rootView == shownKeypad
                    && shownKeypad.getVisibility() == View.VISIBLE) {
                controller.editText = (EditText) newFocus;
                controller.container = contentRoot;
            }
        });
    }

    /**
     * The id that "next" finds from the field: the cards' fields share one id, so it is the id of
     * the next enabled, focusable, shown field's nearest ancestor that findViewById resolves to it alone.
     * Focusing that row passes the focus on to its field. NO_ID after the last field.
     */
    private static int nextFieldId(Iterable<View> fields, View current, ViewGroup root) {
        boolean after = false;
        for (View field : fields) {
            if (after && field.isEnabled() && field.isFocusable() && field.isShown()) {
                for (View at = field; at != root; at = (View) at.getParent()) {
                    if (at.getId() != View.NO_ID && root.findViewById(at.getId()) == at) {
                        return at.getId();
                    }
                }
            }
            after |= field == current;
        }
        return View.NO_ID;
    }

    /** The lowest common ancestor of two keys, or null when a key is missing. */
    private static View keypadAround(View topKey, View bottomKey) {
        if (topKey == null || bottomKey == null) {
            return null;
        }
        for (ViewParent top = topKey.getParent(); top instanceof View; top = top.getParent()) {
            for (ViewParent bottom = bottomKey.getParent(); bottom instanceof View; bottom = bottom.getParent()) {
                if (top == bottom) {
                    return (View) top;
                }
            }
        }
        return null;
    }
}
