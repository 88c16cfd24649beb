/*
 * Binds a read-only result card. Title and subtitle strings go to their TextViews, the Double held
 * by a LiveData goes through bindOutputValue, and enabled sets the card alpha. Setters OR bits
 * into dirtyFlags and request a rebind, and the value source is also registered under slot 0 so
 * that onFieldChange can mark it again. executeBindings snapshots and clears the mask and touches
 * only the views whose bits match. Aliases at the end forward to these setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.listeners.BindingAdaptersKt;
import adapters.BindingAdapters;
import binding.ActivityBinding2;
import androidx.lifecycle.LiveData;

public final class OutputCardBinding extends ActivityBinding2 {
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * Dirty bits are valueSource 0x1 (slot 0), subtitle 0x2, enabled 0x4 and title 0x8.
     * invalidateAll uses 0x10, which every view mask includes.
     */
    public LiveData valueSource;

    public String title;

    public String subtitle;

    public Boolean enabled;

    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags;

    public final MaterialCardView card;

    public OutputCardBinding(View root) {
        // mapBindings yields four views: 0 card, 1 titleText, 2 valueText and 3 subtitleText.
        this(root, ActivityBinding2.mapBindings(root, 4, null, null));
    }

    private OutputCardBinding(View root, Object[] bindings) {
        // One observed slot, used by registration 0 in setValueSource.
        super(null, root, 1);
        this.titleText = (TextView) bindings[1];
        this.subtitleText = (TextView) bindings[3];
        this.valueText = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setValueSource(LiveData valueSource) {
        // Re-registers slot 0 with the new source before it is stored. onFieldChange matches on
        // this slot.
        updateRegistration(0, valueSource);
        this.valueSource = valueSource;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        Boolean enabled = this.enabled;
        String title = this.title;
        androidx.lifecycle.LiveData valueSource = this.valueSource;
        long enabledDirty = dirty & 0x14L;
        float cardAlpha;
        if (enabledDirty != 0L) {
            boolean isEnabled = ActivityBinding2.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                dirty |= isEnabled ? 64L : 32L;
            }
            // Example: setEnabled(FALSE) sets 0x4, the pass computes 0.38, and because 0x14
            // matches, that alpha is written to the card. The 0.0 fallback is never written,
            // because the alpha write uses the same mask.
            cardAlpha = isEnabled ? 1.0F : 0.38F;
        } else {
            cardAlpha = 0.0F;
        }
        long titleDirty = 0x18L & dirty;
        long valueDirty = 0x11L & dirty;
        // The value is read only when it will be shown. It is cast to Double, and with no source
        // the adapter receives null.
        Double value = valueDirty != 0L && valueSource != null ? (Double) valueSource.getValue() : null;
        if (titleDirty != 0L) {
            BindingAdapters.setText(this.titleText, title);
        }
        if ((0x12L & dirty) != 0L) {
            BindingAdapters.setText(this.subtitleText, subtitle);
        }
        if (valueDirty != 0L) {
            BindingAdaptersKt.bindOutputValue(this.valueText, value);
        }
        if ((dirty & 0x14L) != 0L && SDK_INT >= 11) {
            this.card.setAlpha(cardAlpha);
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
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LiveData source = (LiveData) object;
            // Only slot 0 with fieldId 0 sets the value bit. Any other combination returns false.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // The same setters under the names the screen bindings call them.

    public void setActive(Boolean enabled) {
        // setActive sets enabled, setLabel sets the title, setValue and setResult both replace the
        // value source, and setUnit sets the subtitle.
        setEnabled(enabled);
    }

    /** The card title. */
    public void setLabel(String title) {
        setTitle(title);
    }

    public void setValue(LiveData valueSource) {
        setValueSource(valueSource);
    }

    public void setResult(LiveData valueSource) {
        setValueSource(valueSource);
    }

    /** The unit (subtitle). */
    public void setUnit(String unit) {
        setSubtitle(unit);
    }
}
