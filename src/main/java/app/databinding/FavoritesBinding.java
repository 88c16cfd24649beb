/*
 * Binds a FuelCellViewModel and a UnitPreferencesViewModel to nineteen UnitFieldBinding children.
 * Each child gets a label, a LiveData string and, for fifteen of them, a list of unit names; tint,
 * image and snackbar values go to settingsField and pager. Change tracking rests on one long of
 * dirty bits: setViewModel, m() and the onChange handlers reached through p() set bits, and g()
 * takes and clears them, then pushes only the values whose bits are set. Each g() pass ends by
 * calling h() on all 22 children, and l(), m() and u() walk the same children in the same order.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import app.listeners.BindingAdaptersKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.solvifen.myfcfriend.BR;
import com.solvifen.myfcfriend.R;
import app.units.FuelCellViewModel;
import app.units.SnackbarViewModel;
import app.units.UnitPreferencesViewModel;

/**
 * This class declares no child binding or view-model fields of its own, so every field g() reads
 * or writes through "this." comes from MainBinding; the class adds only the dirty mask and the
 * static layout tables.
 */
public final class FavoritesBinding extends MainBinding {

    /**
     * Built once in the static initializer and shared by every instance; it lists which included
     * layouts sit inside which container slot.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot index in the same 32-slot numbering the include table uses; for
     * example R.id.toolbar maps to slot 29.
     */
    public static final SparseIntArray viewIdToLayoutId;
    /**
     * Bit k for k from 0 to 41 is set by the handler that p() picks for local field id k; bit 50
     * is set by setViewModel; bit 51 is written by m() and takes part in every mask g() tests;
     * bits 43, 45, 46, 47, 48 and 49 gate the appearance setters and the unit-list refresh in g().
     * All reads and writes here go through synchronized(this).
     */
    public long dirtyFlags;

