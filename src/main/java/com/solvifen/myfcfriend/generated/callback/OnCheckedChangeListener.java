/*
 * Bridges CompoundButton.OnCheckedChangeListener to one binding method. Each change reaches
 * Listener with the button, its new state and the sourceId fixed at construction, so a single
 * binding serves all its switches.
 */
package com.solvifen.myfcfriend.generated.callback;

import android.widget.CompoundButton;

/**
 * Checked-change callback of the data-binding layouts: forwards the change to the binding with
 * the id of the expression it belongs to.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        /**
         * Implemented once per binding; sourceId tells it which switch changed.
         */
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
