/*
 * Binds a DrawerLayout screen of included input and output cards to a PowerCalcViewModel, a
 * SnackbarViewModel and four styling values, using the androidx data binding base classes. The six
 * setters and the change hook p only set bits in two long masks under the object lock. g later
 * takes both masks, zeroes them, re-reads just the LiveData whose bits were set and hands the
 * results to eighteen child bindings. The 0x1000 bit, set by m at the end of the constructor,
 * forces every step of g. Input runs the other way: numbered callbacks enter onHeartClick and
 * onCheckedChanged, which write into the view model.
 */
package app.databinding;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

import app.units.PowerCalcViewModel;
import app.units.SnackbarViewModel;

import callback.CheckedChangeListener;
import callback.CheckedListener;
import callback.ClickCallback;
import callback.ClickListener;



import W.j_2;


import java.util.Objects;

/**
 * Implements both listener interfaces itself. Each of the seven callback objects built in the
 * constructor is created with this instance, so only the id each one carries tells them apart.
 */
public final class MainPanelBinding extends FormBinding implements CheckedChangeListener, CheckedListener {
    /**
     * Built once in the static block with room for 29 slots, the same count bindViews hands to
     * j_2.o. It records which slots hold included layouts and the parent slot each one sits under.
     */
    public static final e_2 INCLUDES;
    /**
     * Keyed by view id, with each value a slot number. The slots stored here (3 to 5 and 24 to 28)
     * are exactly the ones bindViews reads back as plain views, while slots 6 to 23 come from
     * INCLUDES.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Holds one bit per local id 0 to 63, set in p and taken in g. For example, id 44 sets 1L <<
     * 44, which is 0x100000000000. The -1 start value is replaced by the m call at the end of the
     * constructor, which writes 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * Bits 0x1 to 0x10 stand for local ids 64 to 68, bits 0x20, 0x40 and 0x100 to 0x800 for the
     * six setters, and 0x1000 for a full rebind. Apart from these initial values, both masks are
     * read and written only inside synchronized (this).
     */
    public long mDirtyFlagsExtra = -1L;
    /**
     * Carries id 1. g installs it as the checked-change listener of currentSwitch during a full
     * rebind. onCheckedChanged receives a source id but does not branch on it.
     */
    public final ClickListener mCallback1;
    /**
     * Carries id 2 and is installed by g as the heart listener of densitySwitch. Case 2 of
     * onHeartClick calls onCurrentHeartClick.
     */
    public final ClickCallback mCallback2;
    /**
     * Carries id 3 and is the heart listener of densityInput. Case 3 of onHeartClick calls
     * onCurrentDensityHeartClick.
     */
    public final ClickCallback mCallback3;
    /**
     * Carries id 4 and is the heart listener of voltageInput. Case 4 of onHeartClick calls
     * onStackVoltageHeartClick.
     */
    public final ClickCallback mCallback4;
    /**
     * Carries id 5 and is the heart listener of currentInput. Case 5 of onHeartClick calls
     * onAcvHeartClick.
     */
    public final ClickCallback mCallback5;
    /**
     * Carries id 6 and is the heart listener of powerInput. Case 6 of onHeartClick calls
     * onActiveAreaHeartClick.
     */
    public final ClickCallback mCallback6;
    /**
     * Carries id 7 and is the heart listener of currentToggle. Case 7 of onHeartClick calls
     * onCellsHeartClick.
     */
    public final ClickCallback mCallback7;
    // The children of FormBinding under the names this class uses for them.
    public final SwitchRowBinding currentSwitch;
    /**
     * Input card titled from getCurrentTitle and showing currentText, with its hearted state from
     * getCurrentEnabled. g enables it with modeSwitchOff, the opposite side of the mode switch
     * from currentInput and densityInput.
     */
    public final InputCardBinding densitySwitch;
    /**
     * Input card for currentDensityText (local id 0), with title getAverageCellVoltageTitle, unit
     * getCellsTextAlias and hearted state getCurrentDensityEnabled. It is enabled with modeSwitch.
     */
    public final InputCardBinding densityInput;
    /**
     * Input card for stackVoltageText, with title getStackVoltageTitle, unit
     * getStackVoltageUnitTextAlias and hearted state getStackVoltageEnabled. Like densitySwitch,
     * it is enabled with modeSwitchOff.
     */
    public final InputCardBinding voltageInput;
    /**
     * Input card for acvText, with title getAreaUnitTitle, unit getCellVoltageUnitTextAlias and
     * hearted state getAcvEnabled. It is enabled with modeSwitch.
     */
    public final InputCardBinding currentInput;
    /**
     * Input card for activeAreaText, enabled with TRUE on a full rebind. Its title is
     * getCellsUnitTitle, its unit getAreaUnitTextAlias and its hearted state getActiveAreaEnabled
     * (local id 67).
     */
    public final InputCardBinding powerInput;
    /**
     * Input card for cellsValue, enabled and switched to integer input during a full rebind. Its
     * title is getPowerTitle, its unit getPowerTextAlias and its hearted state getCellsEnabled.
     */
    public final InputCardBinding currentToggle;
    /**
     * Output card for getPowerValue. Its title comes from getVoltageTitle (local id 68, extra bit
     * 0x10) and its unit from getPowerEnabled.
     */
    public final OutputCardBinding powerSwitch;
    /**
     * Output card for getCurrentValue, titled by getCellVoltageTitle, with its unit from
     * getCurrentUnitEnabled.
     */
    public final OutputCardBinding voltageSwitch;
    /**
     * Output card for getCurrentDensityValue, titled by getAreaPowerResultTitle, with its unit
     * from getCellVoltageUnitEnabled.
     */
    public final OutputCardBinding acvInput;
    /**
     * Output card for getPowerUnitValue, titled by getPowerUnitTitle, with its unit from
     * getPowerUnitEnabled.
     */
    public final OutputCardBinding areaPowerInput;
    /**
     * Output card for getDensityValue, titled by getDensityTitle, with its unit from
     * getDensityUnitText.
     */
    public final OutputCardBinding voltageUnitInput;
    /**
     * Output card for getVoltageValue, titled by getVoltageUnitTitle, with its unit from
     * getVoltageUnitText.
     */
    public final OutputCardBinding densityUnitInput;
    /**
     * Output card for getVoltageUnitValue, titled by getVoltageText, with its unit from
     * getVoltageUnitEnabled.
     */
    public final OutputCardBinding voltageOutput;
    /**
     * Output card for getUnitValue, titled by getUnitTitle, with getPercentSuffix as its unit.
     */
    public final OutputCardBinding cellVoltageInput;
    /**
     * The only ItemCardBinding, slot 21, which is the snackbar_layout include. It is the one child
     * given colorHolder, through setViewModel, whenever extra bit 0x400 or 0x1000 is set.
     */
    public final ItemCardBinding voltageField;
    /**
     * The only CardImageBinding, slot 22, which is the btn_fab include. It receives tintList,
     * alpha, iconTint and background, each under its own setter bit.
     */
    public final CardImageBinding fabButton;
    /**
     * The only ContainerBinding, slot 23, which is the keyboard_number include. g sets no values
     * on it, but it still takes part in l, m, u and the closing j_2.i calls.
     */
    public final ContainerBinding densityUnitField;

    /**
     * ViewDataBinding.IncludedLayouts under the name this file uses for it, kept to stay within the
     * line budget; K is setIncludes.
     */
    public static final class e_2 extends ViewDataBinding.IncludedLayouts {
        /**
         * bindingCount is the slot count. The static block passes 29, matching the count bindViews
         * gives j_2.o, so slot numbers 0 to 28 are valid.
         */
        public e_2(int bindingCount) {
            super(bindingCount);
        }

