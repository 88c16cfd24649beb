/*
 * Binds a card that has a title, five label/value rows lettered A to E and three unit texts, using
 * a bit mask of pending work. Each lettered setter stores its argument, ORs its own bit into
 * dirtyFlags under the instance lock and calls requestRebind. The five LiveData setters also
 * register their source under a numbered slot, and onFieldChange, given that slot, sets the
 * matching bit again. executeBindings snapshots and clears the mask, then passes each dirty string
 * to a BindingAdaptersKt helper and each dirty LiveData object, not its value, to
 * bindOutputLiveValue. The aliases at the end forward to the lettered setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.listeners.BindingAdaptersKt;
import binding.ActivityBinding2;
import androidx.lifecycle.MutableLiveData;

public final class CellGridBinding extends ActivityBinding2 {
    /**
     * The string setters use these dirty bits: labelA 0x20, labelC 0x40, labelE 0x80, unitC 0x100,
     * unitB 0x200, labelB 0x400, labelD 0x800, cardTitle 0x1000 and unitA 0x2000. invalidateAll
     * uses 0x4000.
     */
    public String cardTitle;

    public String labelA;

    /**
     * The value sources use registration slots and bits as follows: C slot 0 and bit 0x1, A slot 1
     * and 0x2, E slot 2 and 0x4, D slot 3 and 0x8, B slot 4 and 0x10. onFieldChange relies on this
     * slot-to-bit mapping.
     */
    public MutableLiveData valueSourceA;

    public String labelB;

    public MutableLiveData valueSourceB;

    public String unitA;

    public String labelC;

    public MutableLiveData valueSourceC;

    public String labelD;

    public MutableLiveData valueSourceD;

    public String unitB;

    public String labelE;

    public MutableLiveData valueSourceE;

    public String unitC;

    public final TextView unitAText;

    public final TextView unitBText;

    public final TextView unitCText;

    public final TextView valueAText;

    public final TextView valueBText;

    public final TextView valueCText;

    public final TextView valueDText;

    public final TextView valueEText;

    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags;

    public final TextView cardTitleText;

    public final TextView labelEText;

    public final TextView labelAText;

    public final TextView labelBText;

    public final TextView labelCText;

    public final TextView labelDText;

    public CellGridBinding(View root) {
        // mapBindings fills a 15-element array: 0 card, 1 cardTitleText, 2 and 3 label and value
        // A, 4 and 5 B, 6 unitA, 7 and 8 C, 9 and 10 D, 11 unitB, 12 and 13 E, 14 unitC.
        this(root, ActivityBinding2.mapBindings(root, 15, null, null));
    }

    private CellGridBinding(View root, Object[] bindings) {
        // Five observed slots, one for each value source, matching registrations 0 to 4.
        super(null, root, 5);
        this.unitAText = (TextView) bindings[6];
        this.unitBText = (TextView) bindings[11];
        this.unitCText = (TextView) bindings[14];
        this.valueAText = (TextView) bindings[3];
        this.valueBText = (TextView) bindings[5];
        this.valueCText = (TextView) bindings[8];
        this.valueDText = (TextView) bindings[10];
        this.valueEText = (TextView) bindings[13];
        // This all-ones value is replaced by invalidateAll at the end of the constructor, which
        // leaves only the full-rebind bit 0x4000.
        this.dirtyFlags = -1L;
        this.unitAText.setTag(null);
        this.unitBText.setTag(null);
        this.unitCText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.cardTitleText = (TextView) bindings[1];
        this.cardTitleText.setTag(null);
        this.labelEText = (TextView) bindings[12];
        this.labelEText.setTag(null);
        this.labelAText = (TextView) bindings[2];
        this.labelAText.setTag(null);
        this.labelBText = (TextView) bindings[4];
        this.labelBText.setTag(null);
        this.labelCText = (TextView) bindings[7];
        this.labelCText.setTag(null);
        this.labelDText = (TextView) bindings[9];
        this.labelDText.setTag(null);
        this.valueAText.setTag(null);
        this.valueBText.setTag(null);
        this.valueCText.setTag(null);
        this.valueDText.setTag(null);
        this.valueEText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field is stored before the bit is set under the lock, so a pass that takes the bit from
     * the synchronized snapshot also sees the new label.
     */
    public void setLabelC(String labelC) {
        this.labelC = labelC;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    public void setLabelD(String labelD) {
        this.labelD = labelD;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    public void setLabelE(String labelE) {
        this.labelE = labelE;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    public void setLabelA(String labelA) {
        this.labelA = labelA;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    public void setLabelB(String labelB) {
        this.labelB = labelB;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    public void setValueSourceA(MutableLiveData valueSourceA) {
        // Re-registers slot 1 with the new source before storing it. onFieldChange maps slot 1
        // back to 0x2, the bit that valueADirty tests.
        updateRegistration(1, valueSourceA);
        this.valueSourceA = valueSourceA;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    public void setUnitA(String unitA) {
        this.unitA = unitA;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    public void setValueSourceC(MutableLiveData valueSourceC) {
        // Slot 0 and bit 0x1 belong to value C, not A, so the slot numbers do not follow the
        // letters.
        updateRegistration(0, valueSourceC);
        this.valueSourceC = valueSourceC;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    public void setUnitB(String unitB) {
        this.unitB = unitB;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    public void setValueSourceB(MutableLiveData valueSourceB) {
        updateRegistration(4, valueSourceB);
        this.valueSourceB = valueSourceB;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public void setUnitC(String unitC) {
        this.unitC = unitC;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    public void setValueSourceE(MutableLiveData valueSourceE) {
        updateRegistration(2, valueSourceE);
        this.valueSourceE = valueSourceE;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    public void setValueSourceD(MutableLiveData valueSourceD) {
        updateRegistration(3, valueSourceD);
        this.valueSourceD = valueSourceD;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The mask is snapshotted and cleared under the lock. A setter that runs during this
            // pass sets its bit afresh, and the next pass handles it instead of losing it.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String labelA = this.labelA;
        String labelC = this.labelC;
        String labelE = this.labelE;
        String unitC = this.unitC;
        String unitB = this.unitB;
        androidx.lifecycle.LiveData valueSourceC = this.valueSourceC;
        androidx.lifecycle.LiveData valueSourceA = this.valueSourceA;
        String labelB = this.labelB;
        String labelD = this.labelD;
        androidx.lifecycle.LiveData valueSourceE = this.valueSourceE;
        String cardTitle = this.cardTitle;
        String unitA = this.unitA;
        androidx.lifecycle.LiveData valueSourceD = this.valueSourceD;
        androidx.lifecycle.LiveData valueSourceB = this.valueSourceB;
        // Every mask pairs one property bit with 0x4000, so a full rebind refreshes every view.
        // For example, after setLabelB alone only 0x400 is set, only labelBDirty is non-zero, and
        // only labelBText is rewritten below.
        long labelADirty = dirty & 0x4020L;
        long labelCDirty = dirty & 0x4040L;
        long labelEDirty = dirty & 0x4080L;
        long unitCDirty = dirty & 0x4100L;
        long unitBDirty = dirty & 0x4200L;
        long valueCDirty = dirty & 0x4001L;
        if (valueCDirty != 0L && valueSourceC != null) {
            Double value = (Double) valueSourceC.getValue();
        }
        long valueADirty = dirty & 0x4002L;
        if (valueADirty != 0L && valueSourceA != null) {
            Double value = (Double) valueSourceA.getValue();
        }
        long labelBDirty = dirty & 0x4400L;
        long labelDDirty = dirty & 0x4800L;
        long valueEDirty = dirty & 0x4004L;
        if (valueEDirty != 0L && valueSourceE != null) {
            Double value = (Double) valueSourceE.getValue();
        }
        // For example, setCardTitle sets 0x1000, which falls inside 0x5000, so only cardTitleText
        // is updated. unitA uses 0x2000, tested through 0x6000.
        long cardTitleDirty = dirty & 0x5000L;
        long unitADirty = dirty & 0x6000L;
        long valueDDirty = dirty & 0x4008L;
        if (valueDDirty != 0L && valueSourceD != null) {
            Double value = (Double) valueSourceD.getValue();
        }
        long valueBDirty = dirty & 0x4010L;
        if (valueBDirty != 0L && valueSourceB != null) {
            Double value = (Double) valueSourceB.getValue();
        }
        // Each block writes a single view and reads only the local snapshot, so the blocks do not
        // depend on one another.
        if (unitADirty != 0L) {
            BindingAdaptersKt.bindCellUnit(this.unitAText, unitA);
        }
        if (unitBDirty != 0L) {
            BindingAdaptersKt.bindCellUnit(this.unitBText, unitB);
        }
        if (unitCDirty != 0L) {
            BindingAdaptersKt.bindCellUnit(this.unitCText, unitC);
        }
        if (cardTitleDirty != 0L) {
            BindingAdaptersKt.bindCardTitle(this.cardTitleText, cardTitle);
        }
        if (labelEDirty != 0L) {
            BindingAdaptersKt.bindCellLabel(this.labelEText, labelE);
        }
        if (labelADirty != 0L) {
            BindingAdaptersKt.bindCellLabel(this.labelAText, labelA);
        }
        if (labelBDirty != 0L) {
            BindingAdaptersKt.bindCellLabel(this.labelBText, labelB);
        }
        if (labelCDirty != 0L) {
            BindingAdaptersKt.bindCellLabel(this.labelCText, labelC);
        }
        if (labelDDirty != 0L) {
            BindingAdaptersKt.bindCellLabel(this.labelDText, labelD);
        }
        if (valueADirty != 0L) {
            // The adapter receives the LiveData object itself, so a null source is passed on as
            // null.
            BindingAdaptersKt.bindOutputLiveValue(this.valueAText, valueSourceA);
        }
        if (valueBDirty != 0L) {
            BindingAdaptersKt.bindOutputLiveValue(this.valueBText, valueSourceB);
        }
        if (valueCDirty != 0L) {
            BindingAdaptersKt.bindOutputLiveValue(this.valueCText, valueSourceC);
        }
        if (valueDDirty != 0L) {
            BindingAdaptersKt.bindOutputLiveValue(this.valueDText, valueSourceD);
        }
        if (valueEDirty != 0L) {
            BindingAdaptersKt.bindOutputLiveValue(this.valueEText, valueSourceE);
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
            // 16384 is 0x4000, the full-rebind bit that every view mask includes.
            this.dirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration slot set by the value setters. For example, a change
        // reported on slot 3, which is valueSourceD, sets 0x8, and valueDDirty (mask 0x4008) picks
        // it up on the next pass.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) object;
                // Only fieldId 0 counts as a change. Any other id, or any slot outside 0 to 4,
                // returns false and leaves the mask unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    // The same setters under the names the screen bindings call them.

    public void setTitle(String value) {
        // Alias mapping: setTitle goes to cardTitle, the First to Fifth Label and Value setters go
        // to rows A to E, and the First to Third Unit setters go to units A to C.
        setCardTitle(value);
    }

    public void setFirstLabel(String value) {
        setLabelA(value);
    }

    public void setSecondLabel(String value) {
        setLabelB(value);
    }

    public void setThirdLabel(String value) {
        setLabelC(value);
    }

    public void setFourthLabel(String value) {
        setLabelD(value);
    }

    public void setFifthLabel(String value) {
        setLabelE(value);
    }

    public void setFirstValue(MutableLiveData value) {
        setValueSourceA(value);
    }

    public void setSecondValue(MutableLiveData value) {
        setValueSourceB(value);
    }

    public void setThirdValue(MutableLiveData value) {
        setValueSourceC(value);
    }

    public void setFourthValue(MutableLiveData value) {
        setValueSourceD(value);
    }

    public void setFifthValue(MutableLiveData value) {
        setValueSourceE(value);
    }

    public void setFirstUnit(String value) {
        setUnitA(value);
    }

    public void setSecondUnit(String value) {
        setUnitB(value);
    }

    public void setThirdUnit(String value) {
        setUnitC(value);
    }
}
