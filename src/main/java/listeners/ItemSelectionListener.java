/*
 * Passes a dropdown item's position to a Kotlin callback and drops the view, the parent and the
 * row id.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function1;

/**
 * A dropdown's item click, handed on as the picked position.
 */
public final class ItemSelectionListener implements AdapterView.OnItemClickListener {
    public final Function1 handler;

    public ItemSelectionListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The int position is boxed to an Integer, since Function1 takes an Object.
        handler.invoke(position);
    }
}
