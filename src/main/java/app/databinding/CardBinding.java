/*
 * Minimal card binding with no bindable properties. invalidateAll sets a single dirty bit and
 * executeBindings only clears it, so hasPendingBindings reports true only between those two calls.
 * The static table maps the label text and purchase button ids to 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import binding.DataBindingComponent;
import com.solvifen.myfcfriend.R;

public final class CardBinding extends CardBaseBinding {
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observed fields here, so no change is ever accepted.
        return false;
    }

    static {
        SparseIntArray arr = new SparseIntArray();
        viewsWithIds = arr;
        arr.put(R.id.label_text, 1);
        arr.put(R.id.purchase_button, 2);
    }

    public CardBinding(DataBindingComponent bindingComponent, View root, MaterialCardView card) {
        super(bindingComponent, root, card);
    }
}
