/*
 * Connects the balance screen's view model to its included cards. Setters store a variable in the
 * superclass fields, set one of the bits above the 43 field bits and request a rebind, while
 * LiveData changes reach onFieldChange and set their own field bit. executeBindings swaps out the
 * dirty word and re-registers all LiveData when the model changed. It then pushes labels, units,
 * favourites and enabled states into the child bindings only for the bit groups that changed, and
 * finally runs every child's bindings in the same pass. Invalidation, pending checks and the
 * lifecycle owner are passed down to all children.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.solvifen.myfcfriend.R;

import app.units.ConditionsViewModel;
import app.units.SnackbarViewModel;

/**
 * Binds activity_balance: the two mode switches, nine input cards, five output cards, the
 * snackbar and the FAB. Local fields 0 to 42 are the view model's LiveData that the cards show
 * (see {@link #sources}); their values are pushed into the included card bindings. The input
 * texts and the output values are handed to the cards as LiveData, which the cards observe
 * themselves.
 */
public final class ClimateControlBinding extends ScrollFormBinding {

    /**
     * Slot 1 (the LinearLayout inside the ScrollView) hosts the switch rows and cards at slots 3 to
     * 18 in layout order; slot 2 hosts the snackbar, the FAB and the keypad at 19 to 21.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /** The ScrollView has no binding expression and is found by its id (slot 22). */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Must equal the length of sources(). The variable bits start at 1L << 43 and ALL sits at 1L
     * << 49, so growing this means moving those bits up while keeping all of them inside one
     * 64-bit long.
     */
    private static final int FIELD_COUNT = 43;
    private static final long VIEW_MODEL = 1L << 43;
    private static final long RESULT_VIEW_MODEL = 1L << 44;
    private static final long CARD_BACKGROUND_TINT = 1L << 45;
    private static final long CARD_STROKE_COLOR = 1L << 46;
    private static final long CARD_DRAWABLE = 1L << 47;
    private static final long CARD_CORNER_RADIUS = 1L << 48;
    /**
     * Set alone by invalidateAll. executeBindings treats it as a new view model plus every
     * variable, so this one bit forces the whole pass.
     */
    private static final long ALL = 1L << 49;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        // The three arrays are parallel: the i-th layout name, slot and layout resource describe
        // the same include, so reordering one needs the same change in the others.
        INCLUDES.setIncludes(1,
                new String[]{"card_switch", "card_input", "card_input", "card_input", "card_input",
                        "card_input", "card_input", "card_switch", "card_input", "card_input",
                        "card_input", "card_output", "card_output", "card_output", "card_output",
                        "card_output"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                new int[]{R.layout.card_switch, R.layout.card_input, R.layout.card_input,
                        R.layout.card_input, R.layout.card_input, R.layout.card_input,
                        R.layout.card_input, R.layout.card_switch, R.layout.card_input,
                        R.layout.card_input, R.layout.card_input, R.layout.card_output,
                        R.layout.card_output, R.layout.card_output, R.layout.card_output,
                        R.layout.card_output});
        INCLUDES.setIncludes(2, new String[]{"snackbar_layout", "btn_fab", "keyboard_number"},
                new int[]{19, 20, 21},
                new int[]{R.layout.snackbar_layout, R.layout.btn_fab, R.layout.keyboard_number});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll_view, 22);
    }

    /** The registered LiveData per local field, so executeBindings reads what it observes. */
    private final LiveData[] registered = new LiveData[FIELD_COUNT];

    /**
     * Each heart callback reads tintHolder when clicked, not when built. The lambdas created once
     * therefore keep working after setViewModel swaps the model, and with no model a click does
     * nothing.
     */
    private final View.OnClickListener rhHeartCallback = v -> {
        ConditionsViewModel vm = tintHolder;
        if (vm != null) {
            vm.onRhHeartClick();
        }
    };
    private final View.OnClickListener dewPointHeartCallback = v -> {
        ConditionsViewModel vm = tintHolder;
        if (vm != null) {
            vm.onDewPointTempHeartClick();
        }
    };
    private final View.OnClickListener mixTempHeartCallback = v -> {
        ConditionsViewModel vm = tintHolder;
        if (vm != null) {
            vm.onHumidifierMixTempHeartClick();
        }
    };
    private final View.OnClickListener pressureHeartCallback = v -> {
        ConditionsViewModel vm = tintHolder;
        if (vm != null) {
            vm.onCathodeInPressureHeartClick();
        }
    };
    private final View.OnClickListener airVentTempHeartCallback = v -> {
        ConditionsViewModel vm = tintHolder;
        if (vm != null) {
            vm.onAirVentTempHeartClick();
        }
    };

    /**
     * Checked means dew-point mode: the RH card is off and its favourite flag is cleared. The state
     * is kept for the next start (the text of the card turned off is cleared by the activity).
     */
    private final CompoundButton.OnCheckedChangeListener rhDewSwitchCallback = (button, checked) -> {
        // With no model set, the switch change is neither applied nor saved.
        ConditionsViewModel vm = tintHolder;
        if (vm != null) {
            // Unchecking does the reverse and clears the dew-point favourite, so a favourite never
            // stays on the card being turned off.
            if (checked) {
                vm.rhFavorite.setValue(Boolean.FALSE);
            } else {
                vm.dewPointFavorite.setValue(Boolean.FALSE);
            }
            vm.rhDewSwitchState.setValue(checked);
            // The LiveData is set first; apply() then writes the preference in the background, so
            // the UI does not wait on storage.
            vm.balancePrefs.edit().putBoolean("rh_dew_switch_state", checked).apply();
        }
    };

    /** Checked means water given as mass: the volume card is off. */
    private final CompoundButton.OnCheckedChangeListener volumeMassSwitchCallback = (button, checked) -> {
        ConditionsViewModel vm = tintHolder;
        if (vm != null) {
            // Unlike the RH/dew-point switch, no favourite flag is touched here.
            vm.volumeMassSwitchState.setValue(checked);
            vm.balancePrefs.edit().putBoolean("volume_mass_switch_state", checked).apply();
        }
    };

    /** Bit n is local field n; the higher bits are the variables and the full rebind. */
    private long dirtyFlags = -1L;

    public ClimateControlBinding(View root) {
        // The 23 passed here must match the slot count of INCLUDES. Slot 0 is the root view.
        this(root, mapBindings(null, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private ClimateControlBinding(View root, Object[] bindings) {
        super(null, root,
                (InputCardBinding) bindings[8],
                (InputCardBinding) bindings[7],
                (OutputCardBinding) bindings[18],
                (InputCardBinding) bindings[5],
                (InputCardBinding) bindings[6],
                (OutputCardBinding) bindings[16],
                (CardImageBinding) bindings[20],
                (ContainerBinding) bindings[21],
                (SwitchRowBinding) bindings[3],
                (LinearLayout) bindings[1],
                (SwitchRowBinding) bindings[10],
                (InputCardBinding) bindings[4],
                (OutputCardBinding) bindings[17],
                (ScrollView) bindings[22],
                (ItemCardBinding) bindings[19],
                (InputCardBinding) bindings[13],
                (InputCardBinding) bindings[9],
                (InputCardBinding) bindings[12],
                (InputCardBinding) bindings[11],
                (OutputCardBinding) bindings[15],
                (OutputCardBinding) bindings[14]);
        // setContainedBinding links each child to this binding, so a child's own rebind requests
        // are routed here and run with the parent pass.
        for (ViewDataBinding child : children()) {
            setContainedBinding(child);
        }
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // The layout tags were only needed by mapBindings and are cleared above. The root then
        // gets this binding's tag so the binding can be found from the view.
        setRootTag(root);
        // Until this call dirtyFlags holds −1, every bit, so hasPendingBindings is already true.
        // invalidateAll replaces that with ALL, invalidates the children and schedules the first
        // pass.
        invalidateAll();
    }

    /** The included bindings, for containment, pending checks and the rebind pass. */
    private ViewDataBinding[] children() {
        // Builds a fresh array on every call, in a fixed order that decides which child is checked
        // or rebound first. switchField is only contained, invalidated and rebound; no value is
        // pushed into it here.
        return new ViewDataBinding[]{chipField, hintField, footerField, headerField, subtitleField,
                titleField, badgeField, dividerField, tabField, frameField, menuField, gridField,
                listField, rowField, labelField, sideField, spinnerField, actionField, switchField};
    }

    /** The view model's LiveData per local field id. */
    private static LiveData[] sources(ConditionsViewModel vm) {
        // The array index is the local field id and also its dirty bit, and executeBindings reads
        // by these numbers. Inserting an entry therefore shifts every later id and needs
        // FIELD_COUNT, the variable bits and the masks updated.
        return new LiveData[]{
                vm.uiRhDewSwitch, vm.uiVolumeMassSwitch,
                vm.rhLabel, vm.uiRhUnit, vm.rhFavorite,
                vm.dewPointLabel, vm.uiDewPointUnit, vm.dewPointFavorite,
                vm.mixTempLabel, vm.uiMixTempUnit, vm.mixTempFavorite, vm.uiMixSwitchOn,
                vm.cathodeInPressureLabel, vm.uiPressureUnit, vm.cathodeInPressureFavorite, vm.uiHumSwitchOn,
                vm.airflowLabel, vm.uiAirflowUnit, vm.rhStaging, vm.uiPressureSwitchOn,
                vm.airVentTempLabel, vm.uiAirVentTempUnit, vm.airVentTempFavorite, vm.uiAirSwitchOn,
                vm.waterVolLabel, vm.uiWaterVolUnit,
                vm.waterMassLabel, vm.uiWaterMassUnit,
                vm.timeLabel, vm.uiTimeUnit, vm.uiTimeSwitchOn,
                vm.rhDewSwitchLabel, vm.volumeMassSwitchLabel,
                vm.uiRhDefaultLabel, vm.uiRhDefaultUnit,
                vm.uiDewPointDefaultLabel, vm.uiDewPointDefaultUnit,
                vm.uiAirVentTempDefaultLabel, vm.uiAirVentTempDefaultUnit,
                vm.uiMixTempDefaultLabel, vm.uiMixTempDefaultUnit,
                vm.uiHumidifierDefaultLabel, vm.uiTempUnitSymbol};
    }

    @Override
    public void setViewModel(ConditionsViewModel viewModel) {
        // Only marks VIEW_MODEL; re-registering its 43 LiveData waits for executeBindings.
        this.tintHolder = viewModel;
        markDirty(VIEW_MODEL);
    }

    @Override
    public void setResultViewModel(SnackbarViewModel resultViewModel) {
        this.colorHolder = resultViewModel;
        markDirty(RESULT_VIEW_MODEL);
    }

    @Override
    public void setCardBackgroundTint(ColorStateList tint) {
        this.tintList = tint;
        markDirty(CARD_BACKGROUND_TINT);
    }

    @Override
    public void setCardStrokeColor(ColorStateList color) {
        this.iconTint = color;
        markDirty(CARD_STROKE_COLOR);
    }

    @Override
    public void setCardDrawable(Drawable drawable) {
        this.background = drawable;
        markDirty(CARD_DRAWABLE);
    }

    @Override
    public void setCardCornerRadius(Float radius) {
        // The corner radius is kept in alpha and later handed to setCornerRadius.
        this.alpha = radius;
        markDirty(CARD_CORNER_RADIUS);
    }

    /** The included cards observe their LiveData with the same owner. */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // A null owner is passed down to the children as well.
        super.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding child : children()) {
            if (child != null) {
                child.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * Used by every variable setter. OR keeps bits already pending, so two setters before one pass
     * are both applied.
     */
    private void markDirty(long bits) {
        synchronized (this) {
            dirtyFlags |= bits;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough, since ALL makes executeBindings redo everything and other
            // pending bits add nothing.
            dirtyFlags = ALL;
        }
        for (ViewDataBinding child : children()) {
            if (child != null) {
                // Children are invalidated too, so their own pass at the end of executeBindings
                // reapplies everything.
                child.invalidateAll();
            }
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock. After that, any child with pending work
            // counts as pending for the whole screen.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        for (ViewDataBinding child : children()) {
            if (child != null && child.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only registrations 0..42 with fieldId 0 are accepted, and LiveData updates arrive with
        // fieldId 0. Returning true lets the library schedule the rebind, so no requestRebind is
        // needed here.
        if (localFieldId >= 0 && localFieldId < FIELD_COUNT && fieldId == 0) {
            synchronized (this) {
                // For example, a new value of uiAirflowUnit (field 17) sets 1L << 17 = 0x20000.
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    private Object value(int field) {
        // Reads the registered copy, so before the first pass or with no model every value is
        // null.
        LiveData data = registered[field];
        return data != null ? data.getValue() : null;
    }

    private String text(int field) {
        Object value = value(field);
        return value != null ? value.toString() : null;
    }

    private Boolean flag(int field) {
        // Assumes each flag field holds a Boolean; null passes through as null.
        return (Boolean) value(field);
    }

    private static Boolean not(Boolean value) {
        // Null stays null, so with no mode value the paired cards get a null enabled state rather
        // than a guessed one.
        return value == null ? null : !value;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Swapped under the lock, so a field change during this pass sets a bit for the next
            // one.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The model is read once for the whole pass.
        ConditionsViewModel vm = tintHolder;
        boolean all = (dirty & ALL) != 0L;
        boolean newModel = all || (dirty & VIEW_MODEL) != 0L;
        if (newModel) {
            // With no model, a 43-slot null array is used, so every registration is dropped and
            // every field reads null.
            LiveData[] sources = vm != null ? sources(vm) : new LiveData[FIELD_COUNT];
            for (int i = 0; i < FIELD_COUNT; i++) {
                registered[i] = sources[i];
                // Replaces whatever slot i observed before; a null source just drops it.
                updateLiveDataRegistration(i, sources[i]);
            }
            // The cards observe the texts and the results themselves.
            hintField.setValueSource(vm != null ? vm.rhText : null);
            footerField.setValueSource(vm != null ? vm.dewPointText : null);
            headerField.setValueSource(vm != null ? vm.mixTempText : null);
            subtitleField.setValueSource(vm != null ? vm.cathodeInPressureText : null);
            titleField.setValueSource(vm != null ? vm.airflowText : null);
            badgeField.setValueSource(vm != null ? vm.airVentTempText : null);
            tabField.setValueSource(vm != null ? vm.waterVolText : null);
            frameField.setValueSource(vm != null ? vm.waterMassText : null);
            menuField.setValueSource(vm != null ? vm.timeText : null);
            gridField.setValueSource(vm != null ? vm.uiRhDefaultValue : null);
            listField.setValueSource(vm != null ? vm.uiDewPointDefaultValue : null);
            rowField.setValueSource(vm != null ? vm.uiAirVentTempDefaultValue : null);
            labelField.setValueSource(vm != null ? vm.uiMixTempDefaultValue : null);
            sideField.setValueSource(vm != null ? vm.uiHumidifierDefaultValue : null);
            // The listeners are the same instances every time and read the model lazily, so
            // setting them again on a new model only repeats the assignment.
            hintField.setClickListener(rhHeartCallback);
            footerField.setClickListener(dewPointHeartCallback);
            headerField.setClickListener(mixTempHeartCallback);
            subtitleField.setClickListener(pressureHeartCallback);
            badgeField.setClickListener(airVentTempHeartCallback);
            chipField.setCheckedListener(rhDewSwitchCallback);
            dividerField.setCheckedListener(volumeMassSwitchCallback);
        }
        // A new model refreshes all field bits, (1L << 43) − 1 = 0x7FFFFFFFFFF. Otherwise only the
        // changed field bits are kept, with the variable bits masked off; for example, field 17
        // alone gives 0x20000, which only the 0xf << 16 group matches.
        long fields = newModel ? (1L << FIELD_COUNT) - 1L : dirty & ((1L << FIELD_COUNT) - 1L);
        if (fields != 0L) {
            // Mode switches: 0 RH / dew point, 1 volume / mass.
            if ((fields & 0x1L) != 0L) {
                // In dew-point mode the dew-point card and sideField are enabled, while the RH
                // card and labelField are disabled. A null mode leaves all four null.
                Boolean dewMode = flag(0);
                chipField.setChecked(dewMode);
                hintField.setEnabled(not(dewMode));
                footerField.setEnabled(dewMode);
                labelField.setEnabled(not(dewMode));
                sideField.setEnabled(dewMode);
            }
            if ((fields & 0x2L) != 0L) {
                Boolean massMode = flag(1);
                dividerField.setChecked(massMode);
                tabField.setEnabled(not(massMode));
                frameField.setEnabled(massMode);
            }
            // Each group covers one card's fields; 0x7 << 2 is bits 2 to 4, so a change to any of
            // label, unit or favourite reapplies all three.
            if ((fields & (0x7L << 2)) != 0L) {
                hintField.setSubtitle(text(2));
                hintField.setLabel(text(3));
                hintField.setHeartVisible(flag(4));
            }
            if ((fields & (0x7L << 5)) != 0L) {
                footerField.setSubtitle(text(5));
                footerField.setLabel(text(6));
                footerField.setHeartVisible(flag(7));
            }
            // 0xf << 8 covers bits 8 to 11, adding the enabled flag, field 11, to the group.
            if ((fields & (0xfL << 8)) != 0L) {
                headerField.setSubtitle(text(8));
                headerField.setLabel(text(9));
                headerField.setHeartVisible(flag(10));
                headerField.setEnabled(flag(11));
            }
            if ((fields & (0xfL << 12)) != 0L) {
                subtitleField.setSubtitle(text(12));
                subtitleField.setLabel(text(13));
                subtitleField.setHeartVisible(flag(14));
                subtitleField.setEnabled(flag(15));
            }
            if ((fields & (0xfL << 16)) != 0L) {
                // The gas flow unit carries the "s"/"n" prefix of the STP/NTP setting.
                String prefix = text(18);
                String unit = text(17);
                titleField.setSubtitle(text(16));
                // A null unit leaves the label null, and a missing prefix adds nothing. For
                // example, prefix "n" and unit "L/min" give "nL/min".
                titleField.setLabel(unit == null ? null : (prefix == null ? "" : prefix) + unit);
                titleField.setEnabled(flag(19));
            }
            if ((fields & (0xfL << 20)) != 0L) {
                badgeField.setSubtitle(text(20));
                badgeField.setLabel(text(21));
                badgeField.setHeartVisible(flag(22));
                badgeField.setEnabled(flag(23));
            }
            // The water volume and mass cards have no favourite or enabled field in their groups;
            // their enabled state comes from field 1 above.
            if ((fields & (0x3L << 24)) != 0L) {
                tabField.setSubtitle(text(24));
                tabField.setLabel(text(25));
            }
            if ((fields & (0x3L << 26)) != 0L) {
                frameField.setSubtitle(text(26));
                frameField.setLabel(text(27));
            }
            // Time card: label, unit and enabled at bits 28 to 30, with no favourite.
            if ((fields & (0x7L << 28)) != 0L) {
                menuField.setSubtitle(text(28));
                menuField.setLabel(text(29));
                menuField.setEnabled(flag(30));
            }
            // Each switch label has a single bit of its own.
            if ((fields & (1L << 31)) != 0L) {
                chipField.setLabelText(text(31));
            }
            if ((fields & (1L << 32)) != 0L) {
                dividerField.setLabelText(text(32));
            }
            // The output cards take title and subtitle pairs, which fill bits 33 to 42 two at a
            // time.
            if ((fields & (0x3L << 33)) != 0L) {
                gridField.setTitle(text(33));
                gridField.setSubtitle(text(34));
            }
            if ((fields & (0x3L << 35)) != 0L) {
                listField.setTitle(text(35));
                listField.setSubtitle(text(36));
            }
            if ((fields & (0x3L << 37)) != 0L) {
                rowField.setTitle(text(37));
                rowField.setSubtitle(text(38));
            }
            if ((fields & (0x3L << 39)) != 0L) {
                labelField.setTitle(text(39));
                labelField.setSubtitle(text(40));
            }
            if ((fields & (0x3L << 41)) != 0L) {
                sideField.setTitle(text(41));
                sideField.setSubtitle(text(42));
            }
        }
        if (newModel) {
            // Set once per new model, because these three output cards have no enabled field,
            // while labelField and sideField take theirs from the mode switch.
            gridField.setEnabled(Boolean.TRUE);
            listField.setEnabled(Boolean.TRUE);
            rowField.setEnabled(Boolean.TRUE);
        }
        // Each variable is pushed only when its own bit or ALL is set; VIEW_MODEL alone does not
        // re-push them.
        if (all || (dirty & RESULT_VIEW_MODEL) != 0L) {
            spinnerField.setItemViewModel(colorHolder);
        }
        if (all || (dirty & CARD_BACKGROUND_TINT) != 0L) {
            actionField.setBackgroundTint(tintList);
        }
        if (all || (dirty & CARD_STROKE_COLOR) != 0L) {
            actionField.setImageTint(iconTint);
        }
        if (all || (dirty & CARD_DRAWABLE) != 0L) {
            actionField.setImageDrawable(background);
        }
        if (all || (dirty & CARD_CORNER_RADIUS) != 0L) {
            actionField.setCornerRadius(alpha);
        }
        for (ViewDataBinding child : children()) {
            if (child != null) {
                // Last step: the children apply what was pushed into them in this pass rather than
                // waiting for their own scheduled rebind.
                executeBindingsOn(child);
            }
        }
    }
}
