/*
 * Toggles whether the number typed into one input field is kept as that field's favorite: on the
 * cooling screen when kind is 0, and on the flows screen otherwise. A click reads the EditText
 * inside the option view found by viewId. It acts only if a string is already stored under prefKey
 * + "_favorite_value": it then flips prefKey + "_is_favorite" (default false), reports the new
 * state to callback and rewrites the preferences. Switching on stores the parsed value, and
 * switching off removes the value key. A null binding or null SharedPreferences throws Kotlin's
 * uninitialized-property exception instead of acting.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.solvifen.myfcfriend.ui.activities.CoolingActivity;
import com.solvifen.myfcfriend.ui.activities.FlowsActivity;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import menu.MainToolbarActivity;

/**
 * Click listener for the favorite star of an input field in {@link FlowsActivity} and
 * {@link CoolingActivity}. Gets the host activity, the id of the option view holding the input,
 * the SharedPreferences key of the field and a callback that receives the new favorite state.
 */
public final class FavoriteToggleListener implements View.OnClickListener {
    /**
     * Invoked with the new favorite state as a Boolean before the preference edit is built and
     * applied.
     */
    public final Function1 callback;
    /**
     * Cast to CoolingActivity for kind 0 and to FlowsActivity otherwise; a host of any other type
     * fails the cast with ClassCastException.
     */
    public final MainToolbarActivity host;
    /**
     * Prefix for both keys. For example, prefKey "current" gives current_favorite_value and
     * current_is_favorite.
     */
    public final String prefKey;
    /**
     * Id of the option view. The EditText is looked up inside that view, so several options can
     * share the same inner input id.
     */
    public final int viewId;
    public final int kind;

    public FavoriteToggleListener(MainToolbarActivity host, int id, String prefKey,
                                  Function1 callback, int kind) {
        this.kind = kind;
        this.host = host;
        this.viewId = id;
        this.prefKey = prefKey;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                MainToolbarActivity mainToolbarActivity = host;
                CoolingActivity coolingActivity = (CoolingActivity) mainToolbarActivity;

                ViewDataBinding binding = coolingActivity.coolingBinding;
                if (binding != null) {
                    // read the text of the input inside the option view with the given id
                    EditText inputEditText = (EditText) binding.getRoot().findViewById(viewId).findViewById(2131361976);

                    Double value = StringsKt.toDoubleOrNull(inputEditText.getText().toString());
                    String keyString = prefKey;

                    SharedPreferences preferences = coolingActivity.sharedPreferences;

                    if (preferences != null) {
                        // With no stored favorite value, the click does nothing: callback is not
                        // called and nothing is written.
                        if (preferences.getString(keyString + "_favorite_value", null) != null) {

                            // get current favorite state
                            SharedPreferences preferences1 = coolingActivity.sharedPreferences;
                            if (preferences1 != null) {
                                boolean favoriteBool = preferences1.getBoolean(keyString + "_is_favorite", false);

                                // toggle favorite state with new val
                                Boolean newFavoriteState = !favoriteBool;

                                callback.invoke(newFavoriteState);

                                SharedPreferences preferences2 = coolingActivity.sharedPreferences;

                                if (preferences2 != null) {
                                    SharedPreferences.Editor editor = preferences2.edit();
                                    // Example: text 2.5 with favoriteBool false stores "2.5" and
                                    // true. Switching off removes _favorite_value, so the next
                                    // click fails the check above and stops there.
                                    if (!favoriteBool) {
                                        editor.putString(keyString + "_favorite_value", String.valueOf(value));
                                        editor.putBoolean(keyString + "_is_favorite", true);
                                    } else {
                                        editor.remove(keyString + "_favorite_value");
                                        editor.putBoolean(keyString + "_is_favorite", false);
                                    }
                                    // apply queues the write asynchronously, so the click returns
                                    // without waiting for the disk.
                                    editor.apply();
                                } else {
                                    // throwUninitializedPropertyAccessException always throws, so
                                    // the throw null after it is never reached.
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("coolingBinding");
                    throw null;
                }
                return;
            }
            // Same steps for FlowsActivity through flowsBinding. Each branch chains its edit into
            // one expression and writes the same keys as the cooling branch.
            default: {
                MainToolbarActivity mainToolbarActivity = host;
                FlowsActivity flowsActivity = (FlowsActivity) mainToolbarActivity;
                ViewDataBinding binding2 = flowsActivity.flowsBinding;
                if (binding2 != null) {

                    View input = binding2.getRoot().findViewById(viewId);

                    EditText inputValue = (EditText) input.findViewById(2131361976);

                    Double value = StringsKt.toDoubleOrNull(inputValue.getText().toString());

                    String keyString = prefKey;

                    SharedPreferences preferences = flowsActivity.sharedPreferences;
                    if (preferences != null) {
                        if (preferences.getString(keyString + "_favorite_value", null) != null) {

                            // get current favorite state
                            SharedPreferences preferences1 = flowsActivity.sharedPreferences;
                            if (preferences1 != null) {
                                boolean favoriteBool = preferences1.getBoolean(keyString + "_is_favorite", false);

                                // toggle favorite state with new val
                                Boolean newFavoriteState = !favoriteBool;

                                callback.invoke(newFavoriteState);

                                if (!favoriteBool) {
                                    SharedPreferences preferences2 = flowsActivity.sharedPreferences;
                                    if (preferences2 != null) {
                                        preferences2.edit().putString(keyString + "_favorite_value", String.valueOf(value)).putBoolean(keyString + "_is_favorite", true).apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                        throw null;
                                    }
                                } else {
                                    SharedPreferences preferences3 = flowsActivity.sharedPreferences;
                                    if (preferences3 != null) {
                                        preferences3.edit().remove(keyString + "_favorite_value").putBoolean(keyString + "_is_favorite", false).apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("flowsBinding");
                    throw null;
                }
                return;
            }
        }
    }
}