    static {
        // The count of 32 covers slot indexes 0 through 31; the highest slot used below is 31, so
        // adding a slot past it needs a larger count.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);
        // All nineteen card_fav includes live inside the view at slot 1 and take slots 7 through
        // 25 in order; the three arrays are matched position by position, so they must keep the
        // same length and order.
        includes.setIncludes(
                1,
                new String[]{"card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav", "card_fav"},
                new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25},
                new int[]{R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav, R.layout.card_fav});
        // The view at slot 2 hosts three different layouts, placed at slots 26, 27 and 28 in the
        // order the arrays list them.
        includes.setIncludes(
                2,
                new String[]{"snackbar_layout", "btn_fab", "keyboard_number"},
                new int[]{26, 27, 28},
                new int[]{R.layout.snackbar_layout, R.layout.btn_fab, R.layout.keyboard_number});
        includedLayouts = includes;
        viewIdToLayoutId = new SparseIntArray();
        // Four ids given as raw numbers take slots 3 to 6, and the three named ids take 29 to 31,
        // so together with the include slots every index from 1 to 31 is assigned once.
        viewIdToLayoutId.put(2131362277, 3);
        viewIdToLayoutId.put(2131362278, 4);
        viewIdToLayoutId.put(2131362279, 5);
        viewIdToLayoutId.put(2131362280, 6);
        viewIdToLayoutId.put(R.id.toolbar, 29);
        viewIdToLayoutId.put(R.id.scroll_view, 30);
        viewIdToLayoutId.put(R.id.adView, 31);
    }

    /**
     * Hands every view and child binding to MainBinding unchanged and keeps no state of its own
     * besides dirtyFlags, which starts at 0; in this class, bits are only set later by m(),
     * setViewModel or an onChange handler.
     */
    public FavoritesBinding(W.c_2 bindingComponent, View root, UnitFieldBinding titleField,
            UnitFieldBinding subtitleField, UnitFieldBinding sideField, UnitFieldBinding footerField,
            UnitFieldBinding headerField, UnitFieldBinding rowField, UnitFieldBinding actionField,
            UnitFieldBinding switchField, UnitFieldBinding chipField, UnitFieldBinding tabField,
            UnitFieldBinding dividerField, UnitFieldBinding hintField, UnitFieldBinding labelField,
            UnitFieldBinding frameField, UnitFieldBinding menuField, UnitFieldBinding spinnerField,
            UnitFieldBinding badgeField, UnitFieldBinding listField, UnitFieldBinding gridField,
            CardImageBinding entry, ContainerBinding pager, LinearLayout container, ItemCardBinding include,
            MaterialToolbar materialToolbar) {
        super(bindingComponent, root, titleField, subtitleField, sideField, footerField, headerField, rowField,
                actionField, switchField, chipField, tabField, dividerField, hintField, labelField, frameField,
                menuField, spinnerField, badgeField, listField, gridField, entry, pager, container, include,
                materialToolbar);
    }

    /**
     * Applies pending changes in one pass: it takes the dirty bits, reads the view-model fields
     * once, fetches unit lists, labels and LiveData only for the bits that are set, pushes them
     * into the children, and ends with the appearance setters and the children's h() calls.
     * Example: if only bit 15 is set, the label and unit-list sections are skipped, only
     * viewModelHolder.activeArea is read, and only titleField gets a new LiveData.
     */
    @Override
    public final void g() {
        final long dirtyFlags;
        // Reading and zeroing under the same lock means a bit set by another thread either lands
        // in this snapshot or in the freshly cleared field for the next pass; it cannot be lost
        // between the read and the clear.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each inherited field is read once into a local so that every branch of this pass works
        // with the same reference, even if a setter replaces the field while the pass runs.
        ColorStateList tintList = this.tintList;
        Float alpha = this.alpha;
        ColorStateList iconTintList = this.iconTint;
        SnackbarViewModel colorHolder = this.colorHolder;
        Drawable background = this.background;
        UnitPreferencesViewModel unitPreferences = this.unitsViewModel;
        FuelCellViewModel viewModelHolder = this.viewModelHolder;

        // These lists stay null unless bit 49 or 51 is set and unitPreferences is non-null; in the
        // null case the unit-list block further down still runs on those bits and hands null to
        // each field.
        ArrayList<String> pressureNames = null;
        ArrayList<String> powerNames = null;
        ArrayList<String> voltageNames = null;
        ArrayList<String> temperatureNames = null;
        ArrayList<String> currentNames = null;
        ArrayList<String> cellVoltageNames = null;
        ArrayList<String> compressiveForceNames = null;
        ArrayList<String> areaNames = null;
        ArrayList<String> currentDensityNames = null;

        // The mask 0xa000000000000 is bits 49 and 51, the same mask that guards the setUnitNames
        // block, so lists are only fetched in a pass that also delivers them.
        if ((dirtyFlags & 0xa000000000000L) != 0 && unitPreferences != null) {
            unitPreferences.getSelectedUnit("pressureUnit");
            unitPreferences.getSelectedUnit("currentUnit");
            // One list can feed several fields: temperatureNames goes to five of them (side,
            // action, switch, divider and hint), areaNames to titleField and menuField, and
            // pressureNames to headerField and spinnerField.
            pressureNames = unitPreferences.getUnitList("pressureUnit");
            powerNames = unitPreferences.getUnitList("powerUnit");
            unitPreferences.getSelectedUnit("compressiveForceUnit");
            voltageNames = unitPreferences.getUnitList("voltageUnit");
            unitPreferences.getSelectedUnit("currentDensityUnit");
            unitPreferences.getSelectedUnit("powerUnit");
            temperatureNames = unitPreferences.getUnitList("temperatureUnit");
            unitPreferences.getSelectedUnit("areaUnit");
            currentNames = unitPreferences.getUnitList("currentUnit");
            unitPreferences.getSelectedUnit("cellVoltageUnit");
            unitPreferences.getSelectedUnit("voltageUnit");
            cellVoltageNames = unitPreferences.getUnitList("cellVoltageUnit");
            compressiveForceNames = unitPreferences.getUnitList("compressiveForceUnit");
            areaNames = unitPreferences.getUnitList("areaUnit");
            currentDensityNames = unitPreferences.getUnitList("currentDensityUnit");
            unitPreferences.getSelectedUnit("temperatureUnit");
        }

        // Labels stay null unless the label section runs with a non-null viewModelHolder; when
        // viewModelHolder is null on bit 50 or 51, each field is handed a null label.
        String labelActiveArea = null;
        String labelAirStoic = null;
        String labelAirVentTemp = null;
        String labelAravg = null;
        String labelCathodeInPressure = null;
        String labelCompressiveForce = null;
        String labelCoolantDeltaT = null;
        String labelCoolantInletTemperature = null;
        String labelCurrent = null;
        String labelCurrentDensity = null;
        String labelDewPointTemp = null;
        String labelHumidifierMixTemp = null;
        String labelHydrogenStoic = null;
        String labelNoCells = null;
        String labelPistonArea = null;
        String labelPistonPressure = null;
        String labelRh = null;
        String labelStackPower = null;
        String labelStackVoltage = null;

        // Each local is filled only inside the block keyed to its own bit, and the matching
        // setUnitLiveData call further down uses exactly that block's mask, so a field is only
        // given a LiveData in a pass that just read it.
        MutableLiveData<String> unitsViewModelActiveArea = null;
        MutableLiveData<String> unitsViewModelAirStoic = null;
        MutableLiveData<String> unitsViewModelAirVentTemp = null;
        MutableLiveData<String> unitsViewModelAverageCellVoltage = null;
        MutableLiveData<String> unitsViewModelCathodeInPressure = null;
        MutableLiveData<String> unitsViewModelCompressiveForce = null;
        MutableLiveData<String> unitsViewModelCoolantDeltaT = null;
        MutableLiveData<String> unitsViewModelCoolantInletTemperature = null;
        MutableLiveData<String> unitsViewModelCurrent = null;
        MutableLiveData<String> unitsViewModelCurrentDensity = null;
        MutableLiveData<String> unitsViewModelDewPointTemp = null;
        MutableLiveData<String> unitsViewModelHumidifierMixTemp = null;
        MutableLiveData<String> unitsViewModelHydrogenStoic = null;
        MutableLiveData<String> unitsViewModelNoCells = null;
        MutableLiveData<String> unitsViewModelPistonArea = null;
        MutableLiveData<String> unitsViewModelPistonPressure = null;
        MutableLiveData<String> unitsViewModelRh = null;
        MutableLiveData<String> unitsViewModelStackPower = null;
        MutableLiveData<String> unitsViewModelStackVoltage = null;

        // This mask is the union of the nineteen LiveData bits (2, 3, 4, 6, 7, 10, 15, 19, 22, 24,
        // 25, 26, 29, 30, 32, 35, 39, 40, 41) plus bits 50 and 51; if only appearance or unit-list
        // bits are set, the whole section is skipped and every LiveData local stays null.
        if ((dirtyFlags & 0xc0389674884dcL) != 0) {
            // Labels are fetched only on bit 50 or 51, so a change to a single LiveData bit, say
            // bit 2 alone, re-reads that LiveData without refetching any label.
            if ((dirtyFlags & 0xc000000000000L) != 0 && viewModelHolder != null) {
                labelRh = viewModelHolder.getLabel("rh");
                labelHydrogenStoic = viewModelHolder.getLabel("hydrogen_stoic");
                labelPistonPressure = viewModelHolder.getLabel("piston_pressure");
                labelAirVentTemp = viewModelHolder.getLabel("air_vent_temp");
                labelCoolantInletTemperature = viewModelHolder.getLabel("coolant_inlet_temperature");
                labelPistonArea = viewModelHolder.getLabel("piston_area");
                labelAirStoic = viewModelHolder.getLabel("air_stoic");
                labelNoCells = viewModelHolder.getLabel("no_cells");
                labelCurrent = viewModelHolder.getLabel("current");
                labelCurrentDensity = viewModelHolder.getLabel("current_density");
                labelAravg = viewModelHolder.getLabel("average_cell_voltage");
                labelStackPower = viewModelHolder.getLabel("stack_power");
                labelDewPointTemp = viewModelHolder.getLabel("dew_point_temp");
                labelCompressiveForce = viewModelHolder.getLabel("compressive_force");
                labelCoolantDeltaT = viewModelHolder.getLabel("coolant_delta_t");
                labelHumidifierMixTemp = viewModelHolder.getLabel("humidifier_mix_temp");
                labelCathodeInPressure = viewModelHolder.getLabel("cathode_in_pressure");
                labelStackVoltage = viewModelHolder.getLabel("stack_voltage");
                labelActiveArea = viewModelHolder.getLabel("active_area");
            }
            // Each block below fires on its own bit or on bit 50 or 51; here 0xc000000000004 is
            // bit 2 plus bits 50 and 51, so a new view model or a full refresh re-reads every
            // LiveData.
            if ((dirtyFlags & 0xc000000000004L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelHumidifierMixTemp = viewModelHolder.humidifierMixTemp;
                }
                // Id 2 is the id that p() routes to onChangeSettingsViewModelHumidifierMixTemp,
                // which sets bit 0x4; the id here and the case in p() must stay in step. When
                // viewModelHolder is null, null is passed.
                w(2, unitsViewModelHumidifierMixTemp);

                // the current value is read but not used here
                if (unitsViewModelHumidifierMixTemp != null) {
                    unitsViewModelHumidifierMixTemp.getValue();
                }
            }
            // compressiveForce uses id 3 and bit 0x8, and rowField receives it further down.
            if ((dirtyFlags & 0xc000000000008L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelCompressiveForce = viewModelHolder.compressiveForce;
                }
                w(3, unitsViewModelCompressiveForce);

                if (unitsViewModelCompressiveForce != null) {
                    unitsViewModelCompressiveForce.getValue();
                }
            }
            // noCells uses id 4 and bit 0x10, and frameField receives it further down.
            if ((dirtyFlags & 0xc000000000010L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelNoCells = viewModelHolder.noCells;
                }
                w(4, unitsViewModelNoCells);

                if (unitsViewModelNoCells != null) {
                    unitsViewModelNoCells.getValue();
                }
            }
            // airStoic uses id 6 and bit 0x40, and subtitleField receives it further down.
            if ((dirtyFlags & 0xc000000000040L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelAirStoic = viewModelHolder.airStoic;
                }
                w(6, unitsViewModelAirStoic);

                if (unitsViewModelAirStoic != null) {
                    unitsViewModelAirStoic.getValue();
                }
            }
            // current uses id 7 and bit 0x80, and chipField receives it further down.
            if ((dirtyFlags & 0xc000000000080L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelCurrent = viewModelHolder.current;
                }
                w(7, unitsViewModelCurrent);

                if (unitsViewModelCurrent != null) {
                    unitsViewModelCurrent.getValue();
                }
            }
            // averageCellVoltage uses id 10 and bit 0x400, and footerField receives it further
            // down.
            if ((dirtyFlags & 0xc000000000400L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelAverageCellVoltage = viewModelHolder.averageCellVoltage;
                }
                w(10, unitsViewModelAverageCellVoltage);

                if (unitsViewModelAverageCellVoltage != null) {
                    unitsViewModelAverageCellVoltage.getValue();
                }
            }
            // activeArea uses id 15 and bit 0x8000, and titleField receives it further down.
            if ((dirtyFlags & 0xc000000008000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelActiveArea = viewModelHolder.activeArea;
                }
                w(15, unitsViewModelActiveArea);

                if (unitsViewModelActiveArea != null) {
                    unitsViewModelActiveArea.getValue();
                }
            }
            // pistonPressure uses id 19 and bit 0x80000, and spinnerField receives it further
            // down.
            if ((dirtyFlags & 0xc000000080000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelPistonPressure = viewModelHolder.pistonPressure;
                }
                w(19, unitsViewModelPistonPressure);

                if (unitsViewModelPistonPressure != null) {
                    unitsViewModelPistonPressure.getValue();
                }
            }
            // stackPower uses id 22 and bit 0x400000, and listField receives it further down.
            if ((dirtyFlags & 0xc000000400000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelStackPower = viewModelHolder.stackPower;
                }
                w(22, unitsViewModelStackPower);

                if (unitsViewModelStackPower != null) {
                    unitsViewModelStackPower.getValue();
                }
            }
            // currentDensity uses id 24 and bit 0x1000000, and tabField receives it further down.
            if ((dirtyFlags & 0xc000001000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelCurrentDensity = viewModelHolder.currentDensity;
                }
                w(24, unitsViewModelCurrentDensity);

                if (unitsViewModelCurrentDensity != null) {
                    unitsViewModelCurrentDensity.getValue();
                }
            }
            // rh uses id 25 and bit 0x2000000, and badgeField receives it further down.
            if ((dirtyFlags & 0xc000002000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelRh = viewModelHolder.rh;
                }
                w(25, unitsViewModelRh);

                if (unitsViewModelRh != null) {
                    unitsViewModelRh.getValue();
                }
            }
            // cathodeInPressure uses id 26 and bit 0x4000000, and headerField receives it further
            // down.
            if ((dirtyFlags & 0xc000004000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelCathodeInPressure = viewModelHolder.cathodeInPressure;
                }
                w(26, unitsViewModelCathodeInPressure);

                if (unitsViewModelCathodeInPressure != null) {
                    unitsViewModelCathodeInPressure.getValue();
                }
            }
            // dewPointTemp uses id 29 and bit 0x20000000, and dividerField receives it further
            // down.
            if ((dirtyFlags & 0xc000020000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelDewPointTemp = viewModelHolder.dewPointTemp;
                }
                w(29, unitsViewModelDewPointTemp);

                if (unitsViewModelDewPointTemp != null) {
                    unitsViewModelDewPointTemp.getValue();
                }
            }
            // coolantInletTemperature uses id 30 and bit 0x40000000, and switchField receives it
            // further down.
            if ((dirtyFlags & 0xc000040000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelCoolantInletTemperature = viewModelHolder.coolantInletTemperature;
                }
                w(30, unitsViewModelCoolantInletTemperature);

                if (unitsViewModelCoolantInletTemperature != null) {
                    unitsViewModelCoolantInletTemperature.getValue();
                }
            }
            // hydrogenStoic uses id 32 and bit 0x100000000, and labelField receives it further
            // down.
            if ((dirtyFlags & 0xc000100000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelHydrogenStoic = viewModelHolder.hydrogenStoic;
                }
                w(32, unitsViewModelHydrogenStoic);

                if (unitsViewModelHydrogenStoic != null) {
                    unitsViewModelHydrogenStoic.getValue();
                }
            }
            // airVentTemp uses id 35 and bit 0x800000000, and sideField receives it further down.
            if ((dirtyFlags & 0xc000800000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelAirVentTemp = viewModelHolder.airVentTemp;
                }
                w(35, unitsViewModelAirVentTemp);

                if (unitsViewModelAirVentTemp != null) {
                    unitsViewModelAirVentTemp.getValue();
                }
            }
            // coolantDeltaT uses id 39 and bit 0x8000000000, and actionField receives it further
            // down.
            if ((dirtyFlags & 0xc008000000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelCoolantDeltaT = viewModelHolder.coolantDeltaT;
                }
                w(39, unitsViewModelCoolantDeltaT);

                if (unitsViewModelCoolantDeltaT != null) {
                    unitsViewModelCoolantDeltaT.getValue();
                }
            }
            // pistonArea uses id 40 and bit 0x10000000000, and menuField receives it further down.
            if ((dirtyFlags & 0xc010000000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelPistonArea = viewModelHolder.pistonArea;
                }
                w(40, unitsViewModelPistonArea);

                if (unitsViewModelPistonArea != null) {
                    unitsViewModelPistonArea.getValue();
                }
            }
            // stackVoltage uses id 41 and bit 0x20000000000, and gridField receives it further
            // down.
            if ((dirtyFlags & 0xc020000000000L) != 0) {
                if (viewModelHolder != null) {
                    unitsViewModelStackVoltage = viewModelHolder.stackVoltage;
                }
                w(41, unitsViewModelStackVoltage);

                if (unitsViewModelStackVoltage != null) {
                    unitsViewModelStackVoltage.getValue();
                }
            }
        }
        // Runs on the same bits, 50 and 51, as the label fetch, so each field gets the holder and
        // its label together; the pairs follow the label keys, for example titleField with
        // active_area and gridField with stack_voltage.
        if ((dirtyFlags & 0xc000000000000L) != 0) {
            this.titleField.setUnitsViewModel(viewModelHolder);
            this.titleField.setLabel(labelActiveArea);
            this.subtitleField.setUnitsViewModel(viewModelHolder);
            this.subtitleField.setLabel(labelAirStoic);
            this.sideField.setUnitsViewModel(viewModelHolder);
            this.sideField.setLabel(labelAirVentTemp);
            this.footerField.setUnitsViewModel(viewModelHolder);
            this.footerField.setLabel(labelAravg);
            this.headerField.setUnitsViewModel(viewModelHolder);
            this.headerField.setLabel(labelCathodeInPressure);
            this.rowField.setUnitsViewModel(viewModelHolder);
            this.rowField.setLabel(labelCompressiveForce);
            this.actionField.setUnitsViewModel(viewModelHolder);
            this.actionField.setLabel(labelCoolantDeltaT);
            this.switchField.setUnitsViewModel(viewModelHolder);
            this.switchField.setLabel(labelCoolantInletTemperature);
            this.chipField.setUnitsViewModel(viewModelHolder);
            this.chipField.setLabel(labelCurrent);
            this.tabField.setUnitsViewModel(viewModelHolder);
            this.tabField.setLabel(labelCurrentDensity);
            this.dividerField.setUnitsViewModel(viewModelHolder);
            this.dividerField.setLabel(labelDewPointTemp);
            this.hintField.setUnitsViewModel(viewModelHolder);
            this.hintField.setLabel(labelHumidifierMixTemp);
            this.labelField.setUnitsViewModel(viewModelHolder);
            this.labelField.setLabel(labelHydrogenStoic);
            this.frameField.setUnitsViewModel(viewModelHolder);
            this.frameField.setLabel(labelNoCells);
            this.menuField.setUnitsViewModel(viewModelHolder);
            this.menuField.setLabel(labelPistonArea);
            this.spinnerField.setUnitsViewModel(viewModelHolder);
            this.spinnerField.setLabel(labelPistonPressure);
            this.badgeField.setUnitsViewModel(viewModelHolder);
            this.badgeField.setLabel(labelRh);
            this.listField.setUnitsViewModel(viewModelHolder);
            this.listField.setLabel(labelStackPower);
            this.gridField.setUnitsViewModel(viewModelHolder);
            this.gridField.setLabel(labelStackVoltage);

            // The container is handed the holder only on bit 50 or 51, so it is reached once per
            // new view model or full refresh, not on single LiveData changes.
            BindingAdaptersKt.bindFavsViewModel(this.container, viewModelHolder);
        }
        // Trace for a change to activeArea alone: bit 15 passes this mask, the local was filled in
        // the matching block above, and titleField is the only field that receives a LiveData in
        // this pass.
        if ((dirtyFlags & 0xc000000008000L) != 0) {
            this.titleField.setUnitLiveData(unitsViewModelActiveArea);
        }
        // Fifteen fields receive a list here; subtitleField, labelField, frameField and badgeField
        // are not in this block and only get a null list on bit 51.
        if ((dirtyFlags & 0xa000000000000L) != 0) {
            this.titleField.setUnitNames(areaNames);
            this.sideField.setUnitNames(temperatureNames);
            this.footerField.setUnitNames(cellVoltageNames);
            this.headerField.setUnitNames(pressureNames);
            this.rowField.setUnitNames(compressiveForceNames);
            this.actionField.setUnitNames(temperatureNames);
            this.switchField.setUnitNames(temperatureNames);
            this.chipField.setUnitNames(currentNames);
            this.tabField.setUnitNames(currentDensityNames);
            this.dividerField.setUnitNames(temperatureNames);
            this.hintField.setUnitNames(temperatureNames);
            this.menuField.setUnitNames(areaNames);
            this.spinnerField.setUnitNames(pressureNames);
            this.listField.setUnitNames(powerNames);
            this.gridField.setUnitNames(voltageNames);
        }
        // Only bit 51 opens this block, and in this class only m() writes that bit, so the four
        // null lists and frameField's flag are applied on a full refresh and not on a view-model
        // change.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            this.subtitleField.setUnitNames(null);
            this.labelField.setUnitNames(null);
            this.frameField.setUnitNames(null);
            // sets the flag on frameField directly and asks it to rebind
            UnitFieldBinding cellCountField = this.frameField;
            // The flag is written before frameField's own bit 0x100 is set and before e(25) and
            // r() are called on it, so frameField already holds the new value when those calls
            // run.
            cellCountField.editableFlag = Boolean.TRUE;
            synchronized (cellCountField) {
                cellCountField.dirtyFlags |= 0x100L;
            }
            cellCountField.e(25);
            cellCountField.r();
            this.badgeField.setUnitNames(null);
        }
        if ((dirtyFlags & 0xc000000000040L) != 0) {
            this.subtitleField.setUnitLiveData(unitsViewModelAirStoic);
        }
        if ((dirtyFlags & 0xc000800000000L) != 0) {
            this.sideField.setUnitLiveData(unitsViewModelAirVentTemp);
        }
        if ((dirtyFlags & 0xc000000000400L) != 0) {
            this.footerField.setUnitLiveData(unitsViewModelAverageCellVoltage);
        }
        if ((dirtyFlags & 0xc000004000000L) != 0) {
            this.headerField.setUnitLiveData(unitsViewModelCathodeInPressure);
        }
        if ((dirtyFlags & 0xc000000000008L) != 0) {
            this.rowField.setUnitLiveData(unitsViewModelCompressiveForce);
        }
        if ((dirtyFlags & 0xc008000000000L) != 0) {
            this.actionField.setUnitLiveData(unitsViewModelCoolantDeltaT);
        }
        if ((dirtyFlags & 0xc000040000000L) != 0) {
            this.switchField.setUnitLiveData(unitsViewModelCoolantInletTemperature);
        }
        if ((dirtyFlags & 0xc000000000080L) != 0) {
            this.chipField.setUnitLiveData(unitsViewModelCurrent);
        }
        if ((dirtyFlags & 0xc000001000000L) != 0) {
            this.tabField.setUnitLiveData(unitsViewModelCurrentDensity);
        }
        if ((dirtyFlags & 0xc000020000000L) != 0) {
            this.dividerField.setUnitLiveData(unitsViewModelDewPointTemp);
        }
        if ((dirtyFlags & 0xc000000000004L) != 0) {
            this.hintField.setUnitLiveData(unitsViewModelHumidifierMixTemp);
        }
        if ((dirtyFlags & 0xc000100000000L) != 0) {
            this.labelField.setUnitLiveData(unitsViewModelHydrogenStoic);
        }
        if ((dirtyFlags & 0xc000000000010L) != 0) {
            this.frameField.setUnitLiveData(unitsViewModelNoCells);
        }
        if ((dirtyFlags & 0xc010000000000L) != 0) {
            this.menuField.setUnitLiveData(unitsViewModelPistonArea);
        }
        if ((dirtyFlags & 0xc000000080000L) != 0) {
            this.spinnerField.setUnitLiveData(unitsViewModelPistonPressure);
        }
        if ((dirtyFlags & 0xc000002000000L) != 0) {
            this.badgeField.setUnitLiveData(unitsViewModelRh);
        }
        if ((dirtyFlags & 0xc000000400000L) != 0) {
            this.listField.setUnitLiveData(unitsViewModelStackPower);
        }
        if ((dirtyFlags & 0xc020000000000L) != 0) {
            this.gridField.setUnitLiveData(unitsViewModelStackVoltage);
        }
        // Bit 43 or 51 gates the background tint; bits 45, 46 and 48 gate the corner radius, image
        // tint and drawable below, each with bit 51, and all four go to settingsField.
        if ((dirtyFlags & 0x8080000000000L) != 0) {
            this.settingsField.setBackgroundTint(tintList);
        }
        if ((dirtyFlags & 0x8200000000000L) != 0) {
            this.settingsField.setCornerRadius(alpha);
        }
        if ((dirtyFlags & 0x8400000000000L) != 0) {
            this.settingsField.setImageTint(iconTintList);
        }
        if ((dirtyFlags & 0x9000000000000L) != 0) {
            this.settingsField.setImageDrawable(background);
        }
        // Bit 47 or 51 hands the SnackbarViewModel to pager.
        if ((dirtyFlags & 0x8800000000000L) != 0) {
            this.pager.setSnackbarViewModel(colorHolder);
        }
        // These calls run on every pass, whatever bits were set, and follow the same child order
        // that l(), m() and u() use.
        this.titleField.h();
        this.sideField.h();
        this.footerField.h();
        this.headerField.h();
        this.rowField.h();
        this.switchField.h();
        this.actionField.h();
        this.chipField.h();
        this.tabField.h();
        this.dividerField.h();
        this.hintField.h();
        this.frameField.h();
        this.badgeField.h();
        this.menuField.h();
        this.spinnerField.h();
        this.listField.h();
        this.gridField.h();
        this.subtitleField.h();
        this.labelField.h();
        this.pager.h();
        this.settingsField.h();
        this.toolbarField.h();
    }

    /**
     * Returns true when this binding still has dirty bits; otherwise it asks each child's l() in
     * turn and returns true at the first child that does, so later children are not asked. It
     * returns false only when every child has answered false.
     */
    @Override
    public final boolean l() {
        // The lock pairs with the locked read-and-clear in g(), so this check sees either the bits
        // before a pass took them or the cleared value after.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleField.l()) {
            return true;
        }
        if (sideField.l()) {
            return true;
        }
        if (footerField.l()) {
            return true;
        }
        if (headerField.l()) {
            return true;
        }
        if (rowField.l()) {
            return true;
        }
        if (switchField.l()) {
            return true;
        }
        if (actionField.l()) {
            return true;
        }
        if (chipField.l()) {
            return true;
        }
        if (tabField.l()) {
            return true;
        }
        if (dividerField.l()) {
            return true;
        }
        if (hintField.l()) {
            return true;
        }
        if (frameField.l()) {
            return true;
        }
        if (badgeField.l()) {
            return true;
        }
        if (menuField.l()) {
            return true;
        }
        if (spinnerField.l()) {
            return true;
        }
        if (listField.l()) {
            return true;
        }
        if (gridField.l()) {
            return true;
        }
        if (subtitleField.l()) {
            return true;
        }
        if (labelField.l()) {
            return true;
        }
        if (pager.l()) {
            return true;
        }
        if (settingsField.l()) {
            return true;
        }
        if (toolbarField.l()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full rebind: it replaces the dirty bits with bit 51, calls m() on every child in
     * the usual order, and finishes with r().
     */
    @Override
    public final void m() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced; g() loses
            // nothing by it, because every mask tested there includes bit 51.
            dirtyFlags = 0x8000000000000L;
        }
        titleField.m();
        sideField.m();
        footerField.m();
        headerField.m();
        rowField.m();
        switchField.m();
        actionField.m();
        chipField.m();
        tabField.m();
        dividerField.m();
        hintField.m();
        frameField.m();
        badgeField.m();
        menuField.m();
        spinnerField.m();
        listField.m();
        gridField.m();
        subtitleField.m();
        labelField.m();
        pager.m();
        settingsField.m();
        toolbarField.m();
        r();
    }

    /**
     * Routes a change notice by local field id to the handler for that slot; the handler for id k
     * sets bit 1 << k, for example id 15 sets 0x8000. It returns false for ids outside 0 to 41,
     * and each handler returns false for any fieldId other than BR._all.
     */
    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // The casts assume the object registered under each id has the type listed here; a binding
        // of another class under one of the binding ids would throw ClassCastException, while the
        // MutableLiveData casts are unchecked in their element type.
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((UnitFieldBinding) object, fieldId);
            case 1:
                return onChangeSubtitleField((UnitFieldBinding) object, fieldId);
            case 2:
                return onChangeSettingsViewModelHumidifierMixTemp((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeSettingsViewModelCompressiveForce((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeSettingsViewModelNoCells((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeSideField((UnitFieldBinding) object, fieldId);
            case 6:
                return onChangeSettingsViewModelAirStoic((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeSettingsViewModelCurrent((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeEntry((CardImageBinding) object, fieldId);
            case 9:
                return onChangeFooterField((UnitFieldBinding) object, fieldId);
            case 10:
                return onChangeSettingsViewModelAverageCellVoltage((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeHeaderField((UnitFieldBinding) object, fieldId);
            case 12:
                return onChangeRowField((UnitFieldBinding) object, fieldId);
            case 13:
                return onChangeActionField((UnitFieldBinding) object, fieldId);
            case 14:
                return onChangeSwitchField((UnitFieldBinding) object, fieldId);
            case 15:
                return onChangeSettingsViewModelActiveArea((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeInclude((ItemCardBinding) object, fieldId);
            case 17:
                return onChangeChipField((UnitFieldBinding) object, fieldId);
            case 18:
                return onChangeUnregisteredLiveData((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeSettingsViewModelPistonPressure((MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeTabField((UnitFieldBinding) object, fieldId);
            case 21:
                return onChangeDividerField((UnitFieldBinding) object, fieldId);
            case 22:
                return onChangeSettingsViewModelStackPower((MutableLiveData<String>) object, fieldId);
            case 23:
                return onChangeHintField((UnitFieldBinding) object, fieldId);
            case 24:
                return onChangeSettingsViewModelLabelCurrentDensity((MutableLiveData<String>) object, fieldId);
            case 25:
                return onChangeSettingsViewModelRh((MutableLiveData<String>) object, fieldId);
            case 26:
                return onChangeSettingsViewModelCathodeInPressure((MutableLiveData<String>) object, fieldId);
            case 27:
                return onChangeFrameField((UnitFieldBinding) object, fieldId);
            case 28:
                return onChangeBadgeField((UnitFieldBinding) object, fieldId);
            case 29:
                return onChangeSettingsViewModelDewPointTemp((MutableLiveData<String>) object, fieldId);
            case 30:
                return onChangeSettingsViewModelCoolantInletTemperature((MutableLiveData<String>) object, fieldId);
            case 31:
                return onChangeMenuField((UnitFieldBinding) object, fieldId);
            case 32:
                return onChangeSettingsViewModelHydrogenStoic((MutableLiveData<String>) object, fieldId);
            case 33:
                return onChangeSpinnerField((UnitFieldBinding) object, fieldId);
            case 34:
                return onChangeListField((UnitFieldBinding) object, fieldId);
            case 35:
                return onChangeSettingsViewModelAirVentTemp((MutableLiveData<String>) object, fieldId);
            case 36:
                return onChangeGridField((UnitFieldBinding) object, fieldId);
            case 37:
                return onChangeSubtitle1((UnitFieldBinding) object, fieldId);
            case 38:
                return onChangePager((ContainerBinding) object, fieldId);
            case 39:
                return onChangeSettingsViewModelCoolantDeltaT((MutableLiveData<String>) object, fieldId);
            case 40:
                return onChangeSettingsViewModelPistonArea((MutableLiveData<String>) object, fieldId);
            case 41:
                return onChangeSettingsViewModelStackVoltage((MutableLiveData<String>) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * Each handler below has this shape: on BR._all it ORs its single bit in under the lock and
     * returns true, and for any other fieldId it changes nothing and returns false.
     */
    private boolean onChangeTitleField(UnitFieldBinding TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 stays set until the next g() clears it, and l() reports pending work while it does.
     */
    private boolean onChangeSubtitleField(UnitFieldBinding SubtitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 triggers the humidifierMixTemp block in g(), which re-reads the LiveData and hands it
     * to hintField.
     */
    private boolean onChangeSettingsViewModelHumidifierMixTemp(MutableLiveData<String> SettingsViewModelHumidifierMixTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 leads g() to re-read compressiveForce and hand it to rowField.
     */
    private boolean onChangeSettingsViewModelCompressiveForce(MutableLiveData<String> SettingsViewModelCompressiveForce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 leads g() to re-read noCells and hand it to frameField.
     */
    private boolean onChangeSettingsViewModelNoCells(MutableLiveData<String> SettingsViewModelNoCells, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSideField(UnitFieldBinding SideField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 leads g() to re-read airStoic and hand it to subtitleField.
     */
    private boolean onChangeSettingsViewModelAirStoic(MutableLiveData<String> SettingsViewModelAirStoic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 leads g() to re-read current and hand it to chipField.
     */
    private boolean onChangeSettingsViewModelCurrent(MutableLiveData<String> SettingsViewModelCurrent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntry(CardImageBinding Entry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterField(UnitFieldBinding FooterField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 leads g() to re-read averageCellVoltage and hand it to footerField.
     */
    private boolean onChangeSettingsViewModelAverageCellVoltage(MutableLiveData<String> SettingsViewModelAverageCellVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderField(UnitFieldBinding HeaderField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowField(UnitFieldBinding RowField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionField(UnitFieldBinding ActionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchField(UnitFieldBinding SwitchField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 leads g() to re-read activeArea and hand it to titleField.
     */
    private boolean onChangeSettingsViewModelActiveArea(MutableLiveData<String> SettingsViewModelActiveArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ItemCardBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChipField(UnitFieldBinding ChipField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnregisteredLiveData(MutableLiveData<String> UnregisteredLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 leads g() to re-read pistonPressure and hand it to spinnerField.
     */
    private boolean onChangeSettingsViewModelPistonPressure(MutableLiveData<String> SettingsViewModelPistonPressure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabField(UnitFieldBinding TabField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDividerField(UnitFieldBinding DividerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 leads g() to re-read stackPower and hand it to listField.
     */
    private boolean onChangeSettingsViewModelStackPower(MutableLiveData<String> SettingsViewModelStackPower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintField(UnitFieldBinding HintField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 24 is the id g() uses for viewModelHolder.currentDensity, so bit 24 leads to tabField
     * receiving that LiveData again.
     */
    private boolean onChangeSettingsViewModelLabelCurrentDensity(MutableLiveData<String> SettingsViewModelLabelCurrentDensity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 leads g() to re-read rh and hand it to badgeField.
     */
    private boolean onChangeSettingsViewModelRh(MutableLiveData<String> SettingsViewModelRh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 leads g() to re-read cathodeInPressure and hand it to headerField.
     */
    private boolean onChangeSettingsViewModelCathodeInPressure(MutableLiveData<String> SettingsViewModelCathodeInPressure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFrameField(UnitFieldBinding FrameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeField(UnitFieldBinding BadgeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 29 leads g() to re-read dewPointTemp and hand it to dividerField.
     */
    private boolean onChangeSettingsViewModelDewPointTemp(MutableLiveData<String> SettingsViewModelDewPointTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 30 leads g() to re-read coolantInletTemperature and hand it to switchField.
     */
    private boolean onChangeSettingsViewModelCoolantInletTemperature(MutableLiveData<String> SettingsViewModelCoolantInletTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuField(UnitFieldBinding MenuField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 is above the int range, so the constant needs the long suffix; it leads g() to
     * re-read hydrogenStoic for labelField.
     */
    private boolean onChangeSettingsViewModelHydrogenStoic(MutableLiveData<String> SettingsViewModelHydrogenStoic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerField(UnitFieldBinding SpinnerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListField(UnitFieldBinding ListField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 35 leads g() to re-read airVentTemp and hand it to sideField.
     */
    private boolean onChangeSettingsViewModelAirVentTemp(MutableLiveData<String> SettingsViewModelAirVentTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGridField(UnitFieldBinding GridField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle1(UnitFieldBinding Subtitle1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePager(ContainerBinding Pager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 39 leads g() to re-read coolantDeltaT and hand it to actionField.
     */
    private boolean onChangeSettingsViewModelCoolantDeltaT(MutableLiveData<String> SettingsViewModelCoolantDeltaT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 40 leads g() to re-read pistonArea and hand it to menuField.
     */
    private boolean onChangeSettingsViewModelPistonArea(MutableLiveData<String> SettingsViewModelPistonArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 41, the highest id p() handles, leads g() to re-read stackVoltage and hand it to
     * gridField.
     */
    private boolean onChangeSettingsViewModelStackVoltage(MutableLiveData<String> SettingsViewModelStackVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner first to the superclass's u() and then to each of the 22 children, in
     * the order g(), l() and m() use, so every nested binding is given the owner in one call.
     */
    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        titleField.u(lifecycleOwner);
        sideField.u(lifecycleOwner);
        footerField.u(lifecycleOwner);
        headerField.u(lifecycleOwner);
        rowField.u(lifecycleOwner);
        switchField.u(lifecycleOwner);
        actionField.u(lifecycleOwner);
        chipField.u(lifecycleOwner);
        tabField.u(lifecycleOwner);
        dividerField.u(lifecycleOwner);
        hintField.u(lifecycleOwner);
        frameField.u(lifecycleOwner);
        badgeField.u(lifecycleOwner);
        menuField.u(lifecycleOwner);
        spinnerField.u(lifecycleOwner);
        listField.u(lifecycleOwner);
        gridField.u(lifecycleOwner);
        subtitleField.u(lifecycleOwner);
        labelField.u(lifecycleOwner);
        pager.u(lifecycleOwner);
        settingsField.u(lifecycleOwner);
        toolbarField.u(lifecycleOwner);
    }

    /**
     * Stores the holder and sets bit 50, so the next g() refetches all nineteen labels and
     * LiveData, passes the holder to each field and to the container, but leaves the unit lists
     * alone, since those need bit 49 or 51.
     */
    @Override
    public final void setViewModel(FuelCellViewModel viewModel) {
        this.viewModelHolder = viewModel;
        synchronized (this) {
            // The holder is assigned before the bit is set, so a pass that sees bit 50 finds the
            // new holder in place.
            dirtyFlags |= 0x4000000000000L;
        }
        e(20);
        r();
    }


    /** The include and id tables under the names the mapper uses. */
    public static final ViewDataBinding.IncludedLayouts includes = includedLayouts;
    /**
     * Java runs static initializers in textual order, so these aliases, declared after the static
     * block, receive the filled tables; moved above the block they would be null. Each alias
     * refers to the same object as its original, so a change through one is seen through the
     * other.
     */
    public static final SparseIntArray viewsWithIds = viewIdToLayoutId;
}