        /**
         * Entry k of layouts, indexes and layoutIds together describe one include, and index is
         * the slot of the view that contains them. The three arrays therefore need the same
         * length.
         */
        public void K(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    static {
        // Only slots 1 and 2 are parents of includes. The other slots are the root, plain views or
        // the included cards themselves.
        e_2 includes = new e_2(29);
        INCLUDES = includes;
        // Read by position: card_switch goes to slot 6, the six card_input entries to slots 7 to
        // 12 and the eight card_output entries to slots 13 to 20. This is why the constructor
        // casts slot 6 to SwitchRowBinding, slots 7 to 12 to InputCardBinding and slots 13 to 20
        // to OutputCardBinding. Repeated layout ids mean one layout file is included several
        // times.
        includes.K(1, new String[]{"card_switch", "card_input", "card_input", "card_input", "card_input", "card_input", "card_input", "card_output", "card_output", "card_output", "card_output", "card_output", "card_output", "card_output", "card_output"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, new int[]{2131558456, 2131558449, 2131558449, 2131558449, 2131558449, 2131558449, 2131558449, 2131558452, 2131558452, 2131558452, 2131558452, 2131558452, 2131558452, 2131558452, 2131558452});
        // Slots 21 to 23 sit in slot 2, which the constructor casts to ConstraintLayout. The
        // fifteen cards above sit in slot 1, a LinearLayout.
        includes.K(2, new String[]{"snackbar_layout", "btn_fab", "keyboard_number"}, new int[]{21, 22, 23}, new int[]{2131558547, 2131558443, 2131558482});
        // Slot 25 is the ScrollView handed to the super constructor. bindViews casts slots 24, 26,
        // 27 and 28 to MaterialToolbar, TextView, TextView and AdView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131362277, 3);
        sparseIntArray.put(2131362278, 4);
        sparseIntArray.put(2131362279, 5);
        sparseIntArray.put(2131362513, 24);
        sparseIntArray.put(2131362408, 25);
        sparseIntArray.put(2131362169, 26);
        sparseIntArray.put(2131362342, 27);
        sparseIntArray.put(2131361879, 28);
    }

    /**
     * Binds the slots before delegating, because the private constructor needs the filled array
     * for its super call, which Java requires to come first.
     */
    public MainPanelBinding(final View view) {
        this(view, bindViews(view));
    }

    /**
     * The order matters. The children come from the super call, then the links and tags are set,
     * then v runs, then the callbacks are built, and m comes last. That way the full rebind it
     * flags finds every field and callback in place.
     */
    private MainPanelBinding(View view, Object[] views) {
        // Each cast fixes one slot's type and throws ClassCastException if the slot holds another
        // class. Slot 25, the ScrollView, is the only plain view among the arguments passed up,
        // and the first argument is null.
        super(null, view, (InputCardBinding) views[11], (InputCardBinding) views[10], (OutputCardBinding) views[16], (OutputCardBinding) views[15], (OutputCardBinding) views[20], (OutputCardBinding) views[14], (InputCardBinding) views[12], (InputCardBinding) views[7], (InputCardBinding) views[8], (OutputCardBinding) views[18], (SwitchRowBinding) views[6], (OutputCardBinding) views[19], (CardImageBinding) views[22], (ContainerBinding) views[23], (ScrollView) views[25], (ItemCardBinding) views[21], (OutputCardBinding) views[13], (InputCardBinding) views[9], (OutputCardBinding) views[17]);
        // The right-hand fields are inherited from FormBinding and filled by the super call. These
        // final fields hold the same objects under the names the rest of this class uses.
        this.currentSwitch = dividerField;
        this.densitySwitch = switchField;
        this.densityInput = chipField;
        this.voltageInput = footerContainer;
        this.currentInput = subtitleField;
        this.powerInput = titleField;
        this.currentToggle = actionField;
        this.powerSwitch = extraField;
        this.voltageSwitch = rowField;
        this.acvInput = footerField;
        this.areaPowerInput = sideField;
        this.voltageUnitInput = badgeField;
        this.densityUnitInput = tabField;
        this.voltageOutput = hintField;
        this.cellVoltageInput = headerField;
        this.voltageField = spinnerField;
        this.fabButton = labelField;
        this.densityUnitField = menuField;
        // A null child is skipped here, but l, m, g and u call all eighteen children without
        // checks. Every include therefore has to be bound for those later calls to work.
        if (this.powerInput != null) {
            this.powerInput.containingBinding = this;
        }
        if (this.currentInput != null) {
            this.currentInput.containingBinding = this;
        }
        if (this.areaPowerInput != null) {
            this.areaPowerInput.containingBinding = this;
        }
        if (this.acvInput != null) {
            this.acvInput.containingBinding = this;
        }
        if (this.cellVoltageInput != null) {
            this.cellVoltageInput.containingBinding = this;
        }
        if (this.voltageSwitch != null) {
            this.voltageSwitch.containingBinding = this;
        }
        if (this.currentToggle != null) {
            this.currentToggle.containingBinding = this;
        }
        if (this.densitySwitch != null) {
            this.densitySwitch.containingBinding = this;
        }
        if (this.densityInput != null) {
            this.densityInput.containingBinding = this;
        }
        if (this.densityUnitInput != null) {
            this.densityUnitInput.containingBinding = this;
        }
        if (this.currentSwitch != null) {
            this.currentSwitch.containingBinding = this;
        }
        if (this.voltageOutput != null) {
            this.voltageOutput.containingBinding = this;
        }
        if (this.fabButton != null) {
            this.fabButton.containingBinding = this;
        }
        if (this.densityUnitField != null) {
            this.densityUnitField.containingBinding = this;
        }
        ((DrawerLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        ((ConstraintLayout) views[2]).setTag(null);
        if (this.voltageField != null) {
            this.voltageField.containingBinding = this;
        }
        if (this.powerSwitch != null) {
            this.powerSwitch.containingBinding = this;
        }
        if (this.voltageInput != null) {
            this.voltageInput.containingBinding = this;
        }
        if (this.voltageUnitInput != null) {
            this.voltageUnitInput.containingBinding = this;
        }
        v(view);
        // These ids are the ones the handlers switch on: 1 is for currentSwitch, and 2 to 7 are
        // the cases of onHeartClick. The callbacks are created before m, so the 0x1000 block of g
        // always has them to install.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback7 = new ClickCallback(this, 7);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback4 = new ClickCallback(this, 4);
        // Leaves the masks at 0 and 0x1000, so the first pass of g binds every card, the fab and
        // the listeners.
        m();
    }

    // Maps the layout's views and binds the included layouts that have no data binding.
    private static Object[] bindViews(View view) {
        // After the root come the slot count and the two static tables built in the class
        // initializer.
        Object[] views = j_2.o(view, 29, INCLUDES, VIEWS_WITH_IDS);
        // These casts check the types of slots 24, 26, 27 and 28 even though the locals are not
        // returned. A view of another type fails here with ClassCastException.
        AdView adView = (AdView) views[28];
        TextView resultLabel = (TextView) views[26];
        // Slots 3 to 5 may come back null. They are the native ad cards, plain views with no
        // binding of their own.
        Object obj = views[3];
        if (obj != null) {
        }
        Object obj2 = views[4];
        if (obj2 != null) {
        }
        Object obj3 = views[5];
        if (obj3 != null) {
        }
        TextView resultText = (TextView) views[27];
        MaterialToolbar toolbar = (MaterialToolbar) views[24];
        // The constructor indexes this same array, from slot 0, the DrawerLayout root, up to slot
        // 25.
        return views;
    }

    /**
     * Extra bit 0x20 is part of the 0x1020 test on every LiveData step in g, so a new view model
     * refetches all of them, including the four steps tested with 0x1022, 0x1024, 0x1028 and
     * 0x1030. A null view model is accepted; each step then passes null to w and the cards get
     * null values. The field is written before the bit, and g reads it only after taking the lock,
     * so a pass that sees the bit also sees the new value.
     */
    public final void setViewModelHolder(PowerCalcViewModel viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
        synchronized (this) {
            this.mDirtyFlagsExtra |= 0x20L;
        }
        requestRebind();
    }

    /**
     * Sets bit 0x40, which g tests with 0x1040. Only the fab's tint list is updated, and all cards
     * are left untouched.
     */
    public final void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        synchronized (this) {
            this.mDirtyFlagsExtra |= 0x40L;
        }
        requestRebind();
    }

    /**
     * Sets bit 0x100, which g tests with 0x1100. Only fabButton.setAlpha follows, and a null alpha
     * is passed on unchanged.
     */
    public final void setAlpha(Float alpha) {
        this.alpha = alpha;
        synchronized (this) {
            this.mDirtyFlagsExtra |= 0x100L;
        }
        requestRebind();
    }

    /**
     * Sets bit 0x200, which g tests with 0x1200. It drives fabButton.setIconTint and nothing else.
     */
    public final void setIconTint(ColorStateList iconTint) {
        this.iconTint = iconTint;
        synchronized (this) {
            this.mDirtyFlagsExtra |= 0x200L;
        }
        requestRebind();
    }

    /**
     * Sets bit 0x400, which g tests with 0x1400. The only step that uses it is
     * voltageField.setViewModel.
     */
    public final void setColorHolder(SnackbarViewModel colorHolder) {
        this.colorHolder = colorHolder;
        synchronized (this) {
            this.mDirtyFlagsExtra |= 0x400L;
        }
        requestRebind();
    }

    /**
     * Sets bit 0x800, which g tests with 0x1800. It drives fabButton.setBackground and nothing
     * else.
     */
    public final void setBackground(Drawable background) {
        this.background = background;
        synchronized (this) {
            this.mDirtyFlagsExtra |= 0x800L;
        }
        requestRebind();
    }

    /**
     * Routes a heart tap by the id built into its callback, so the id, not the card, picks the
     * view-model method. With no view model set, every case does nothing. Example: a tap on
     * voltageInput's heart uses mCallback4, id 4, and calls onStackVoltageHeartClick. Ids outside
     * 2 to 7, such as 1, fall to default and do nothing.
     */
    @Override
    public final void onHeartClick(int sourceId) {
        switch (sourceId) {
            // Id 2 comes from densitySwitch, whose value is currentText and whose hearted state
            // comes from getCurrentEnabled.
            case 2: {
                PowerCalcViewModel powerCalcViewModel = this.viewModelHolder;
                if (powerCalcViewModel != null) {
                    powerCalcViewModel.onCurrentHeartClick();
                }
                break;
            }
            // Id 3 comes from densityInput, which shows currentDensityText.
            case 3: {
                PowerCalcViewModel powerCalcViewModel = this.viewModelHolder;
                if (powerCalcViewModel != null) {
                    powerCalcViewModel.onCurrentDensityHeartClick();
                    return;
                }
                break;
            }
            // Id 4 comes from voltageInput, which shows stackVoltageText.
            case 4: {
                PowerCalcViewModel powerCalcViewModel = this.viewModelHolder;
                if (powerCalcViewModel != null) {
                    powerCalcViewModel.onStackVoltageHeartClick();
                    return;
                }
                break;
            }
            // Id 5 comes from currentInput, which shows acvText.
            case 5: {
                PowerCalcViewModel powerCalcViewModel = this.viewModelHolder;
                if (powerCalcViewModel != null) {
                    powerCalcViewModel.onAcvHeartClick();
                    return;
                }
                break;
            }
            // Id 6 comes from powerInput, which shows activeAreaText.
            case 6: {
                PowerCalcViewModel powerCalcViewModel = this.viewModelHolder;
                if (powerCalcViewModel != null) {
                    powerCalcViewModel.onActiveAreaHeartClick();
                    return;
                }
                break;
            }
            // Id 7 comes from currentToggle, which shows cellsValue.
            case 7: {
                PowerCalcViewModel powerCalcViewModel = this.viewModelHolder;
                if (powerCalcViewModel != null) {
                    powerCalcViewModel.onCellsHeartClick();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reports whether anything is pending. It checks the two masks under the lock first, then each
     * child in the same order as m and u, stopping at the first child that answers true. Example:
     * after setAlpha alone the extra mask is 0x100, so it returns true without asking any child.
     * It returns false only when both masks are zero and all eighteen children answer false.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlagsExtra != 0L) {
                return true;
            }
        }
        // The children are asked outside the lock, so no child call runs while this binding's lock
        // is held.
        if (this.currentSwitch.l()) {
            return true;
        }
        if (this.densitySwitch.l()) {
            return true;
        }
        if (this.densityInput.l()) {
            return true;
        }
        if (this.voltageInput.l()) {
            return true;
        }
        if (this.currentInput.l()) {
            return true;
        }
        if (this.powerInput.l()) {
            return true;
        }
        if (this.currentToggle.l()) {
            return true;
        }
        if (this.powerSwitch.l()) {
            return true;
        }
        if (this.voltageSwitch.l()) {
            return true;
        }
        if (this.acvInput.l()) {
            return true;
        }
        if (this.areaPowerInput.l()) {
            return true;
        }
        if (this.voltageUnitInput.l()) {
            return true;
        }
        if (this.densityUnitInput.l()) {
            return true;
        }
        if (this.voltageOutput.l()) {
            return true;
        }
        if (this.cellVoltageInput.l()) {
            return true;
        }
        if (this.voltageField.l()) {
            return true;
        }
        if (this.fabButton.l()) {
            return true;
        }
        if (this.densityUnitField.l()) {
            return true;
        }
        return false;
    }

    /**
     * Marks a complete pass: this binding's masks become 0 and 0x1000, m is called on every child
     * in the fixed order, and then r is called.
     */
    @Override
    public final void m() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            // 4096 is 0x1000, which appears in every mask g tests (0x1020, 0x1022, 0x1040 and the
            // rest). The next pass therefore runs every step and installs the listeners.
            this.mDirtyFlagsExtra = 4096L;
        }
        this.currentSwitch.m();
        this.densitySwitch.m();
        this.densityInput.m();
        this.voltageInput.m();
        this.currentInput.m();
        this.powerInput.m();
        this.currentToggle.m();
        this.powerSwitch.m();
        this.voltageSwitch.m();
        this.acvInput.m();
        this.areaPowerInput.m();
        this.voltageUnitInput.m();
        this.densityUnitInput.m();
        this.voltageOutput.m();
        this.cellVoltageInput.m();
        this.voltageField.m();
        this.fabButton.m();
        this.densityUnitField.m();
        r();
    }

    /**
     * Turns a change notice into one dirty bit. Local id n from 0 to 63 sets 1L << n in
     * mDirtyFlags, and ids 64 to 68 set 1L << (n - 64) in mDirtyFlagsExtra. It returns true only
     * when a bit was set, which needs fieldId 0 and an id from 0 to 68; anything else returns
     * false and leaves the masks alone. Example: p(65, 0, data) sets extra 0x2, which g tests with
     * 0x1022 before reading getCellVoltageUnitTextAlias again.
     */
    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                // The cast only checks the type. An object of the wrong type throws
                // ClassCastException before any bit is set.
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // Ids whose object is a child binding, such as this one, get a bit in the same way
                // as the LiveData ids.
                OutputCardBinding binding = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                CardImageBinding binding = (CardImageBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                InputCardBinding binding = (InputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                InputCardBinding binding = (InputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            case 21: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
            case 22: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            }
            case 23: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            }
            case 24: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            }
            case 25: {
                InputCardBinding binding = (InputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            }
            case 26: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            }
            case 27: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                return false;
            }
            case 28: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                return false;
            }
            case 29: {
                ItemCardBinding binding = (ItemCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                return false;
            }
            case 30: {
                OutputCardBinding binding = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000000L;
                    }
                    return true;
                }
                return false;
            }
            case 31: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000000L;
                    }
                    return true;
                }
                return false;
            }
            case 32: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000000L;
                    }
                    return true;
                }
                return false;
            }
            case 33: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000000L;
                    }
                    return true;
                }
                return false;
            }
            case 34: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000000L;
                    }
                    return true;
                }
                return false;
            }
            case 35: {
                InputCardBinding binding = (InputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000000L;
                    }
                    return true;
                }
                return false;
            }
            case 36: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 37: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 38: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 39: {
                OutputCardBinding binding = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 40: {
                OutputCardBinding binding = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 41: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 42: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 43: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 44: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 45: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 46: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 47: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 48: {
                InputCardBinding binding = (InputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 49: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 50: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 51: {
                OutputCardBinding binding = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 52: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 53: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 54: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 55: {
                OutputCardBinding binding = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 56: {
                OutputCardBinding binding = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 57: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 58: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 59: {
                SwitchRowBinding binding = (SwitchRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 60: {
                OutputCardBinding binding = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 61: {
                ContainerBinding binding = (ContainerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 62: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 63: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // 0x8000000000000000L is the sign bit of the long. The masks are tested
                        // with & and compared with 0, so it acts like any other bit.
                        this.mDirtyFlags |= 0x8000000000000000L;
                    }
                    return true;
                }
                return false;
            }
            // From id 64 on, the bits continue in the second mask, starting again at 0x1.
            case 64: {
                InputCardBinding binding = (InputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsExtra |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            // Id 65 is the first LiveData kept in the second mask; g reads it through
            // getCellVoltageUnitTextAlias.
            case 65: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsExtra |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 66: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsExtra |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 67: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsExtra |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 68: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsExtra |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            // Unknown ids, including negative ones and ids above 68, report no change.
            default:
                return false;
        }
    }

    /**
     * Handles the mode switch on currentSwitch. When checked, it empties currentText and
     * stackVoltageText and sets their favourites to false; when unchecked, it does the same for
     * currentDensityText and acvText. It then stores the new state in modeSwitch, calls
     * applyModeSwitch and saves it under "current_mode_switch_state". sourceId and buttonView are
     * not read, and without a view model nothing happens.
     */
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked) {
        PowerCalcViewModel powerCalcViewModel = this.viewModelHolder;
        if (powerCalcViewModel != null) {
            MutableLiveData currentText = powerCalcViewModel.currentText;
            Objects.toString(currentText.getValue());
            MutableLiveData currentDensityText = powerCalcViewModel.currentDensityText;
            Objects.toString(currentDensityText.getValue());
            LiveData activeAreaText = powerCalcViewModel.activeAreaText;
            Objects.toString(activeAreaText.getValue());
            MutableLiveData stackVoltageText = powerCalcViewModel.stackVoltageText;
            Objects.toString(stackVoltageText.getValue());
            MutableLiveData acvText = powerCalcViewModel.acvText;
            Objects.toString(acvText.getValue());
            LiveData cellsValue = powerCalcViewModel.cellsValue;
            Objects.toString(cellsValue.getValue());
            // Clearing runs before modeSwitch and applyModeSwitch are updated, so that call works
            // on the already emptied fields. Example: checking the switch empties currentText and
            // stackVoltageText and leaves currentDensityText and acvText as they were.
            if (isChecked) {
                currentText.setValue("");
                // One Boolean.FALSE serves both favourite flags in each branch.
                Boolean bool = Boolean.FALSE;
                powerCalcViewModel.currentFavorite.setValue(bool);
                stackVoltageText.setValue("");
                powerCalcViewModel.stackVoltageFavorite.setValue(bool);
            } else {
                currentDensityText.setValue("");
                Boolean bool = Boolean.FALSE;
                powerCalcViewModel.currentDensityFavorite.setValue(bool);
                acvText.setValue("");
                powerCalcViewModel.acvFavorite.setValue(bool);
            }
            // g reads this LiveData as local id 36. From it, g derives currentSwitch's checked
            // state and the enabled states of the four mode-linked input cards.
            powerCalcViewModel.modeSwitch.setValue(Boolean.valueOf(isChecked));
            powerCalcViewModel.applyModeSwitch(isChecked);
            // apply updates the in-memory preferences at once and writes them to storage in the
            // background, so this handler does not wait on the write.
            SharedPreferences.Editor edit = powerCalcViewModel.powerPrefs.edit();
            edit.putBoolean("current_mode_switch_state", isChecked);
            edit.apply();
            Objects.toString(currentText.getValue());
            Objects.toString(currentDensityText.getValue());
            Objects.toString(activeAreaText.getValue());
            Objects.toString(stackVoltageText.getValue());
            Objects.toString(acvText.getValue());
            Objects.toString(cellsValue.getValue());
        }
    }

    /**
     * Performs a binding pass. It takes both masks under the lock and zeroes them. For each
     * view-model LiveData whose own bit, 0x20 or 0x1000 is set, it fetches the LiveData, passes it
     * to w under its local id and reads the value. The setter half repeats the same tests, so a
     * card property is touched only in a pass that also recomputed its value. Finally, j_2.i runs
     * for every child.
     */
    @Override
    public final void g() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Taking and zeroing in one block means a bit set by another thread after this point stays
        // for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlagsExtra = this.mDirtyFlagsExtra;
            this.mDirtyFlagsExtra = 0L;
        }
        // The fields are copied once, so the whole pass works with one set of values even if a
        // setter runs meanwhile.
        PowerCalcViewModel powerCalcViewModel = this.viewModelHolder;
        ColorStateList tintList = this.tintList;
        Float alpha = this.alpha;
        ColorStateList iconTint = this.iconTint;
        SnackbarViewModel colorHolder = this.colorHolder;
        Drawable background = this.background;
        boolean modeSwitchOff;
        MutableLiveData activeAreaTextData;
        String areaUnitTextAlias;
        Boolean activeAreaEnabled;
        String cellVoltageUnitTextAlias;
        String cellsUnitTitle;
        Boolean acvEnabled;
        String powerUnitTitle;
        MutableLiveData powerUnitValueData;
        String powerUnitEnabled;
        Boolean modeSwitch;
        String areaUnitTitle;
        MutableLiveData acvTextData;
        String unitTitle;
        MutableLiveData unitValueData;
        String percentSuffix;
        String cellVoltageTitle;
        MutableLiveData currentValueData;
        String currentUnitEnabled;
        String powerTitle;
        MutableLiveData cellsValueData;
        String powerTextAlias;
        Boolean cellsEnabled;
        String cellsTitle;
        MutableLiveData currentTextData;
        String currentUnitTextAlias;
        Boolean currentEnabled;
        String averageCellVoltageTitle;
        MutableLiveData currentDensityTextData;
        String cellsTextAlias;
        Boolean currentDensityEnabled;
        String voltageUnitTitle;
        MutableLiveData voltageValueData;
        String voltageUnitText;
        String activeAreaTitle;
        String voltageText;
        MutableLiveData voltageUnitValueData;
        String voltageUnitEnabled;
        String voltageTitle;
        MutableLiveData powerValueData;
        String powerEnabled;
        String stackVoltageTitle;
        MutableLiveData stackVoltageTextData;
        String stackVoltageUnitTextAlias;
        Boolean stackVoltageEnabled;
        String densityTitle;
        MutableLiveData densityValueData;
        String densityUnitText;
        String cellVoltageUnitEnabled;
        MutableLiveData currentDensityValueData;
        String acvTitle;
        // Bit 0x20 of the extra flags marks a new view model, bit 0x1000 a full rebind.
        if ((0xc676fe778dfdcffdL & dirtyFlags) == 0L && (dirtyFlagsExtra & 0x103eL) == 0L) {
            // With none of the tested bits set, every derived value is left null or false. The
            // setter steps below test the same bits, so these defaults never reach a card.
            modeSwitchOff = false;
            activeAreaTextData = null;
            areaUnitTextAlias = null;
            activeAreaEnabled = null;
            cellVoltageUnitTextAlias = null;
            cellsUnitTitle = null;
            acvEnabled = null;
            powerUnitTitle = null;
            cellVoltageUnitEnabled = null;
            currentDensityValueData = null;
            acvTitle = null;
            powerUnitValueData = null;
            powerUnitEnabled = null;
            modeSwitch = null;
            areaUnitTitle = null;
            acvTextData = null;
            unitTitle = null;
            unitValueData = null;
            percentSuffix = null;
            cellVoltageTitle = null;
            currentValueData = null;
            currentUnitEnabled = null;
            powerTitle = null;
            cellsValueData = null;
            powerTextAlias = null;
            cellsEnabled = null;
            cellsTitle = null;
            currentTextData = null;
            currentUnitTextAlias = null;
            currentEnabled = null;
            averageCellVoltageTitle = null;
            currentDensityTextData = null;
            cellsTextAlias = null;
            currentDensityEnabled = null;
            voltageUnitTitle = null;
            voltageValueData = null;
            voltageUnitText = null;
            activeAreaTitle = null;
            voltageText = null;
            voltageUnitValueData = null;
            voltageUnitEnabled = null;
            voltageTitle = null;
            powerValueData = null;
            powerEnabled = null;
            stackVoltageTitle = null;
            stackVoltageTextData = null;
            stackVoltageUnitTextAlias = null;
            stackVoltageEnabled = null;
            densityTitle = null;
            densityValueData = null;
            densityUnitText = null;
        } else {
            // Every LiveData step follows this shape. Example: a change to currentDensityText
            // reaches p as id 0, which sets 0x1. This step then refetches it and passes it to w as
            // id 0, and the matching setter step hands it to densityInput.setValue.
            if ((dirtyFlags & 0x1L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                currentDensityTextData = null;
            } else {
                if (powerCalcViewModel != null) {
                    currentDensityTextData = powerCalcViewModel.getCurrentDensityText();
                } else {
                    currentDensityTextData = null;
                }
                // w is called even when the view model is null, with a null LiveData.
                w(0, currentDensityTextData);
                if (currentDensityTextData != null) {
                    String value = (String) currentDensityTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x4L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    // The getter, not the local's name, tells what is shown:
                    // getAreaPowerResultTitle becomes acvInput's title.
                    liveData = powerCalcViewModel.getAreaPowerResultTitle();
                } else {
                    liveData = null;
                }
                w(2, liveData);
                if (liveData != null) {
                    acvTitle = (String) liveData.getValue();
                } else {
                    acvTitle = null;
                }
            } else {
                acvTitle = null;
            }
            // getStackVoltageUnitTextAlias (id 3, bit 0x8) becomes voltageInput's unit.
            if ((dirtyFlags & 0x8L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getStackVoltageUnitTextAlias();
                } else {
                    liveData = null;
                }
                w(3, liveData);
                if (liveData != null) {
                    stackVoltageUnitTextAlias = (String) liveData.getValue();
                } else {
                    stackVoltageUnitTextAlias = null;
                }
            } else {
                stackVoltageUnitTextAlias = null;
            }
            if ((dirtyFlags & 0x10L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                currentValueData = null;
            } else {
                if (powerCalcViewModel != null) {
                    // Value steps keep the LiveData itself. The card setter receives the holder,
                    // and the Double read here is not stored.
                    currentValueData = powerCalcViewModel.getCurrentValue();
                } else {
                    currentValueData = null;
                }
                w(4, currentValueData);
                if (currentValueData != null) {
                    Double value = (Double) currentValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x20L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getPowerUnitTitle();
                } else {
                    liveData = null;
                }
                w(5, liveData);
                if (liveData != null) {
                    powerUnitTitle = (String) liveData.getValue();
                } else {
                    powerUnitTitle = null;
                }
            } else {
                powerUnitTitle = null;
            }
            // getPercentSuffix (id 6) is shown as cellVoltageInput's unit.
            if ((dirtyFlags & 0x40L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getPercentSuffix();
                } else {
                    liveData = null;
                }
                w(6, liveData);
                if (liveData != null) {
                    percentSuffix = (String) liveData.getValue();
                } else {
                    percentSuffix = null;
                }
            } else {
                percentSuffix = null;
            }
            if ((dirtyFlags & 0x80L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getDensityTitle();
                } else {
                    liveData = null;
                }
                w(7, liveData);
                if (liveData != null) {
                    densityTitle = (String) liveData.getValue();
                } else {
                    densityTitle = null;
                }
            } else {
                densityTitle = null;
            }
            if ((dirtyFlags & 0x100L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getVoltageUnitEnabled();
                } else {
                    liveData = null;
                }
                w(8, liveData);
                if (liveData != null) {
                    voltageUnitEnabled = (String) liveData.getValue();
                } else {
                    voltageUnitEnabled = null;
                }
            } else {
                voltageUnitEnabled = null;
            }
            if ((dirtyFlags & 0x200L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getPowerTextAlias();
                } else {
                    liveData = null;
                }
                w(9, liveData);
                if (liveData != null) {
                    powerTextAlias = (String) liveData.getValue();
                } else {
                    powerTextAlias = null;
                }
            } else {
                powerTextAlias = null;
            }
            if ((dirtyFlags & 0x400L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    // getModeTitle supplies the title of currentSwitch.
                    liveData = powerCalcViewModel.getModeTitle();
                } else {
                    liveData = null;
                }
                w(10, liveData);
                if (liveData != null) {
                    activeAreaTitle = (String) liveData.getValue();
                } else {
                    activeAreaTitle = null;
                }
            } else {
                activeAreaTitle = null;
            }
            if ((dirtyFlags & 0x800L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getPowerEnabled();
                } else {
                    liveData = null;
                }
                w(11, liveData);
                if (liveData != null) {
                    powerEnabled = (String) liveData.getValue();
                } else {
                    powerEnabled = null;
                }
            } else {
                powerEnabled = null;
            }
            if ((dirtyFlags & 0x4000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                densityValueData = null;
            } else {
                if (powerCalcViewModel != null) {
                    densityValueData = powerCalcViewModel.getDensityValue();
                } else {
                    densityValueData = null;
                }
                w(14, densityValueData);
                if (densityValueData != null) {
                    Double value = (Double) densityValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x8000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                powerUnitValueData = null;
            } else {
                if (powerCalcViewModel != null) {
                    powerUnitValueData = powerCalcViewModel.getPowerUnitValue();
                } else {
                    powerUnitValueData = null;
                }
                w(15, powerUnitValueData);
                if (powerUnitValueData != null) {
                    Double value = (Double) powerUnitValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x10000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                voltageValueData = null;
            } else {
                if (powerCalcViewModel != null) {
                    voltageValueData = powerCalcViewModel.getVoltageValue();
                } else {
                    voltageValueData = null;
                }
                w(16, voltageValueData);
                if (voltageValueData != null) {
                    Double value = (Double) voltageValueData.getValue();
                }
            }
            // getCurrentUnitEnabled is read as a String and becomes voltageSwitch's unit.
            if ((dirtyFlags & 0x40000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCurrentUnitEnabled();
                } else {
                    liveData = null;
                }
                w(18, liveData);
                if (liveData != null) {
                    currentUnitEnabled = (String) liveData.getValue();
                } else {
                    currentUnitEnabled = null;
                }
            } else {
                currentUnitEnabled = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getUnitTitle();
                } else {
                    liveData = null;
                }
                w(19, liveData);
                if (liveData != null) {
                    unitTitle = (String) liveData.getValue();
                } else {
                    unitTitle = null;
                }
            } else {
                unitTitle = null;
            }
            if ((dirtyFlags & 0x100000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getAreaUnitTitle();
                } else {
                    liveData = null;
                }
                w(20, liveData);
                if (liveData != null) {
                    areaUnitTitle = (String) liveData.getValue();
                } else {
                    areaUnitTitle = null;
                }
            } else {
                areaUnitTitle = null;
            }
            if ((dirtyFlags & 0x200000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getDensityUnitText();
                } else {
                    liveData = null;
                }
                w(21, liveData);
                if (liveData != null) {
                    densityUnitText = (String) liveData.getValue();
                } else {
                    densityUnitText = null;
                }
            } else {
                densityUnitText = null;
            }
            if ((dirtyFlags & 0x400000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                voltageUnitValueData = null;
            } else {
                if (powerCalcViewModel != null) {
                    voltageUnitValueData = powerCalcViewModel.getVoltageUnitValue();
                } else {
                    voltageUnitValueData = null;
                }
                w(22, voltageUnitValueData);
                if (voltageUnitValueData != null) {
                    Double value = (Double) voltageUnitValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x800000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                currentDensityValueData = null;
            } else {
                if (powerCalcViewModel != null) {
                    currentDensityValueData = powerCalcViewModel.getCurrentDensityValue();
                } else {
                    currentDensityValueData = null;
                }
                w(23, currentDensityValueData);
                if (currentDensityValueData != null) {
                    Double value = (Double) currentDensityValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getVoltageUnitTitle();
                } else {
                    liveData = null;
                }
                w(24, liveData);
                if (liveData != null) {
                    voltageUnitTitle = (String) liveData.getValue();
                } else {
                    voltageUnitTitle = null;
                }
            } else {
                voltageUnitTitle = null;
            }
            if ((dirtyFlags & 0x4000000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                unitValueData = null;
            } else {
                if (powerCalcViewModel != null) {
                    unitValueData = powerCalcViewModel.getUnitValue();
                } else {
                    unitValueData = null;
                }
                w(26, unitValueData);
                if (unitValueData != null) {
                    Double value = (Double) unitValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCellVoltageUnitEnabled();
                } else {
                    liveData = null;
                }
                w(27, liveData);
                if (liveData != null) {
                    cellVoltageUnitEnabled = (String) liveData.getValue();
                } else {
                    cellVoltageUnitEnabled = null;
                }
            } else {
                cellVoltageUnitEnabled = null;
            }
            if ((dirtyFlags & 0x80000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getVoltageText();
                } else {
                    liveData = null;
                }
                w(31, liveData);
                if (liveData != null) {
                    voltageText = (String) liveData.getValue();
                } else {
                    voltageText = null;
                }
            } else {
                voltageText = null;
            }
            if ((dirtyFlags & 0x100000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    // getCurrentTitle supplies the title of densitySwitch.
                    liveData = powerCalcViewModel.getCurrentTitle();
                } else {
                    liveData = null;
                }
                w(32, liveData);
                if (liveData != null) {
                    cellsTitle = (String) liveData.getValue();
                } else {
                    cellsTitle = null;
                }
            } else {
                cellsTitle = null;
            }
            if ((dirtyFlags & 0x200000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getAreaUnitTextAlias();
                } else {
                    liveData = null;
                }
                w(33, liveData);
                if (liveData != null) {
                    areaUnitTextAlias = (String) liveData.getValue();
                } else {
                    areaUnitTextAlias = null;
                }
            } else {
                areaUnitTextAlias = null;
            }
            if ((dirtyFlags & 0x400000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCurrentUnitTextAlias();
                } else {
                    liveData = null;
                }
                w(34, liveData);
                if (liveData != null) {
                    currentUnitTextAlias = (String) liveData.getValue();
                } else {
                    currentUnitTextAlias = null;
                }
            } else {
                currentUnitTextAlias = null;
            }
            // modeSwitchOff is derived only when modeSwitch is refetched and is false otherwise;
            // the setter step that reads both tests the same bits. Example: a modeSwitch of TRUE
            // goes to currentInput, densityInput and currentSwitch, while densitySwitch and
            // voltageInput get the negation of j_2.t(TRUE).
            if ((dirtyFlags & 0x1000000000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                modeSwitch = null;
                modeSwitchOff = false;
            } else {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getModeSwitch();
                } else {
                    liveData = null;
                }
                w(36, liveData);
                if (liveData != null) {
                    modeSwitch = (Boolean) liveData.getValue();
                } else {
                    modeSwitch = null;
                }
                modeSwitchOff = !j_2.t(modeSwitch);
            }
            // getCurrentEnabled (id 37) becomes densitySwitch's hearted state.
            if ((dirtyFlags & 0x2000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCurrentEnabled();
                } else {
                    liveData = null;
                }
                w(37, liveData);
                if (liveData != null) {
                    currentEnabled = (Boolean) liveData.getValue();
                } else {
                    currentEnabled = null;
                }
            } else {
                currentEnabled = null;
            }
            if ((dirtyFlags & 0x4000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCellsUnitTitle();
                } else {
                    liveData = null;
                }
                w(38, liveData);
                if (liveData != null) {
                    cellsUnitTitle = (String) liveData.getValue();
                } else {
                    cellsUnitTitle = null;
                }
            } else {
                cellsUnitTitle = null;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    // getAverageCellVoltageTitle becomes densityInput's title.
                    liveData = powerCalcViewModel.getAverageCellVoltageTitle();
                } else {
                    liveData = null;
                }
                w(41, liveData);
                if (liveData != null) {
                    averageCellVoltageTitle = (String) liveData.getValue();
                } else {
                    averageCellVoltageTitle = null;
                }
            } else {
                averageCellVoltageTitle = null;
            }
            // currentText (id 42) is the value behind densitySwitch, the card emptied when the
            // mode switch is checked.
            if ((dirtyFlags & 0x40000000000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                currentTextData = null;
            } else {
                if (powerCalcViewModel != null) {
                    currentTextData = powerCalcViewModel.getCurrentText();
                } else {
                    currentTextData = null;
                }
                w(42, currentTextData);
                if (currentTextData != null) {
                    String value = (String) currentTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getVoltageUnitText();
                } else {
                    liveData = null;
                }
                w(43, liveData);
                if (liveData != null) {
                    voltageUnitText = (String) liveData.getValue();
                } else {
                    voltageUnitText = null;
                }
            } else {
                voltageUnitText = null;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCellsTextAlias();
                } else {
                    liveData = null;
                }
                w(44, liveData);
                if (liveData != null) {
                    cellsTextAlias = (String) liveData.getValue();
                } else {
                    cellsTextAlias = null;
                }
            } else {
                cellsTextAlias = null;
            }
            if ((dirtyFlags & 0x200000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCellVoltageTitle();
                } else {
                    liveData = null;
                }
                w(45, liveData);
                if (liveData != null) {
                    cellVoltageTitle = (String) liveData.getValue();
                } else {
                    cellVoltageTitle = null;
                }
            } else {
                cellVoltageTitle = null;
            }
            if ((dirtyFlags & 0x400000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getStackVoltageEnabled();
                } else {
                    liveData = null;
                }
                w(46, liveData);
                if (liveData != null) {
                    stackVoltageEnabled = (Boolean) liveData.getValue();
                } else {
                    stackVoltageEnabled = null;
                }
            } else {
                stackVoltageEnabled = null;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getPowerTitle();
                } else {
                    liveData = null;
                }
                w(47, liveData);
                if (liveData != null) {
                    powerTitle = (String) liveData.getValue();
                } else {
                    powerTitle = null;
                }
            } else {
                powerTitle = null;
            }
            if ((dirtyFlags & 0x2000000000000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                stackVoltageTextData = null;
            } else {
                if (powerCalcViewModel != null) {
                    stackVoltageTextData = powerCalcViewModel.getStackVoltageText();
                } else {
                    stackVoltageTextData = null;
                }
                w(49, stackVoltageTextData);
                if (stackVoltageTextData != null) {
                    String value = (String) stackVoltageTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x4000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCurrentDensityEnabled();
                } else {
                    liveData = null;
                }
                w(50, liveData);
                if (liveData != null) {
                    currentDensityEnabled = (Boolean) liveData.getValue();
                } else {
                    currentDensityEnabled = null;
                }
            } else {
                currentDensityEnabled = null;
            }
            if ((dirtyFlags & 0x10000000000000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                activeAreaTextData = null;
            } else {
                if (powerCalcViewModel != null) {
                    activeAreaTextData = powerCalcViewModel.getActiveAreaText();
                } else {
                    activeAreaTextData = null;
                }
                w(52, activeAreaTextData);
                if (activeAreaTextData != null) {
                    String value = (String) activeAreaTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getStackVoltageTitle();
                } else {
                    liveData = null;
                }
                w(53, liveData);
                if (liveData != null) {
                    stackVoltageTitle = (String) liveData.getValue();
                } else {
                    stackVoltageTitle = null;
                }
            } else {
                stackVoltageTitle = null;
            }
            if ((dirtyFlags & 0x40000000000000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                cellsValueData = null;
            } else {
                if (powerCalcViewModel != null) {
                    cellsValueData = powerCalcViewModel.getCellsValue();
                } else {
                    cellsValueData = null;
                }
                w(54, cellsValueData);
                if (cellsValueData != null) {
                    String value = (String) cellsValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x200000000000000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                powerValueData = null;
            } else {
                if (powerCalcViewModel != null) {
                    powerValueData = powerCalcViewModel.getPowerValue();
                } else {
                    powerValueData = null;
                }
                w(57, powerValueData);
                if (powerValueData != null) {
                    Double value = (Double) powerValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getPowerUnitEnabled();
                } else {
                    liveData = null;
                }
                w(58, liveData);
                if (liveData != null) {
                    powerUnitEnabled = (String) liveData.getValue();
                } else {
                    powerUnitEnabled = null;
                }
            } else {
                powerUnitEnabled = null;
            }
            // getAcvEnabled (id 62) becomes currentInput's hearted state.
            if ((dirtyFlags & 0x4000000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getAcvEnabled();
                } else {
                    liveData = null;
                }
                w(62, liveData);
                if (liveData != null) {
                    acvEnabled = (Boolean) liveData.getValue();
                } else {
                    acvEnabled = null;
                }
            } else {
                acvEnabled = null;
            }
            // acvText uses the sign bit of the first mask, id 63, and becomes currentInput's
            // value.
            if ((dirtyFlags & 0x8000000000000000L) == 0L && (dirtyFlagsExtra & 0x1020L) == 0L) {
                acvTextData = null;
            } else {
                if (powerCalcViewModel != null) {
                    acvTextData = powerCalcViewModel.getAcvText();
                } else {
                    acvTextData = null;
                }
                w(63, acvTextData);
                if (acvTextData != null) {
                    String value = (String) acvTextData.getValue();
                }
            }
            // Ids 65 to 68 live in the second mask, so each test adds its own bit to 0x1020:
            // 0x1022 for id 65, 0x1024 for 66, 0x1028 for 67 and 0x1030 for 68.
            if ((dirtyFlagsExtra & 0x1022L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCellVoltageUnitTextAlias();
                } else {
                    liveData = null;
                }
                w(65, liveData);
                if (liveData != null) {
                    cellVoltageUnitTextAlias = (String) liveData.getValue();
                } else {
                    cellVoltageUnitTextAlias = null;
                }
            } else {
                cellVoltageUnitTextAlias = null;
            }
            if ((dirtyFlagsExtra & 0x1024L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getCellsEnabled();
                } else {
                    liveData = null;
                }
                w(66, liveData);
                if (liveData != null) {
                    cellsEnabled = (Boolean) liveData.getValue();
                } else {
                    cellsEnabled = null;
                }
            } else {
                cellsEnabled = null;
            }
            if ((dirtyFlagsExtra & 0x1028L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getActiveAreaEnabled();
                } else {
                    liveData = null;
                }
                w(67, liveData);
                if (liveData != null) {
                    activeAreaEnabled = (Boolean) liveData.getValue();
                } else {
                    activeAreaEnabled = null;
                }
            } else {
                activeAreaEnabled = null;
            }
            // getVoltageTitle is local id 68, the highest id p accepts.
            if ((dirtyFlagsExtra & 0x1030L) != 0L) {
                MutableLiveData liveData;
                if (powerCalcViewModel != null) {
                    liveData = powerCalcViewModel.getVoltageTitle();
                } else {
                    liveData = null;
                }
                w(68, liveData);
                if (liveData != null) {
                    voltageTitle = (String) liveData.getValue();
                } else {
                    voltageTitle = null;
                }
            } else {
                voltageTitle = null;
            }
        }
        // Each styling mask pairs its setter bit with 0x1000. Example: after setIconTint alone the
        // extra mask is 0x200, so only iconTintFlags is non-zero and the fab's icon tint is the
        // only property updated.
        long tintListFlags = dirtyFlagsExtra & 0x1040L;
        long alphaFlags = dirtyFlagsExtra & 0x1100L;
        long iconTintFlags = dirtyFlagsExtra & 0x1200L;
        long colorHolderFlags = dirtyFlagsExtra & 0x1400L;
        long backgroundFlags = dirtyFlagsExtra & 0x1800L;
        // Runs on a full rebind only, not for a new view model, and sets the fixed enabled flags,
        // the seven callbacks and integer input on currentToggle. setEnabled(TRUE) goes to the
        // cards not tied to the mode switch; currentInput, densitySwitch, densityInput and
        // voltageInput get their enabled state from the mode-switch step instead.
        if ((dirtyFlagsExtra & 0x1000L) != 0L) {
            Boolean enabled = Boolean.TRUE;
            this.powerInput.setEnabled(enabled);
            this.powerInput.setHeartClickListener(this.mCallback6);
            this.currentInput.setHeartClickListener(this.mCallback5);
            this.areaPowerInput.setEnabled(enabled);
            this.acvInput.setEnabled(enabled);
            this.cellVoltageInput.setEnabled(enabled);
            this.voltageSwitch.setEnabled(enabled);
            this.currentToggle.setEnabled(enabled);
            this.currentToggle.setHeartClickListener(this.mCallback7);
            this.currentToggle.setIntegerInput();
            this.densitySwitch.setHeartClickListener(this.mCallback2);
            this.densityInput.setHeartClickListener(this.mCallback3);
            this.densityUnitInput.setEnabled(enabled);
            this.currentSwitch.setCheckedChangeListener(this.mCallback1);
            this.voltageOutput.setEnabled(enabled);
            this.powerSwitch.setEnabled(enabled);
            this.voltageInput.setHeartClickListener(this.mCallback4);
            this.voltageUnitInput.setEnabled(enabled);
        }
        // From here on, each setter repeats the test of the step that computed its value, so it
        // runs exactly when that value was recomputed. The title, value, unit and hearted setters
        // of a card are independent of one another.
        if ((dirtyFlags & 0x4000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.powerInput.setTitle(cellsUnitTitle);
        }
        // powerInput's value is activeAreaText, id 52, bit 0x10000000000000.
        if ((dirtyFlags & 0x10000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.powerInput.setValue(activeAreaTextData);
        }
        if ((dirtyFlags & 0x200000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.powerInput.setUnit(areaUnitTextAlias);
        }
        if ((dirtyFlagsExtra & 0x1028L) != 0L) {
            this.powerInput.setHearted(activeAreaEnabled);
        }
        // All five mode-linked properties share bit 0x1000000000 (local id 36). The checked state
        // and two enabled states come from modeSwitch, and the other two from its negation.
        if ((dirtyFlags & 0x1000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.currentInput.setEnabled(modeSwitch);
            this.densitySwitch.setEnabled(modeSwitchOff);
            this.densityInput.setEnabled(modeSwitch);
            this.currentSwitch.setChecked(modeSwitch);
            this.voltageInput.setEnabled(modeSwitchOff);
        }
        if ((dirtyFlags & 0x100000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.currentInput.setTitle(areaUnitTitle);
        }
        if ((dirtyFlags & 0x8000000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.currentInput.setValue(acvTextData);
        }
        // Tested with 0x1022 because cellVoltageUnitTextAlias is local id 65, kept in the second
        // mask.
        if ((dirtyFlagsExtra & 0x1022L) != 0L) {
            this.currentInput.setUnit(cellVoltageUnitTextAlias);
        }
        if ((dirtyFlags & 0x4000000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.currentInput.setHearted(acvEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.areaPowerInput.setTitle(powerUnitTitle);
        }
        // areaPowerInput shows getPowerUnitValue, refetched at id 15 under the same test.
        if ((dirtyFlags & 0x8000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.areaPowerInput.setValue(powerUnitValueData);
        }
        if ((dirtyFlags & 0x400000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.areaPowerInput.setUnit(powerUnitEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.acvInput.setTitle(acvTitle);
        }
        if ((dirtyFlags & 0x800000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.acvInput.setValue(currentDensityValueData);
        }
        if ((dirtyFlags & 0x8000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.acvInput.setUnit(cellVoltageUnitEnabled);
        }
        if ((dirtyFlags & 0x80000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.cellVoltageInput.setTitle(unitTitle);
        }
        if ((dirtyFlags & 0x4000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.cellVoltageInput.setValue(unitValueData);
        }
        if ((dirtyFlags & 0x40L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.cellVoltageInput.setUnit(percentSuffix);
        }
        if ((dirtyFlags & 0x200000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageSwitch.setTitle(cellVoltageTitle);
        }
        if ((dirtyFlags & 0x10L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageSwitch.setValue(currentValueData);
        }
        if ((dirtyFlags & 0x40000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageSwitch.setUnit(currentUnitEnabled);
        }
        if ((dirtyFlags & 0x800000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.currentToggle.setTitle(powerTitle);
        }
        if ((dirtyFlags & 0x40000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.currentToggle.setValue(cellsValueData);
        }
        if ((dirtyFlags & 0x200L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.currentToggle.setUnit(powerTextAlias);
        }
        // cellsEnabled is local id 66, hence the 0x1024 test.
        if ((dirtyFlagsExtra & 0x1024L) != 0L) {
            this.currentToggle.setHearted(cellsEnabled);
        }
        if ((dirtyFlags & 0x100000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densitySwitch.setTitle(cellsTitle);
        }
        // densitySwitch.setValue receives currentText, the LiveData that onCheckedChanged empties
        // when the switch is checked.
        if ((dirtyFlags & 0x40000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densitySwitch.setValue(currentTextData);
        }
        if ((dirtyFlags & 0x400000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densitySwitch.setUnit(currentUnitTextAlias);
        }
        if ((dirtyFlags & 0x2000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densitySwitch.setHearted(currentEnabled);
        }
        if ((dirtyFlags & 0x20000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densityInput.setTitle(averageCellVoltageTitle);
        }
        if ((dirtyFlags & 0x1L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densityInput.setValue(currentDensityTextData);
        }
        if ((dirtyFlags & 0x100000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densityInput.setUnit(cellsTextAlias);
        }
        if ((dirtyFlags & 0x4000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densityInput.setHearted(currentDensityEnabled);
        }
        if ((dirtyFlags & 0x1000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densityUnitInput.setTitle(voltageUnitTitle);
        }
        if ((dirtyFlags & 0x10000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densityUnitInput.setValue(voltageValueData);
        }
        if ((dirtyFlags & 0x80000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.densityUnitInput.setUnit(voltageUnitText);
        }
        if ((dirtyFlags & 0x400L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.currentSwitch.setTitle(activeAreaTitle);
        }
        if ((dirtyFlags & 0x80000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageOutput.setTitle(voltageText);
        }
        if ((dirtyFlags & 0x400000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageOutput.setValue(voltageUnitValueData);
        }
        if ((dirtyFlags & 0x100L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageOutput.setUnit(voltageUnitEnabled);
        }
        // None of the styling masks includes 0x20, so a new view model alone leaves the fab and
        // voltageField untouched.
        if (tintListFlags != 0L) {
            this.fabButton.setTintList(tintList);
        }
        if (alphaFlags != 0L) {
            this.fabButton.setAlpha(alpha);
        }
        if (iconTintFlags != 0L) {
            this.fabButton.setIconTint(iconTint);
        }
        if (backgroundFlags != 0L) {
            this.fabButton.setBackground(background);
        }
        // A null colorHolder is passed to voltageField as null.
        if (colorHolderFlags != 0L) {
            this.voltageField.setViewModel(colorHolder);
        }
        // powerSwitch's title comes from getVoltageTitle, local id 68, hence the 0x1030 test.
        if ((dirtyFlagsExtra & 0x1030L) != 0L) {
            this.powerSwitch.setTitle(voltageTitle);
        }
        // powerSwitch's value is getPowerValue, id 57.
        if ((dirtyFlags & 0x200000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.powerSwitch.setValue(powerValueData);
        }
        if ((dirtyFlags & 0x800L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.powerSwitch.setUnit(powerEnabled);
        }
        if ((dirtyFlags & 0x20000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageInput.setTitle(stackVoltageTitle);
        }
        if ((dirtyFlags & 0x2000000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageInput.setValue(stackVoltageTextData);
        }
        if ((dirtyFlags & 0x8L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageInput.setUnit(stackVoltageUnitTextAlias);
        }
        if ((dirtyFlags & 0x400000000000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageInput.setHearted(stackVoltageEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageUnitInput.setTitle(densityTitle);
        }
        if ((dirtyFlags & 0x4000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageUnitInput.setValue(densityValueData);
        }
        if ((dirtyFlags & 0x200000L) != 0L || (dirtyFlagsExtra & 0x1020L) != 0L) {
            this.voltageUnitInput.setUnit(densityUnitText);
        }
        // Runs for all eighteen children on every pass, whatever bits were set, in the same order
        // as m, l and u.
        j_2.i(this.currentSwitch);
        j_2.i(this.densitySwitch);
        j_2.i(this.densityInput);
        j_2.i(this.voltageInput);
        j_2.i(this.currentInput);
        j_2.i(this.powerInput);
        j_2.i(this.currentToggle);
        j_2.i(this.powerSwitch);
        j_2.i(this.voltageSwitch);
        j_2.i(this.acvInput);
        j_2.i(this.areaPowerInput);
        j_2.i(this.voltageUnitInput);
        j_2.i(this.densityUnitInput);
        j_2.i(this.voltageOutput);
        j_2.i(this.cellVoltageInput);
        j_2.i(this.voltageField);
        j_2.i(this.fabButton);
        j_2.i(this.densityUnitField);
    }

    /**
     * Hands the owner to the base class first, then to each child in the fixed order, so all
     * eighteen children get the same owner this binding was given.
     */
    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.currentSwitch.u(lifecycleOwner);
        this.densitySwitch.u(lifecycleOwner);
        this.densityInput.u(lifecycleOwner);
        this.voltageInput.u(lifecycleOwner);
        this.currentInput.u(lifecycleOwner);
        this.powerInput.u(lifecycleOwner);
        this.currentToggle.u(lifecycleOwner);
        this.powerSwitch.u(lifecycleOwner);
        this.voltageSwitch.u(lifecycleOwner);
        this.acvInput.u(lifecycleOwner);
        this.areaPowerInput.u(lifecycleOwner);
        this.voltageUnitInput.u(lifecycleOwner);
        this.densityUnitInput.u(lifecycleOwner);
        this.voltageOutput.u(lifecycleOwner);
        this.cellVoltageInput.u(lifecycleOwner);
        this.voltageField.u(lifecycleOwner);
        this.fabButton.u(lifecycleOwner);
        this.densityUnitField.u(lifecycleOwner);
    }
}
