/*
 * Binds an input card made of a subtitle, a label, an EditText, a heart icon and a card whose
 * alpha follows an enabled flag. Setters OR bits into dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits and updates only the views whose masks match. The
 * value source is registered under slot 0, so onFieldChange can mark bit 0x1 again and the next
 * pass writes the value into the field. The anonymous InverseBindingListener is handed to
 * setInputValueListener on full rebinds and copies the field text back into the source when
 * onChange runs. Many aliases at the end forward to these setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.listeners.BindingAdaptersKt;
import adapters.BindingAdapters;
import binding.ActivityBinding2;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import com.solvifen.myfcfriend.R;

public final class InputCardBinding extends ActivityBinding2 {
    public final ImageView heartIcon;

    public final TextView subtitleText;

    public final TextView labelText;

    public final EditText inputField;

    public final InverseBindingListener inputListener;

    /**
     * Dirty bits are valueSource 0x1 (slot 0), heartVisible 0x2, clickListener 0x4, label 0x8,
     * enabled 0x20, subtitle 0x80 and focused 0x100. invalidateAll uses 0x200, which every view
     * mask includes.
     */
    public MutableLiveData valueSource;

    public String label;

    public Boolean enabled;

    public String subtitle;

    public Boolean heartVisible;

    public Boolean focused;

    public View.OnClickListener clickListener;

    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags;

    public final MaterialCardView card;

    public final FrameLayout inputFrame;

    public InputCardBinding(View root) {
        // mapBindings yields six views: 0 card, 1 subtitleText, 2 inputField, 3 labelText, 4
        // inputFrame and 5 heartIcon.
        this(root, ActivityBinding2.mapBindings(root, 6, null, null));
    }

    private InputCardBinding(View root, Object[] bindings) {
        // One observed slot, used by registration 0 in setValueSource.
        super(null, root, 1);
        this.heartIcon = (ImageView) bindings[5];
        this.subtitleText = (TextView) bindings[1];
        this.labelText = (TextView) bindings[3];
        this.inputField = (EditText) bindings[2];
        this.inputListener = new InverseBindingListener() {
            // Two-way binding of the input text: the typed text goes back into the value source.
            @Override
            public void onChange() {
                // Reads the current field text. If no value source is bound, the text is dropped.
                // A String is written, which matches the String cast that executeBindings applies
                // when it reads the source back.
                String text = inputField.getText().toString();
                MutableLiveData source = valueSource;
                if (source != null) {
                    source.setValue(text);
                }
            }
        };
        // This all-ones value is replaced by 0x200 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.heartIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.inputField.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.inputFrame = (FrameLayout) bindings[4];
        this.inputFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Storing the field before setting the bit under the lock lets a pass that takes bit 0x20 read
     * the new value.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public void setHeartVisible(Boolean heartVisible) {
        this.heartVisible = heartVisible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    public void setValueSource(MutableLiveData valueSource) {
        // Re-registers slot 0 with the new source. onFieldChange matches on this slot.
        updateRegistration(0, valueSource);
        this.valueSource = valueSource;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    public void markFocused() {
        // Only ever sets focused to TRUE, and nothing in this class clears it. After one call,
        // every later input pass hands true to setInputValue.
        this.focused = Boolean.TRUE;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass are kept
            // for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        androidx.lifecycle.LiveData valueSource = this.valueSource;
        Boolean heartVisible = this.heartVisible;
        View.OnClickListener clickListener = this.clickListener;
        String label = this.label;
        Boolean enabled = this.enabled;
        String subtitle = this.subtitle;
        Boolean focused = this.focused;
        long valueDirty = dirty & 0x301L;
        Drawable heartDrawable = null;
        String inputValue;
        boolean focusedMissing;
        if (valueDirty != 0L) {
            // The value is cast to String because the inverse listener stores field text in the
            // same source.
            inputValue = valueSource != null ? (String) valueSource.getValue() : null;
            focusedMissing = focused == null;
            if (valueDirty != 0L) {
                dirty |= focusedMissing ? 32768L : 16384L;
            }
        } else {
            inputValue = null;
            focusedMissing = false;
        }
        long heartDirty = dirty & 0x202L;
        boolean inputEnabled;
        if (heartDirty != 0L) {
            // Example: heartVisible TRUE selects the filled ic_favorite_24 drawable and disables
            // inputField. FALSE selects ic_favorite_border_24 and enables it.
            boolean heartShown = ActivityBinding2.safeUnbox(heartVisible);
            if (heartDirty != 0L) {
                dirty |= heartShown ? 8192L : 4096L;
            }
            inputEnabled = !heartShown;
            heartDrawable = heartShown
                    ? AppCompatResources.getDrawable(this.heartIcon.getContext(), R.drawable.ic_favorite_24)
                    : AppCompatResources.getDrawable(this.heartIcon.getContext(), R.drawable.ic_favorite_border_24);
        } else {
            inputEnabled = false;
        }
        boolean isEnabled;
        float cardAlpha;
        // isEnabled is also computed when only clickListener (0x4) is dirty, because heartIcon's
        // clickable state below is written under the same 0x224 mask.
        if ((dirty & 0x224L) != 0L) {
            isEnabled = ActivityBinding2.safeUnbox(enabled);
            if ((dirty & 0x220L) != 0L) {
                dirty |= isEnabled ? 2048L : 1024L;
            }
            // With enabled true the card uses alpha 1.0, otherwise 0.38. The 0.0 fallback is never
            // written, because setAlpha runs only under 0x220.
            cardAlpha = (dirty & 0x220L) != 0L ? (isEnabled ? 1.0F : 0.38F) : 0.0F;
        } else {
            cardAlpha = 0.0F;
            isEnabled = false;
        }
        long labelDirty = dirty & 0x208L;
        long subtitleDirty = dirty & 0x280L;
        long inputDirty = 0x301L & dirty;
        // focusedMissing is computed under the same 0x301 test, so booleanValue() is never called
        // on null. When focused was never set, false is passed instead.
        boolean focusedValue = inputDirty != 0L && !focusedMissing ? focused.booleanValue() : false;
        // One enabled value switches focusability for heartIcon and inputField, and clickability
        // and focusability for inputFrame, so they stay in step.
        if ((dirty & 0x220L) != 0L) {
            this.heartIcon.setFocusable(isEnabled);
            this.inputField.setFocusable(isEnabled);
            this.inputField.setFocusableInTouchMode(isEnabled);
            this.inputFrame.setClickable(isEnabled);
            this.inputFrame.setFocusable(isEnabled);
            if (SDK_INT >= 11) {
                this.card.setAlpha(cardAlpha);
            }
        }
        // The drawable, the visibility adapter and inputField's enabled state all come from
        // heartVisible and are written together.
        if ((dirty & 0x202L) != 0L) {
            this.heartIcon.setImageDrawable(heartDrawable);
            BindingAdaptersKt.setHeartIconVisibility(this.heartIcon, heartVisible);
            this.inputField.setEnabled(inputEnabled);
        }
        if ((dirty & 0x224L) != 0L) {
            this.heartIcon.setOnClickListener(clickListener);
            this.heartIcon.setClickable(isEnabled);
        }
        if (subtitleDirty != 0L) {
            BindingAdapters.setText(this.subtitleText, subtitle);
        }
        if (labelDirty != 0L) {
            BindingAdapters.setText(this.labelText, label);
        }
        // Within this class only invalidateAll sets 0x200, so the hint, the inverse listener and
        // focus handling are wired on full rebinds and not on ordinary setter calls.
        if ((dirty & 0x200L) != 0L) {
            BindingAdaptersKt.setHintOnFocus(this.inputField, this.inputField.getResources().getString(R.string.input_hint));
            BindingAdaptersKt.setInputValueListener(this.inputField, this.inputListener);
            BindingAdaptersKt.handleInputFocusChanges(this.inputField, Boolean.TRUE, Boolean.TRUE);
        }
        if (inputDirty != 0L) {
            // The text and the focus flag are written together whenever the value, focused or a
            // full rebind is pending.
            BindingAdaptersKt.setInputValue(this.inputField, inputValue, focusedValue);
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
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 with fieldId 0 sets the value bit so that the next pass rewrites inputField. Any
        // other slot or id returns false.
        if (localFieldId == 0) {
            MutableLiveData source = (MutableLiveData) object;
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

    public void setInputEnabled(Boolean enabled) {
        // setInputEnabled and setActive both set the enabled flag, bit 0x20.
        setEnabled(enabled);
    }

    public void setActive(Boolean enabled) {
        setEnabled(enabled);
    }

    /** The card title (left text, slot 1). */
    public void setTitle(String title) {
        // Goes through setSubtitle, so the text ends up in subtitleText.
        setSubtitle(title);
    }

    /** The unit (right text, slot 3). */
    public void setUnit(String unit) {
        // Goes through setLabel, so the text ends up in labelText.
        setLabel(unit);
    }

    /** The unit (right text, slot 3). */
    public void setPlaceholder(String unit) {
        setLabel(unit);
    }

    /**
     * setText, setInput and setValue all replace the same registered value source.
     */
    public void setText(MutableLiveData valueSource) {
        setValueSource(valueSource);
    }

    public void setInput(MutableLiveData valueSource) {
        setValueSource(valueSource);
    }

    public void setValue(MutableLiveData valueSource) {
        setValueSource(valueSource);
    }

    /**
     * setHeartFlag, setFavorite and setHearted all set heartVisible, bit 0x2.
     */
    public void setHeartFlag(Boolean heartVisible) {
        setHeartVisible(heartVisible);
    }

    public void setFavorite(Boolean heartVisible) {
        setHeartVisible(heartVisible);
    }

    public void setHearted(Boolean heartVisible) {
        setHeartVisible(heartVisible);
    }

    /**
     * All three click aliases set the same listener, which is applied to heartIcon.
     */
    public void setOnHeartClick(View.OnClickListener clickListener) {
        setClickListener(clickListener);
    }

    public void setHeartClickListener(View.OnClickListener clickListener) {
        setClickListener(clickListener);
    }

    public void setHeartClick(View.OnClickListener clickListener) {
        setClickListener(clickListener);
    }

    /** Integer-only input (markFocused). */
    public void setWholeNumberInput() {
        // Each of these three methods sets focused to TRUE and marks bit 0x100.
        markFocused();
    }

    /** Integer-only input (markFocused). */
    public void applyDefaults() {
        markFocused();
    }

    /** Integer-only input (markFocused). */
    public void setIntegerInput() {
        markFocused();
    }
}
