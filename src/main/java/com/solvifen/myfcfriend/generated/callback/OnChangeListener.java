/*
 * Bridges Slider.OnChangeListener to a single binding method. Each value change, with slider,
 * value and fromUser flag, goes to Listener together with the sourceId fixed at construction, so
 * one binding can tell its sliders apart.
 */
package com.solvifen.myfcfriend.generated.callback;

import com.google.android.material.slider.Slider;

/**
 * Slider value callback of the data-binding layouts: forwards the change to the binding with the
 * id of the expression it belongs to.
 */
public final class OnChangeListener implements Slider.OnChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onValueChange(Slider callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        mListener._internalCallbackOnValueChange(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        /**
         * sourceId comes first so that one implementation can branch on it for every slider.
         */
        void _internalCallbackOnValueChange(int sourceId, Slider callbackArg_0, float callbackArg_1, boolean callbackArg_2);
    }
}
