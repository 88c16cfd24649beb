package keypad;

import T3.a_2;

import android.content.Context;
import android.view.ViewGroup;

import java.util.LinkedHashSet;

/**
 * Supplies a context and, for a container, its focusable views in insertion order.
 */
public interface KeypadHost {
    Context getContext();


    LinkedHashSet getFocusables(ViewGroup container);

    void initialize(ViewGroup container, a_2 updater);
}
