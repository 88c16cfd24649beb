/*
 * Binds a Material Slider to a title, a value label, a maximum and a change listener. Setters OR
 * bits into dirtyFlags and request a rebind. No LiveData is observed, so onFieldChange never
 * accepts a change. executeBindings snapshots and clears the mask, sets the slider range before
 * the value, and builds the label from the current value and unit, falling back to "0" when no
 * value is set. The views come in through the constructor instead of mapBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import app.listeners.BindingAdaptersKt;
import adapters.BindingAdapters;
import binding.ActivityBinding2;
import binding.DataBindingComponent;

public final class SliderBinding extends ActivityBinding2 {
    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags;

    /**
     * Dirty bits are changeListener 0x1, unit 0x2, maxValue 0x4, sliderValue 0x8 and title 0x10.
     * invalidateAll uses 0x20.
     */
    public String title;

    public Float sliderValue;

    public String unit;

    public Float maxValue;

    public Slider.OnChangeListener changeListener;

    public final Slider slider;

    public final TextView titleText;

    public final TextView valueText;

    public SliderBinding(DataBindingComponent bindingComponent, View root, Slider slider, TextView titleText, TextView valueText) {
        // Zero observed slots. The three views are passed in directly.
        super(bindingComponent, root, 0);
        this.slider = slider;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public void setChangeListener(Slider.OnChangeListener changeListener) {
        this.changeListener = changeListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    public void setMaxValue(Float maxValue) {
        this.maxValue = maxValue;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    public void setSliderValue(Float sliderValue) {
        this.sliderValue = sliderValue;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Slider.OnChangeListener changeListener = this.changeListener;
        String unit = this.unit;
        Float maxValue = this.maxValue;
        Float sliderValue = this.sliderValue;
        String title = this.title;
        float value = 0.0F;
        // A null maxValue gives valueTo 0.0.
        float valueTo = (dirty & 0x24L) != 0L && maxValue != null ? maxValue.floatValue() : 0.0F;
        long valueLabelDirty = dirty & 0x2aL;
        boolean noUnit = false;
        boolean hasValue;
        if (valueLabelDirty != 0L) {
            hasValue = sliderValue != null;
            if (valueLabelDirty != 0L) {
                // No setter sets 0x80. It is raised here when a value exists and the label must be
                // rebuilt, and it gates the format step. For example, setUnit("%") with
                // sliderValue 50f set earlier raises 0x80, so the label becomes "50%" even though
                // 0x8 is clear.
                if (hasValue) {
                    dirty |= 0x80L;
                } else {
                    dirty |= 0x40L;
                }
            }
            if ((dirty & 0x28L) != 0L) {
                dirty |= hasValue ? 512L : 256L;
            }
        } else {
            hasValue = false;
        }
        long formatDirty = dirty & 0x80L;
        if (formatDirty != 0L) {
            boolean unitMissing = unit == null;
            if (formatDirty != 0L) {
                dirty |= unitMissing ? 2048L : 1024L;
            }
            noUnit = unitMissing;
        }
        long valueDirty = dirty & 0x28L;
        // A null sliderValue leaves value at 0.0, which the slider then receives, so the value is
        // unboxed only when present.
        if (valueDirty != 0L && hasValue) {
            value = sliderValue;
        }
        // %.0f rounds to a whole number. For example, 42.6f with unit "%" gives "43%", and a null
        // unit gives "43".
        String formatted = (dirty & 0x80L) != 0L ? String.format("%.0f%s", sliderValue, noUnit ? "" : unit) : null;
        long valueTextDirty = dirty & 0x2aL;
        // With no value the label is "0" without the unit. For example, setUnit("kg") alone with
        // no sliderValue sets 0x2, hasValue is false, and valueText shows "0".
        String valueLabel = valueTextDirty != 0L ? (!hasValue ? "0" : formatted) : null;
        // The range is written before the value, so a new maximum and a new value set in the same
        // pass take effect in that order.
        if ((0x24L & dirty) != 0L) {
            this.slider.setValueTo(valueTo);
        }
        if (valueDirty != 0L) {
            BindingAdaptersKt.setValue(this.slider, value);
        }
        if ((0x21L & dirty) != 0L) {
            BindingAdaptersKt.setOnValueChangeListener(this.slider, changeListener);
        }
        if ((dirty & 0x30L) != 0L) {
            BindingAdapters.setText(this.titleText, title);
        }
        if (valueTextDirty != 0L) {
            BindingAdapters.setText(this.valueText, valueLabel);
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
            // 0x20 is part of every view mask, so a full rebind rewrites the range, value,
            // listener, title and label.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No fields are registered, so nothing is ever treated as changed.
        return false;
    }
    // The same setters under the names the screen bindings call them.

    public void setLabel(String title) {
        setTitle(title);
    }

    public void setValue(Float sliderValue) {
        setSliderValue(sliderValue);
    }

    public void setOnValueChange(Slider.OnChangeListener changeListener) {
        setChangeListener(changeListener);
    }

    public void setListener(Slider.OnChangeListener changeListener) {
        setChangeListener(changeListener);
    }
}
