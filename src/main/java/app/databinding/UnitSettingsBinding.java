/*
 * Pushes a unit-preferences view model into a screen built from eighteen included dropdown cards,
 * plus a snackbar include and a floating-button include, using Android data binding. Observed
 * LiveData changes arrive through onFieldChange, which sets one bit of dirtyFlags per observed
 * field. The snackbar and fab variables are gated on bits 57 to 61. executeBindings takes and
 * clears those bits under the object lock, recomputes only the values whose bits are set, hands
 * them to the included bindings and then flushes each include. invalidateAll sets bit 63, which
 * every gate in executeBindings tests, so the next pass recomputes and pushes everything.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import app.units.SnackbarViewModel;
import app.units.UnitPreferencesViewModel;
import app.units.UnitSelection;

/**
 * Binding for the unit settings layout. It owns eighteen CardDropdownIndexedBinding includes, one
 * per unit kind, plus a CardImageBinding and an ItemCardBinding. The constructor passes every
 * include to BaseMainBinding and also keeps each one in fields of its own.
 */
public final class UnitSettingsBinding extends BaseMainBinding {
    /**
     * Sized 29 because the binding indexes used below run from 1 up to 28, and the table is
     * indexed by binding index.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(29);
    /**
     * Filled once in the static block below and never changed afterwards; viewsWithIds refers to
     * the same map.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * One bit per dependency, read and cleared by executeBindings and written only while holding
     * this object's lock. Bit n is set by onFieldChange for localFieldId n, where n runs from 0 to
     * 56. Bits 57 to 61 belong to the snackbar and fab variables, and bit 63 means recompute
     * everything.
     */
    public long dirtyFlags;
    /**
     * Cleared alongside dirtyFlags and checked by hasPendingBindings; no method in this class ever
     * sets it.
     */
    public long dirtyFlagsExtra;
    // the bound variables (the units screen sets them with their dirty bits)
    public ColorStateList snackbarBackgroundTint;
    /**
     * Gated on bit 58 (0x0400000000000000) or bit 63. A null value is passed through to
     * snackbarLayout as is.
     */
    public Float snackbarElevation;
    /**
     * Gated on bit 59 (0x0800000000000000) or bit 63.
     */
    public ColorStateList snackbarTextColor;
    /**
     * Handed to btnFab, not to snackbarLayout. Gated on bit 60 (0x1000000000000000) or bit 63.
     */
    public SnackbarViewModel fabModel;
    /**
     * Gated on bit 61 (0x2000000000000000) or bit 63.
     */
    public Drawable snackbarIcon;
    /**
     * Source of every card's label, selection index and unit list. When it is null, each computed
     * value comes out null and each LiveData registration is dropped.
     */
    public UnitPreferencesViewModel viewModel;
    // the included bindings under the names this class and the binding mapper use
    public final CardDropdownIndexedBinding cardAreaUnit;
    public final CardDropdownIndexedBinding cardAreaPowerUnit;
    public final CardDropdownIndexedBinding cardCellVoltageUnit;
    public final CardDropdownIndexedBinding cardCompressiveForceUnit;
    public final CardDropdownIndexedBinding cardCurrentDensityUnit;
    public final CardDropdownIndexedBinding cardCurrentUnit;
    public final CardDropdownIndexedBinding cardGasMassFlowUnit;
    public final CardDropdownIndexedBinding cardGasVolumeFlowUnit;
    public final CardDropdownIndexedBinding cardLiquidMassFlowUnit;
    public final CardDropdownIndexedBinding cardLiquidMassUnit;
    public final CardDropdownIndexedBinding cardLiquidVolumeFlowUnit;
    public final CardDropdownIndexedBinding cardLiquidVolumeUnit;
    public final CardDropdownIndexedBinding cardMolarFlowUnit;
    public final CardDropdownIndexedBinding cardPowerUnit;
    public final CardDropdownIndexedBinding cardPressureUnit;
    public final CardDropdownIndexedBinding cardTemperatureUnit;
    public final CardDropdownIndexedBinding cardTimeUnit;
    public final CardDropdownIndexedBinding cardVoltageUnit;
    /**
     * unitCard1 to unitCard18 hold the same instances as the eighteen card fields above, in the
     * same order. For example, unitCard1 is cardAreaUnit and unitCard18 is cardVoltageUnit.
     */
    public final CardDropdownIndexedBinding unitCard1;
    public final CardDropdownIndexedBinding unitCard2;
    public final CardDropdownIndexedBinding unitCard3;
    public final CardDropdownIndexedBinding unitCard4;
    public final CardDropdownIndexedBinding unitCard5;
    public final CardDropdownIndexedBinding unitCard6;
    public final CardDropdownIndexedBinding unitCard7;
    public final CardDropdownIndexedBinding unitCard8;
    public final CardDropdownIndexedBinding unitCard9;
    public final CardDropdownIndexedBinding unitCard10;
    public final CardDropdownIndexedBinding unitCard11;
    public final CardDropdownIndexedBinding unitCard12;
    public final CardDropdownIndexedBinding unitCard13;
    public final CardDropdownIndexedBinding unitCard14;
    public final CardDropdownIndexedBinding unitCard15;
    public final CardDropdownIndexedBinding unitCard16;
    public final CardDropdownIndexedBinding unitCard17;
    public final CardDropdownIndexedBinding unitCard18;
    /**
     * Receives the four snackbar variables: background tint, elevation, text color and icon.
     */
    public final CardImageBinding snackbarLayout;
    /**
     * Receives fabModel.
     */
    public final ItemCardBinding btnFab;
    /**
     * The constructor assigns this the same instance as snackbarLayout.
     */
    public final CardImageBinding fab;
    /**
     * The constructor assigns this the same instance as btnFab.
     */
    public final ItemCardBinding snackbar;
    // the tables and the second flag word under the names the binding mapper uses
    public static final IncludedLayouts includes = INCLUDES;
    /**
     * Assigned the same map as SPARSE_VIEW_IDS at the end of the static block.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlagsHigh;

    static {
        // The view at binding index 1 holds eighteen card_dropdown_indexed includes at binding
        // indexes 6 to 23. Following the IncludedLayouts API, the three arrays give layout names,
        // binding indexes and layout ids, matched by position. All three must therefore stay
        // eighteen long and aligned.
        INCLUDES.setIncludes(1, new String[]{"card_dropdown_indexed", "card_dropdown_indexed", "card_dropdown_indexed",
                "card_dropdown_indexed", "card_dropdown_indexed", "card_dropdown_indexed", "card_dropdown_indexed",
                "card_dropdown_indexed", "card_dropdown_indexed", "card_dropdown_indexed", "card_dropdown_indexed",
                "card_dropdown_indexed", "card_dropdown_indexed", "card_dropdown_indexed", "card_dropdown_indexed",
                "card_dropdown_indexed", "card_dropdown_indexed", "card_dropdown_indexed"},
                new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23},
                new int[]{2131558447, 2131558447, 2131558447, 2131558447, 2131558447, 2131558447, 2131558447,
                        2131558447, 2131558447, 2131558447, 2131558447, 2131558447, 2131558447, 2131558447, 2131558447,
                        2131558447, 2131558447, 2131558447});
        // The view at binding index 2 holds two includes: snackbar_layout at index 24 and btn_fab
        // at index 25.
        INCLUDES.setIncludes(2, new String[]{"snackbar_layout", "btn_fab"}, new int[]{24, 25},
                new int[]{2131558547, 2131558443});
        // views without bound variables, mapped to their binding index
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(2131362277, 3);
        SPARSE_VIEW_IDS.put(2131362278, 4);
        SPARSE_VIEW_IDS.put(2131362279, 5);
        SPARSE_VIEW_IDS.put(2131362513, 26);
        SPARSE_VIEW_IDS.put(2131362408, 27);
        SPARSE_VIEW_IDS.put(2131361879, 28);
        // Published under the second name only after all six entries are in place.
        viewsWithIds = SPARSE_VIEW_IDS;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen together under the lock that onFieldChange and invalidateAll
        // also use. A change that lands after this block sets its bit again and is handled by the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlagsExtra = 0L;
        }
        // Local copies keep the whole pass on one consistent set of variables, even if a setter
        // replaces a field while the pass is running.
        ColorStateList backgroundTint = snackbarBackgroundTint;
        Float elevation = snackbarElevation;
        ColorStateList textColor = snackbarTextColor;
        SnackbarViewModel fab = fabModel;
        Drawable icon = snackbarIcon;
        UnitPreferencesViewModel viewModel = this.viewModel;
        // The mask combines the variable's own bit with bit 63, so the result can be negative. For
        // example, after invalidateAll the snapshot is 0x8000000000000000; ANDed with
        // 0x8200000000000000 it stays 0x8000000000000000, which is below zero, so the flag becomes
        // -1. If only bit 57 is set, the result is positive and the flag becomes 1.
        long backgroundTintFlags = 0x8200000000000000L & dirtyFlags;
        // Only zero versus non-zero matters below; the three-way sign test just turns the long
        // into an int.
        int backgroundTintDirty = backgroundTintFlags < 0L ? -1 : backgroundTintFlags == 0L ? 0 : 1;
        // Bit 58 or bit 63, worked out the same way as the tint above.
        long elevationFlags = 0x8400000000000000L & dirtyFlags;
        int elevationDirty = elevationFlags < 0L ? -1 : elevationFlags == 0L ? 0 : 1;
        // Bit 59 or bit 63.
        long textColorFlags = 0x8800000000000000L & dirtyFlags;
        int textColorDirty = textColorFlags < 0L ? -1 : textColorFlags == 0L ? 0 : 1;
        // Bit 60 or bit 63, deciding whether btnFab gets a new model.
        long fabFlags = 0x9000000000000000L & dirtyFlags;
        int fabDirty = fabFlags < 0L ? -1 : fabFlags == 0L ? 0 : 1;
        // Bit 61 or bit 63.
        long iconFlags = 0xa000000000000000L & dirtyFlags;
        int iconDirty = iconFlags < 0L ? -1 : iconFlags == 0L ? 0 : 1;
        // Each of these locals is assigned on every path through the branches below before any
        // setter reads it.
        MutableLiveData dropdownHint;
        MutableLiveData areaPowerSelection;
        MutableLiveData cellVoltageSelection;
        MutableLiveData liquidVolumeSelection;
        List voltageUnits;
        List areaPowerUnits;
        List molarFlowUnits;
        List timeUnits;
        List pressureUnits;
        List powerUnits;
        List areaUnits;
        List compressiveForceUnits;
        List temperatureUnits;
        MutableLiveData pressureSelection;
        String liquidVolumeFlowLabel;
        String temperatureLabel;
        String currentDensityLabel;
        String areaPowerLabel;
        MutableLiveData voltageSelection;
        MutableLiveData liquidMassFlowSelection;
        String timeLabel;
        String voltageLabel;
        MutableLiveData compressiveForceSelection;
        MutableLiveData liquidVolumeFlowSelection;
        MutableLiveData gasVolumeFlowSelection;
        String compressiveForceLabel;
        MutableLiveData gasMassFlowSelection;
        String cellVoltageLabel;
        String gasMassFlowLabel;
        MutableLiveData timeSelection;
        MutableLiveData molarFlowSelection;
        String liquidMassFlowLabel;
        String pressureLabel;
        MutableLiveData currentDensitySelection;
        MutableLiveData liquidMassSelection;
        MutableLiveData areaSelection;
        String currentLabel;
        String liquidMassLabel;
        String gasVolumeFlowLabel;
        MutableLiveData temperatureSelection;
        String areaLabel;
        MutableLiveData powerSelection;
        String molarFlowLabel;
        String liquidVolumeLabel;
        MutableLiveData currentSelection;
        String powerLabel;
        List gasVolumeFlowUnits;
        List liquidMassUnits;
        List gasMassFlowUnits;
        List liquidMassFlowUnits;
        List liquidVolumeFlowUnits;
        List currentUnits;
        List currentDensityUnits;
        List cellVoltageUnits;
        List liquidVolumeUnits;
        // This mask is exactly the union of the masks tested by the blocks inside: bits 0-5, 7,
        // 12, 13, 15-19, 21, 23-28, 31, 33-41, 43, 44, 46-48, 56, 62 and 63. If none is set, the
        // whole view-model section is skipped.
        if ((dirtyFlags & 0xc101dbfe9fafb0bfL) != 0L) {
            // The hint is observed under localFieldId 0, so its changes set bit 0 and rerun only
            // this block and the hint setters further down.
            if ((dirtyFlags & 0xc000000000000001L) != 0L) {
                if (viewModel != null) {
                    dropdownHint = viewModel.dropdownHint;
                } else {
                    dropdownHint = null;
                }
                // Observes the new LiveData under id 0 and replaces whatever was registered there
                // before. With a null argument the earlier observer is dropped.
                updateLiveDataRegistration(0, dropdownHint);
                if (dropdownHint != null) {
                    String hint = (String) dropdownHint.getValue();
                }
            } else {
                dropdownHint = null;
            }
            // Liquid volume selection uses id 38; bit 38 is 0x4000000000, hence the mask
            // 0xc000004000000000.
            if ((dirtyFlags & 0xc000004000000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.liquidVolumeUnitSelection;
                } else {
                    selection = null;
                }
                // A missing UnitSelection gives a null index, which unregisters id 38 and later
                // passes null to cardLiquidVolumeUnit.setSelectedIndex.
                if (selection != null) {
                    liquidVolumeSelection = selection.index;
                } else {
                    liquidVolumeSelection = null;
                }
                updateLiveDataRegistration(38, liquidVolumeSelection);
                if (liquidVolumeSelection != null) {
                    Integer index = (Integer) liquidVolumeSelection.getValue();
                }
            } else {
                liquidVolumeSelection = null;
            }
            // The unit lists are not observed, so they are refetched only when bit 62 or bit 63 is
            // set, such as after invalidateAll. When viewModel is null, every list stays null.
            if ((dirtyFlags & 0xc000000000000000L) != 0L && viewModel != null) {
                // Each card gets the list that getUnits returns for its own string key, so each
                // key here must match the card it feeds in the setUnits block below.
                cellVoltageUnits = viewModel.getUnits("cellVoltageUnit");
                gasVolumeFlowUnits = viewModel.getUnits("gasVolumeFlowUnit");
                liquidMassUnits = viewModel.getUnits("liquidMassUnit");
                gasMassFlowUnits = viewModel.getUnits("gasMassFlowUnit");
                voltageUnits = viewModel.getUnits("voltageUnit");
                areaPowerUnits = viewModel.getUnits("areaPowerUnit");
                molarFlowUnits = viewModel.getUnits("molarFlowUnit");
                timeUnits = viewModel.getUnits("timeUnit");
                pressureUnits = viewModel.getUnits("pressureUnit");
                liquidVolumeUnits = viewModel.getUnits("liquidVolumeUnit");
                powerUnits = viewModel.getUnits("powerUnit");
                areaUnits = viewModel.getUnits("areaUnit");
                currentUnits = viewModel.getUnits("currentUnit");
                liquidMassFlowUnits = viewModel.getUnits("liquidMassFlowUnit");
                compressiveForceUnits = viewModel.getUnits("compressiveForceUnit");
                liquidVolumeFlowUnits = viewModel.getUnits("liquidVolumeFlowUnit");
                currentDensityUnits = viewModel.getUnits("currentDensityUnit");
                temperatureUnits = viewModel.getUnits("temperatureUnit");
            } else {
                cellVoltageUnits = null;
                temperatureUnits = null;
                gasVolumeFlowUnits = null;
                liquidMassUnits = null;
                gasMassFlowUnits = null;
                voltageUnits = null;
                areaPowerUnits = null;
                molarFlowUnits = null;
                timeUnits = null;
                pressureUnits = null;
                liquidVolumeUnits = null;
                powerUnits = null;
                areaUnits = null;
                currentUnits = null;
                liquidMassFlowUnits = null;
                compressiveForceUnits = null;
                liquidVolumeFlowUnits = null;
                currentDensityUnits = null;
            }
            // Pressure selection uses id 33; bit 33 is 0x200000000.
            if ((dirtyFlags & 0xc000000200000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.pressureUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    pressureSelection = selection.index;
                } else {
                    pressureSelection = null;
                }
                updateLiveDataRegistration(33, pressureSelection);
                if (pressureSelection != null) {
                    Integer index = (Integer) pressureSelection.getValue();
                }
            } else {
                pressureSelection = null;
            }
            // Liquid volume flow label uses id 2; bit 2 is 0x4, hence mask 0xc000000000000004.
            if ((dirtyFlags & 0xc000000000000004L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.liquidVolumeFlowUnitLabel;
                } else {
                    labelData = null;
                }
                // Registering before reading means a later change to this LiveData sets bit 2 and
                // reruns this block. The cast throws ClassCastException if the stored value is not
                // a String.
                updateLiveDataRegistration(2, labelData);
                if (labelData != null) {
                    liquidVolumeFlowLabel = (String) labelData.getValue();
                } else {
                    liquidVolumeFlowLabel = null;
                }
            } else {
                liquidVolumeFlowLabel = null;
            }
            // Temperature label uses id 3; bit 3 is 0x8.
            if ((dirtyFlags & 0xc000000000000008L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.temperatureUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(3, labelData);
                if (labelData != null) {
                    temperatureLabel = (String) labelData.getValue();
                } else {
                    temperatureLabel = null;
                }
            } else {
                temperatureLabel = null;
            }
            // Current density label uses id 12; bit 12 is 0x1000.
            if ((dirtyFlags & 0xc000000000001000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.currentDensityUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(12, labelData);
                if (labelData != null) {
                    currentDensityLabel = (String) labelData.getValue();
                } else {
                    currentDensityLabel = null;
                }
            } else {
                currentDensityLabel = null;
            }
            // Area power label uses id 13; bit 13 is 0x2000.
            if ((dirtyFlags & 0xc000000000002000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.areaPowerUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(13, labelData);
                if (labelData != null) {
                    areaPowerLabel = (String) labelData.getValue();
                } else {
                    areaPowerLabel = null;
                }
            } else {
                areaPowerLabel = null;
            }
            // Voltage selection uses id 26; bit 26 is 0x4000000.
            if ((dirtyFlags & 0xc000000004000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.voltageUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    voltageSelection = selection.index;
                } else {
                    voltageSelection = null;
                }
                updateLiveDataRegistration(26, voltageSelection);
                if (voltageSelection != null) {
                    Integer index = (Integer) voltageSelection.getValue();
                }
            } else {
                voltageSelection = null;
            }
            // Liquid mass flow selection uses id 39; bit 39 is 0x8000000000.
            if ((dirtyFlags & 0xc000008000000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.liquidMassFlowUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    liquidMassFlowSelection = selection.index;
                } else {
                    liquidMassFlowSelection = null;
                }
                updateLiveDataRegistration(39, liquidMassFlowSelection);
                if (liquidMassFlowSelection != null) {
                    Integer index = (Integer) liquidMassFlowSelection.getValue();
                }
            } else {
                liquidMassFlowSelection = null;
            }
            // Time label uses id 17; bit 17 is 0x20000.
            if ((dirtyFlags & 0xc000000000020000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.timeUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(17, labelData);
                if (labelData != null) {
                    timeLabel = (String) labelData.getValue();
                } else {
                    timeLabel = null;
                }
            } else {
                timeLabel = null;
            }
            // Voltage label uses id 18; bit 18 is 0x40000.
            if ((dirtyFlags & 0xc000000000040000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.voltageUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(18, labelData);
                if (labelData != null) {
                    voltageLabel = (String) labelData.getValue();
                } else {
                    voltageLabel = null;
                }
            } else {
                voltageLabel = null;
            }
            // Compressive force selection uses id 44; bit 44 is 0x100000000000.
            if ((dirtyFlags & 0xc000100000000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.compressiveForceUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    compressiveForceSelection = selection.index;
                } else {
                    compressiveForceSelection = null;
                }
                updateLiveDataRegistration(44, compressiveForceSelection);
                if (compressiveForceSelection != null) {
                    Integer index = (Integer) compressiveForceSelection.getValue();
                }
            } else {
                compressiveForceSelection = null;
            }
            // Liquid volume flow selection uses id 48; bit 48 is 0x1000000000000.
            if ((dirtyFlags & 0xc001000000000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.liquidVolumeFlowUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    liquidVolumeFlowSelection = selection.index;
                } else {
                    liquidVolumeFlowSelection = null;
                }
                updateLiveDataRegistration(48, liquidVolumeFlowSelection);
                if (liquidVolumeFlowSelection != null) {
                    Integer index = (Integer) liquidVolumeFlowSelection.getValue();
                }
            } else {
                liquidVolumeFlowSelection = null;
            }
            // Gas volume flow selection uses id 16; bit 16 is 0x10000.
            if ((dirtyFlags & 0xc000000000010000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.gasVolumeFlowUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    gasVolumeFlowSelection = selection.index;
                } else {
                    gasVolumeFlowSelection = null;
                }
                updateLiveDataRegistration(16, gasVolumeFlowSelection);
                if (gasVolumeFlowSelection != null) {
                    Integer index = (Integer) gasVolumeFlowSelection.getValue();
                }
            } else {
                gasVolumeFlowSelection = null;
            }
            // Compressive force label uses id 21; bit 21 is 0x200000.
            if ((dirtyFlags & 0xc000000000200000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.compressiveForceUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(21, labelData);
                if (labelData != null) {
                    compressiveForceLabel = (String) labelData.getValue();
                } else {
                    compressiveForceLabel = null;
                }
            } else {
                compressiveForceLabel = null;
            }
            // Gas mass flow selection uses id 7; bit 7 is 0x80.
            if ((dirtyFlags & 0xc000000000000080L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.gasMassFlowUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    gasMassFlowSelection = selection.index;
                } else {
                    gasMassFlowSelection = null;
                }
                updateLiveDataRegistration(7, gasMassFlowSelection);
                if (gasMassFlowSelection != null) {
                    Integer index = (Integer) gasMassFlowSelection.getValue();
                }
            } else {
                gasMassFlowSelection = null;
            }
            // Cell voltage label uses id 23; bit 23 is 0x800000.
            if ((dirtyFlags & 0xc000000000800000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.cellVoltageUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(23, labelData);
                if (labelData != null) {
                    cellVoltageLabel = (String) labelData.getValue();
                } else {
                    cellVoltageLabel = null;
                }
            } else {
                cellVoltageLabel = null;
            }
            // Gas mass flow label uses id 24; bit 24 is 0x1000000.
            if ((dirtyFlags & 0xc000000001000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.gasMassFlowUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(24, labelData);
                if (labelData != null) {
                    gasMassFlowLabel = (String) labelData.getValue();
                } else {
                    gasMassFlowLabel = null;
                }
            } else {
                gasMassFlowLabel = null;
            }
            // Time selection uses id 1; bit 1 is 0x2.
            if ((dirtyFlags & 0xc000000000000002L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.timeUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    timeSelection = selection.index;
                } else {
                    timeSelection = null;
                }
                updateLiveDataRegistration(1, timeSelection);
                if (timeSelection != null) {
                    Integer index = (Integer) timeSelection.getValue();
                }
            } else {
                timeSelection = null;
            }
            // Molar flow selection uses id 36; bit 36 is 0x1000000000.
            if ((dirtyFlags & 0xc000001000000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.molarFlowUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    molarFlowSelection = selection.index;
                } else {
                    molarFlowSelection = null;
                }
                updateLiveDataRegistration(36, molarFlowSelection);
                if (molarFlowSelection != null) {
                    Integer index = (Integer) molarFlowSelection.getValue();
                }
            } else {
                molarFlowSelection = null;
            }
            // Liquid mass flow label uses id 27; bit 27 is 0x8000000.
            if ((dirtyFlags & 0xc000000008000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.liquidMassFlowUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(27, labelData);
                if (labelData != null) {
                    liquidMassFlowLabel = (String) labelData.getValue();
                } else {
                    liquidMassFlowLabel = null;
                }
            } else {
                liquidMassFlowLabel = null;
            }
            // Pressure label uses id 28; bit 28 is 0x10000000.
            if ((dirtyFlags & 0xc000000010000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.pressureUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(28, labelData);
                if (labelData != null) {
                    pressureLabel = (String) labelData.getValue();
                } else {
                    pressureLabel = null;
                }
            } else {
                pressureLabel = null;
            }
            // Current density selection uses id 15; bit 15 is 0x8000.
            if ((dirtyFlags & 0xc000000000008000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.currentDensityUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    currentDensitySelection = selection.index;
                } else {
                    currentDensitySelection = null;
                }
                updateLiveDataRegistration(15, currentDensitySelection);
                if (currentDensitySelection != null) {
                    Integer index = (Integer) currentDensitySelection.getValue();
                }
            } else {
                currentDensitySelection = null;
            }
            // Liquid mass selection uses id 5; bit 5 is 0x20.
            if ((dirtyFlags & 0xc000000000000020L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.liquidMassUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    liquidMassSelection = selection.index;
                } else {
                    liquidMassSelection = null;
                }
                updateLiveDataRegistration(5, liquidMassSelection);
                if (liquidMassSelection != null) {
                    Integer index = (Integer) liquidMassSelection.getValue();
                }
            } else {
                liquidMassSelection = null;
            }
            // Area selection uses id 4; bit 4 is 0x10.
            if ((dirtyFlags & 0xc000000000000010L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.areaUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    areaSelection = selection.index;
                } else {
                    areaSelection = null;
                }
                updateLiveDataRegistration(4, areaSelection);
                if (areaSelection != null) {
                    Integer index = (Integer) areaSelection.getValue();
                }
            } else {
                areaSelection = null;
            }
            // Current label uses id 31; bit 31 is 0x80000000.
            if ((dirtyFlags & 0xc000000080000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.currentUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(31, labelData);
                if (labelData != null) {
                    currentLabel = (String) labelData.getValue();
                } else {
                    currentLabel = null;
                }
            } else {
                currentLabel = null;
            }
            // Liquid mass label uses id 34; bit 34 is 0x400000000.
            if ((dirtyFlags & 0xc000000400000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.liquidMassUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(34, labelData);
                if (labelData != null) {
                    liquidMassLabel = (String) labelData.getValue();
                } else {
                    liquidMassLabel = null;
                }
            } else {
                liquidMassLabel = null;
            }
            // Gas volume flow label uses id 35; bit 35 is 0x800000000.
            if ((dirtyFlags & 0xc000000800000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.gasVolumeFlowUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(35, labelData);
                if (labelData != null) {
                    gasVolumeFlowLabel = (String) labelData.getValue();
                } else {
                    gasVolumeFlowLabel = null;
                }
            } else {
                gasVolumeFlowLabel = null;
            }
            // Temperature selection uses id 56, the highest observed id; bit 56 is
            // 0x0100000000000000, which gives the top digit 1 in mask 0xc100000000000000.
            if ((dirtyFlags & 0xc100000000000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.temperatureUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    temperatureSelection = selection.index;
                } else {
                    temperatureSelection = null;
                }
                updateLiveDataRegistration(56, temperatureSelection);
                if (temperatureSelection != null) {
                    Integer index = (Integer) temperatureSelection.getValue();
                }
            } else {
                temperatureSelection = null;
            }
            // Area label uses id 41; bit 41 is 0x20000000000.
            if ((dirtyFlags & 0xc000020000000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.areaUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(41, labelData);
                if (labelData != null) {
                    areaLabel = (String) labelData.getValue();
                } else {
                    areaLabel = null;
                }
            } else {
                areaLabel = null;
            }
            // Power selection uses id 37; bit 37 is 0x2000000000.
            if ((dirtyFlags & 0xc000002000000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.powerUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    powerSelection = selection.index;
                } else {
                    powerSelection = null;
                }
                updateLiveDataRegistration(37, powerSelection);
                if (powerSelection != null) {
                    Integer index = (Integer) powerSelection.getValue();
                }
            } else {
                powerSelection = null;
            }
            // Molar flow label uses id 43; bit 43 is 0x80000000000.
            if ((dirtyFlags & 0xc000080000000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.molarFlowUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(43, labelData);
                if (labelData != null) {
                    molarFlowLabel = (String) labelData.getValue();
                } else {
                    molarFlowLabel = null;
                }
            } else {
                molarFlowLabel = null;
            }
            // Liquid volume label uses id 46; bit 46 is 0x400000000000.
            if ((dirtyFlags & 0xc000400000000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.liquidVolumeUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(46, labelData);
                if (labelData != null) {
                    liquidVolumeLabel = (String) labelData.getValue();
                } else {
                    liquidVolumeLabel = null;
                }
            } else {
                liquidVolumeLabel = null;
            }
            // Current selection uses id 19; bit 19 is 0x80000.
            if ((dirtyFlags & 0xc000000000080000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.currentUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    currentSelection = selection.index;
                } else {
                    currentSelection = null;
                }
                updateLiveDataRegistration(19, currentSelection);
                if (currentSelection != null) {
                    Integer index = (Integer) currentSelection.getValue();
                }
            } else {
                currentSelection = null;
            }
            // Power label uses id 47; bit 47 is 0x800000000000.
            if ((dirtyFlags & 0xc000800000000000L) != 0L) {
                MutableLiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.powerUnitLabel;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(47, labelData);
                if (labelData != null) {
                    powerLabel = (String) labelData.getValue();
                } else {
                    powerLabel = null;
                }
            } else {
                powerLabel = null;
            }
            // Cell voltage selection uses id 40; bit 40 is 0x10000000000.
            if ((dirtyFlags & 0xc000010000000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.cellVoltageUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    cellVoltageSelection = selection.index;
                } else {
                    cellVoltageSelection = null;
                }
                updateLiveDataRegistration(40, cellVoltageSelection);
                if (cellVoltageSelection != null) {
                    Integer index = (Integer) cellVoltageSelection.getValue();
                }
            } else {
                cellVoltageSelection = null;
            }
            // Area power selection uses id 25; bit 25 is 0x2000000.
            if ((dirtyFlags & 0xc000000002000000L) != 0L) {
                UnitSelection selection;
                if (viewModel != null) {
                    selection = viewModel.areaPowerUnitSelection;
                } else {
                    selection = null;
                }
                if (selection != null) {
                    areaPowerSelection = selection.index;
                } else {
                    areaPowerSelection = null;
                }
                updateLiveDataRegistration(25, areaPowerSelection);
                if (areaPowerSelection != null) {
                    Integer index = (Integer) areaPowerSelection.getValue();
                }
            } else {
                areaPowerSelection = null;
            }
        } else {
            // These nulls only satisfy definite assignment. Every card setter below is gated by a
            // mask inside the union tested above, so none of them runs on this path, and the
            // existing registrations are left untouched.
            liquidVolumeUnits = null;
            areaLabel = null;
            areaSelection = null;
            dropdownHint = null;
            areaUnits = null;
            liquidVolumeFlowUnits = null;
            liquidMassUnits = null;
            gasVolumeFlowUnits = null;
            liquidMassFlowUnits = null;
            areaPowerUnits = null;
            cellVoltageUnits = null;
            currentDensityUnits = null;
            currentUnits = null;
            gasMassFlowUnits = null;
            molarFlowUnits = null;
            powerUnits = null;
            pressureUnits = null;
            temperatureUnits = null;
            timeUnits = null;
            voltageUnits = null;
            areaPowerLabel = null;
            areaPowerSelection = null;
            cellVoltageLabel = null;
            cellVoltageSelection = null;
            compressiveForceLabel = null;
            compressiveForceSelection = null;
            currentDensityLabel = null;
            currentDensitySelection = null;
            currentLabel = null;
            currentSelection = null;
            gasMassFlowLabel = null;
            gasMassFlowSelection = null;
            gasVolumeFlowLabel = null;
            gasVolumeFlowSelection = null;
            liquidMassFlowLabel = null;
            liquidMassFlowSelection = null;
            liquidMassLabel = null;
            liquidMassSelection = null;
            liquidVolumeFlowLabel = null;
            liquidVolumeFlowSelection = null;
            liquidVolumeLabel = null;
            liquidVolumeSelection = null;
            molarFlowLabel = null;
            molarFlowSelection = null;
            powerLabel = null;
            powerSelection = null;
            pressureLabel = null;
            pressureSelection = null;
            temperatureLabel = null;
            temperatureSelection = null;
            timeLabel = null;
            timeSelection = null;
            voltageLabel = null;
            voltageSelection = null;
            compressiveForceUnits = null;
        }
        // From here on, each card setter repeats the exact mask that computed its value. Card
        // values therefore reach the cards only when their own bit, bit 62 or bit 63 is set.
        if ((dirtyFlags & 0xc000020000000000L) != 0L) {
            cardAreaUnit.setUnitLabel(areaLabel);
        }
        // All eighteen cards share one hint, and they receive the LiveData object itself, not its
        // current String.
        if ((dirtyFlags & 0xc000000000000001L) != 0L) {
            cardAreaUnit.setDropdownHint(dropdownHint);
            cardAreaPowerUnit.setDropdownHint(dropdownHint);
            cardCellVoltageUnit.setDropdownHint(dropdownHint);
            cardCompressiveForceUnit.setDropdownHint(dropdownHint);
            cardCurrentDensityUnit.setDropdownHint(dropdownHint);
            cardCurrentUnit.setDropdownHint(dropdownHint);
            cardGasMassFlowUnit.setDropdownHint(dropdownHint);
            cardGasVolumeFlowUnit.setDropdownHint(dropdownHint);
            cardLiquidMassFlowUnit.setDropdownHint(dropdownHint);
            cardLiquidMassUnit.setDropdownHint(dropdownHint);
            cardLiquidVolumeFlowUnit.setDropdownHint(dropdownHint);
            cardLiquidVolumeUnit.setDropdownHint(dropdownHint);
            cardMolarFlowUnit.setDropdownHint(dropdownHint);
            cardPowerUnit.setDropdownHint(dropdownHint);
            cardPressureUnit.setDropdownHint(dropdownHint);
            cardTemperatureUnit.setDropdownHint(dropdownHint);
            cardTimeUnit.setDropdownHint(dropdownHint);
            cardVoltageUnit.setDropdownHint(dropdownHint);
        }
        // The index LiveData is passed as an object, so the card can follow later index changes
        // directly.
        if ((dirtyFlags & 0xc000000000000010L) != 0L) {
            cardAreaUnit.setSelectedIndex(areaSelection);
        }
        // On a full refresh with a null viewModel, every card is given a null list.
        if ((dirtyFlags & 0xc000000000000000L) != 0L) {
            cardAreaUnit.setUnits(areaUnits);
            cardAreaPowerUnit.setUnits(areaPowerUnits);
            cardCellVoltageUnit.setUnits(cellVoltageUnits);
            cardCompressiveForceUnit.setUnits(compressiveForceUnits);
            cardCurrentDensityUnit.setUnits(currentDensityUnits);
            cardCurrentUnit.setUnits(currentUnits);
            // Each list goes to the card whose getUnits key it was fetched with; changing this
            // pairing makes a card show another kind's units.
            cardGasMassFlowUnit.setUnits(gasMassFlowUnits);
            cardGasVolumeFlowUnit.setUnits(gasVolumeFlowUnits);
            cardLiquidMassFlowUnit.setUnits(liquidMassFlowUnits);
            cardLiquidMassUnit.setUnits(liquidMassUnits);
            cardLiquidVolumeFlowUnit.setUnits(liquidVolumeFlowUnits);
            cardLiquidVolumeUnit.setUnits(liquidVolumeUnits);
            cardMolarFlowUnit.setUnits(molarFlowUnits);
            cardPowerUnit.setUnits(powerUnits);
            cardPressureUnit.setUnits(pressureUnits);
            cardTemperatureUnit.setUnits(temperatureUnits);
            cardTimeUnit.setUnits(timeUnits);
            cardVoltageUnit.setUnits(voltageUnits);
        }
        if ((dirtyFlags & 0xc000000000002000L) != 0L) {
            cardAreaPowerUnit.setUnitLabel(areaPowerLabel);
        }
        if ((dirtyFlags & 0xc000000002000000L) != 0L) {
            cardAreaPowerUnit.setSelectedIndex(areaPowerSelection);
        }
        if ((dirtyFlags & 0xc000000000800000L) != 0L) {
            cardCellVoltageUnit.setUnitLabel(cellVoltageLabel);
        }
        if ((dirtyFlags & 0xc000010000000000L) != 0L) {
            cardCellVoltageUnit.setSelectedIndex(cellVoltageSelection);
        }
        if ((dirtyFlags & 0xc000000000200000L) != 0L) {
            cardCompressiveForceUnit.setUnitLabel(compressiveForceLabel);
        }
        if ((dirtyFlags & 0xc000100000000000L) != 0L) {
            cardCompressiveForceUnit.setSelectedIndex(compressiveForceSelection);
        }
        if ((dirtyFlags & 0xc000000000001000L) != 0L) {
            cardCurrentDensityUnit.setUnitLabel(currentDensityLabel);
        }
        if ((dirtyFlags & 0xc000000000008000L) != 0L) {
            cardCurrentDensityUnit.setSelectedIndex(currentDensitySelection);
        }
        if ((dirtyFlags & 0xc000000080000000L) != 0L) {
            cardCurrentUnit.setUnitLabel(currentLabel);
        }
        if ((dirtyFlags & 0xc000000000080000L) != 0L) {
            cardCurrentUnit.setSelectedIndex(currentSelection);
        }
        if ((dirtyFlags & 0xc000000001000000L) != 0L) {
            cardGasMassFlowUnit.setUnitLabel(gasMassFlowLabel);
        }
        if ((dirtyFlags & 0xc000000000000080L) != 0L) {
            cardGasMassFlowUnit.setSelectedIndex(gasMassFlowSelection);
        }
        if ((dirtyFlags & 0xc000000800000000L) != 0L) {
            cardGasVolumeFlowUnit.setUnitLabel(gasVolumeFlowLabel);
        }
        if ((dirtyFlags & 0xc000000000010000L) != 0L) {
            cardGasVolumeFlowUnit.setSelectedIndex(gasVolumeFlowSelection);
        }
        if ((dirtyFlags & 0xc000000008000000L) != 0L) {
            cardLiquidMassFlowUnit.setUnitLabel(liquidMassFlowLabel);
        }
        if ((dirtyFlags & 0xc000008000000000L) != 0L) {
            cardLiquidMassFlowUnit.setSelectedIndex(liquidMassFlowSelection);
        }
        if ((dirtyFlags & 0xc000000400000000L) != 0L) {
            cardLiquidMassUnit.setUnitLabel(liquidMassLabel);
        }
        if ((dirtyFlags & 0xc000000000000020L) != 0L) {
            cardLiquidMassUnit.setSelectedIndex(liquidMassSelection);
        }
        if ((dirtyFlags & 0xc000000000000004L) != 0L) {
            cardLiquidVolumeFlowUnit.setUnitLabel(liquidVolumeFlowLabel);
        }
        if ((dirtyFlags & 0xc001000000000000L) != 0L) {
            cardLiquidVolumeFlowUnit.setSelectedIndex(liquidVolumeFlowSelection);
        }
        if ((dirtyFlags & 0xc000400000000000L) != 0L) {
            cardLiquidVolumeUnit.setUnitLabel(liquidVolumeLabel);
        }
        if ((dirtyFlags & 0xc000004000000000L) != 0L) {
            cardLiquidVolumeUnit.setSelectedIndex(liquidVolumeSelection);
        }
        if ((dirtyFlags & 0xc000080000000000L) != 0L) {
            cardMolarFlowUnit.setUnitLabel(molarFlowLabel);
        }
        if ((dirtyFlags & 0xc000001000000000L) != 0L) {
            cardMolarFlowUnit.setSelectedIndex(molarFlowSelection);
        }
        if ((dirtyFlags & 0xc000800000000000L) != 0L) {
            cardPowerUnit.setUnitLabel(powerLabel);
        }
        if ((dirtyFlags & 0xc000002000000000L) != 0L) {
            cardPowerUnit.setSelectedIndex(powerSelection);
        }
        if ((dirtyFlags & 0xc000000010000000L) != 0L) {
            cardPressureUnit.setUnitLabel(pressureLabel);
        }
        if ((dirtyFlags & 0xc000000200000000L) != 0L) {
            cardPressureUnit.setSelectedIndex(pressureSelection);
        }
        if ((dirtyFlags & 0xc000000000000008L) != 0L) {
            cardTemperatureUnit.setUnitLabel(temperatureLabel);
        }
        // Tested against bit 56 (0xc100000000000000) rather than a low bit, because temperature
        // selection was registered under id 56.
        if ((dirtyFlags & 0xc100000000000000L) != 0L) {
            cardTemperatureUnit.setSelectedIndex(temperatureSelection);
        }
        if ((dirtyFlags & 0xc000000000020000L) != 0L) {
            cardTimeUnit.setUnitLabel(timeLabel);
        }
        if ((dirtyFlags & 0xc000000000000002L) != 0L) {
            cardTimeUnit.setSelectedIndex(timeSelection);
        }
        if ((dirtyFlags & 0xc000000000040000L) != 0L) {
            cardVoltageUnit.setUnitLabel(voltageLabel);
        }
        if ((dirtyFlags & 0xc000000004000000L) != 0L) {
            cardVoltageUnit.setSelectedIndex(voltageSelection);
        }
        // The four snackbar setters are independent of the view-model section, so a change to the
        // tint alone reaches snackbarLayout even when no card bit is set.
        if (backgroundTintDirty != 0) {
            snackbarLayout.setBackgroundTint(backgroundTint);
        }
        if (elevationDirty != 0) {
            snackbarLayout.setElevation(elevation);
        }
        if (textColorDirty != 0) {
            snackbarLayout.setTextColor(textColor);
        }
        if (iconDirty != 0) {
            snackbarLayout.setIcon(icon);
        }
        // fabModel goes to btnFab, gated on bit 60 or bit 63.
        if (fabDirty != 0) {
            btnFab.setFabModel(fab);
        }
        // The includes are flushed only after every setter above has run, so each child renders
        // the values handed to it in this pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(cardAreaUnit);
        executeBindingsOn(cardAreaPowerUnit);
        executeBindingsOn(cardCellVoltageUnit);
        executeBindingsOn(cardCompressiveForceUnit);
        executeBindingsOn(cardCurrentDensityUnit);
        executeBindingsOn(cardCurrentUnit);
        executeBindingsOn(cardGasMassFlowUnit);
        executeBindingsOn(cardGasVolumeFlowUnit);
        executeBindingsOn(cardLiquidMassFlowUnit);
        executeBindingsOn(cardLiquidMassUnit);
        executeBindingsOn(cardLiquidVolumeFlowUnit);
        executeBindingsOn(cardLiquidVolumeUnit);
        executeBindingsOn(cardMolarFlowUnit);
        executeBindingsOn(cardPowerUnit);
        executeBindingsOn(cardPressureUnit);
        executeBindingsOn(cardTemperatureUnit);
        executeBindingsOn(cardTimeUnit);
        executeBindingsOn(cardVoltageUnit);
        // The two non-card includes are flushed last, after the eighteen cards, in the same order
        // hasPendingBindings checks them.
        executeBindingsOn(btnFab);
        executeBindingsOn(snackbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards writes, so a bit set concurrently by
            // onFieldChange is seen.
            if (dirtyFlags != 0L || dirtyFlagsExtra != 0L) {
                return true;
            }
        }
        // Checked in the same order they are flushed, stopping at the first child that reports
        // pending work.
        if (cardAreaUnit.hasPendingBindings()) {
            return true;
        }
        if (cardAreaPowerUnit.hasPendingBindings()) {
            return true;
        }
        if (cardCellVoltageUnit.hasPendingBindings()) {
            return true;
        }
        if (cardCompressiveForceUnit.hasPendingBindings()) {
            return true;
        }
        if (cardCurrentDensityUnit.hasPendingBindings()) {
            return true;
        }
        if (cardCurrentUnit.hasPendingBindings()) {
            return true;
        }
        if (cardGasMassFlowUnit.hasPendingBindings()) {
            return true;
        }
        if (cardGasVolumeFlowUnit.hasPendingBindings()) {
            return true;
        }
        if (cardLiquidMassFlowUnit.hasPendingBindings()) {
            return true;
        }
        if (cardLiquidMassUnit.hasPendingBindings()) {
            return true;
        }
        if (cardLiquidVolumeFlowUnit.hasPendingBindings()) {
            return true;
        }
        if (cardLiquidVolumeUnit.hasPendingBindings()) {
            return true;
        }
        if (cardMolarFlowUnit.hasPendingBindings()) {
            return true;
        }
        if (cardPowerUnit.hasPendingBindings()) {
            return true;
        }
        if (cardPressureUnit.hasPendingBindings()) {
            return true;
        }
        if (cardTemperatureUnit.hasPendingBindings()) {
            return true;
        }
        if (cardTimeUnit.hasPendingBindings()) {
            return true;
        }
        if (cardVoltageUnit.hasPendingBindings()) {
            return true;
        }
        if (btnFab.hasPendingBindings()) {
            return true;
        }
        if (snackbarLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all twenty includes are clean.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Long.MIN_VALUE has only bit 63 set (0x8000000000000000). Every mask in
            // executeBindings contains bit 63, so every gate fires. For example, the area
            // selection mask 0xc000000000000010 ANDed with it is non-zero.
            dirtyFlags = Long.MIN_VALUE;
            dirtyFlagsExtra = 0L;
        }
        // The includes are invalidated as well, so the executeBindingsOn calls in the next pass
        // redraw them completely.
        cardAreaUnit.invalidateAll();
        cardAreaPowerUnit.invalidateAll();
        cardCellVoltageUnit.invalidateAll();
        cardCompressiveForceUnit.invalidateAll();
        cardCurrentDensityUnit.invalidateAll();
        cardCurrentUnit.invalidateAll();
        cardGasMassFlowUnit.invalidateAll();
        cardGasVolumeFlowUnit.invalidateAll();
        cardLiquidMassFlowUnit.invalidateAll();
        cardLiquidMassUnit.invalidateAll();
        cardLiquidVolumeFlowUnit.invalidateAll();
        cardLiquidVolumeUnit.invalidateAll();
        cardMolarFlowUnit.invalidateAll();
        cardPowerUnit.invalidateAll();
        cardPressureUnit.invalidateAll();
        cardTemperatureUnit.invalidateAll();
        cardTimeUnit.invalidateAll();
        cardVoltageUnit.invalidateAll();
        btnFab.invalidateAll();
        snackbarLayout.invalidateAll();
        // Asks the base binding to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Every branch below follows one pattern: a cast, a check that fieldId is 0, then setting
        // that id's single bit under the lock.
        switch (localFieldId) {
            // Dropdown hint, id 0, sets bit 0 (0x1); the next pass reruns the hint block and all
            // eighteen setDropdownHint calls.
            case 0:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // Taking the lock keeps this write from being lost between
                            // executeBindings reading dirtyFlags and clearing it.
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            // Time selection index, id 1, sets bit 1 (0x2), which reruns the time selection block
            // and cardTimeUnit.setSelectedIndex.
            case 1:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            // Liquid volume flow label, id 2, sets bit 2 (0x4).
            case 2:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            // Temperature label, id 3, sets bit 3 (0x8).
            case 3:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            // Area selection index, id 4, sets bit 4 (0x10).
            case 4:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            // Liquid mass selection index, id 5, sets bit 5 (0x20).
            case 5:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            // Gas mass flow selection index, id 7, sets bit 7 (0x80).
            case 7:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            // Current density label, id 12, sets bit 12 (0x1000).
            case 12:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000L;
                            return true;
                        }
                    }
                    break;
                }
            // Area power label, id 13, sets bit 13 (0x2000).
            case 13:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000L;
                            return true;
                        }
                    }
                    break;
                }
            case 14:
                {
                    CardImageBinding snackbar = (CardImageBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000L;
                            return true;
                        }
                    }
                    break;
                }
            // Current density selection index, id 15, sets bit 15 (0x8000).
            case 15:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000L;
                            return true;
                        }
                    }
                    break;
                }
            // Gas volume flow selection index, id 16, sets bit 16 (0x10000).
            case 16:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000L;
                            return true;
                        }
                    }
                    break;
                }
            // Time label, id 17, sets bit 17 (0x20000).
            case 17:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000L;
                            return true;
                        }
                    }
                    break;
                }
            // Voltage label, id 18, sets bit 18 (0x40000).
            case 18:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40000L;
                            return true;
                        }
                    }
                    break;
                }
            // Current selection index, id 19, sets bit 19 (0x80000).
            case 19:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000L;
                            return true;
                        }
                    }
                    break;
                }
            case 20:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100000L;
                            return true;
                        }
                    }
                    break;
                }
            // Compressive force label, id 21, sets bit 21 (0x200000).
            case 21:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200000L;
                            return true;
                        }
                    }
                    break;
                }
            case 22:
                {
                    ItemCardBinding fab = (ItemCardBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400000L;
                            return true;
                        }
                    }
                    break;
                }
            // Cell voltage label, id 23, sets bit 23 (0x800000).
            case 23:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800000L;
                            return true;
                        }
                    }
                    break;
                }
            // Gas mass flow label, id 24, sets bit 24 (0x1000000).
            case 24:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Area power selection index, id 25, sets bit 25 (0x2000000).
            case 25:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Voltage selection index, id 26, sets bit 26 (0x4000000).
            case 26:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Liquid mass flow label, id 27, sets bit 27 (0x8000000).
            case 27:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Pressure label, id 28, sets bit 28 (0x10000000).
            case 28:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 29:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 30:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Current label, id 31, sets bit 31 (0x80000000). The long literal keeps the value
            // positive where an int would flip its sign.
            case 31:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 32:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Pressure selection index, id 33, sets bit 33 (0x200000000).
            case 33:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Liquid mass label, id 34, sets bit 34 (0x400000000).
            case 34:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Gas volume flow label, id 35, sets bit 35 (0x800000000).
            case 35:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Molar flow selection index, id 36, sets bit 36 (0x1000000000).
            case 36:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Power selection index, id 37, sets bit 37 (0x2000000000).
            case 37:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Liquid volume selection index, id 38, sets bit 38 (0x4000000000).
            case 38:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Liquid mass flow selection index, id 39, sets bit 39 (0x8000000000).
            case 39:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Cell voltage selection index, id 40, sets bit 40 (0x10000000000).
            case 40:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Area label, id 41, sets bit 41 (0x20000000000), which reruns the area label block
            // and cardAreaUnit.setUnitLabel.
            case 41:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 42:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Molar flow label, id 43, sets bit 43 (0x80000000000).
            case 43:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Compressive force selection index, id 44, sets bit 44 (0x100000000000).
            case 44:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100000000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 45:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Liquid volume label, id 46, sets bit 46 (0x400000000000).
            case 46:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Power label, id 47, sets bit 47 (0x800000000000).
            case 47:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Liquid volume flow selection index, id 48, sets bit 48 (0x1000000000000).
            case 48:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000000000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 49:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000000000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 50:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000000000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 51:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000000000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 52:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000000000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 53:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000000000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 54:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40000000000000L;
                            return true;
                        }
                    }
                    break;
                }
            case 55:
                {
                    CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000000000000L;
                            return true;
                        }
                    }
                    break;
                }
            // Temperature selection index, id 56, sets bit 56 (0x100000000000000), the highest bit
            // any case sets.
            case 56:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100000000000000L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        // An unknown id, or any fieldId other than 0, leaves the flags unchanged and reports that
        // no rebind is needed.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on in the same order used elsewhere for the includes: the eighteen cards, then
        // btnFab, then snackbarLayout.
        cardAreaUnit.setLifecycleOwner(lifecycleOwner);
        cardAreaPowerUnit.setLifecycleOwner(lifecycleOwner);
        cardCellVoltageUnit.setLifecycleOwner(lifecycleOwner);
        cardCompressiveForceUnit.setLifecycleOwner(lifecycleOwner);
        cardCurrentDensityUnit.setLifecycleOwner(lifecycleOwner);
        cardCurrentUnit.setLifecycleOwner(lifecycleOwner);
        cardGasMassFlowUnit.setLifecycleOwner(lifecycleOwner);
        cardGasVolumeFlowUnit.setLifecycleOwner(lifecycleOwner);
        cardLiquidMassFlowUnit.setLifecycleOwner(lifecycleOwner);
        cardLiquidMassUnit.setLifecycleOwner(lifecycleOwner);
        cardLiquidVolumeFlowUnit.setLifecycleOwner(lifecycleOwner);
        cardLiquidVolumeUnit.setLifecycleOwner(lifecycleOwner);
        cardMolarFlowUnit.setLifecycleOwner(lifecycleOwner);
        cardPowerUnit.setLifecycleOwner(lifecycleOwner);
        cardPressureUnit.setLifecycleOwner(lifecycleOwner);
        cardTemperatureUnit.setLifecycleOwner(lifecycleOwner);
        cardTimeUnit.setLifecycleOwner(lifecycleOwner);
        cardVoltageUnit.setLifecycleOwner(lifecycleOwner);
        btnFab.setLifecycleOwner(lifecycleOwner);
        snackbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the twenty include bindings already inflated, in a fixed positional order: the
     * eighteen cards alphabetically by unit kind, then snackbarLayout, then btnFab.
     */
    public UnitSettingsBinding(DataBindingComponent bindingComponent, View root, CardDropdownIndexedBinding cardAreaUnit,
            CardDropdownIndexedBinding cardAreaPowerUnit, CardDropdownIndexedBinding cardCellVoltageUnit,
            CardDropdownIndexedBinding cardCompressiveForceUnit, CardDropdownIndexedBinding cardCurrentDensityUnit,
            CardDropdownIndexedBinding cardCurrentUnit, CardDropdownIndexedBinding cardGasMassFlowUnit,
            CardDropdownIndexedBinding cardGasVolumeFlowUnit, CardDropdownIndexedBinding cardLiquidMassFlowUnit,
            CardDropdownIndexedBinding cardLiquidMassUnit, CardDropdownIndexedBinding cardLiquidVolumeFlowUnit,
            CardDropdownIndexedBinding cardLiquidVolumeUnit, CardDropdownIndexedBinding cardMolarFlowUnit,
            CardDropdownIndexedBinding cardPowerUnit, CardDropdownIndexedBinding cardPressureUnit,
            CardDropdownIndexedBinding cardTemperatureUnit, CardDropdownIndexedBinding cardTimeUnit,
            CardDropdownIndexedBinding cardVoltageUnit, CardImageBinding snackbarLayout, ItemCardBinding btnFab) {
        // The base class gets the includes in the same order; swapping two arguments of the same
        // type would compile but wire the wrong card.
        super(bindingComponent, root, cardAreaUnit, cardAreaPowerUnit, cardCellVoltageUnit, cardCompressiveForceUnit,
                cardCurrentDensityUnit, cardCurrentUnit, cardGasMassFlowUnit, cardGasVolumeFlowUnit,
                cardLiquidMassFlowUnit, cardLiquidMassUnit, cardLiquidVolumeFlowUnit, cardLiquidVolumeUnit,
                cardMolarFlowUnit, cardPowerUnit, cardPressureUnit, cardTemperatureUnit, cardTimeUnit,
                cardVoltageUnit, snackbarLayout, btnFab);
        // Each card is stored under two names that refer to one instance, so a call through
        // unitCard1 acts on cardAreaUnit.
        this.cardAreaUnit = cardAreaUnit;
        this.unitCard1 = cardAreaUnit;
        this.cardAreaPowerUnit = cardAreaPowerUnit;
        this.unitCard2 = cardAreaPowerUnit;
        this.cardCellVoltageUnit = cardCellVoltageUnit;
        this.unitCard3 = cardCellVoltageUnit;
        this.cardCompressiveForceUnit = cardCompressiveForceUnit;
        this.unitCard4 = cardCompressiveForceUnit;
        this.cardCurrentDensityUnit = cardCurrentDensityUnit;
        this.unitCard5 = cardCurrentDensityUnit;
        this.cardCurrentUnit = cardCurrentUnit;
        this.unitCard6 = cardCurrentUnit;
        this.cardGasMassFlowUnit = cardGasMassFlowUnit;
        this.unitCard7 = cardGasMassFlowUnit;
        this.cardGasVolumeFlowUnit = cardGasVolumeFlowUnit;
        this.unitCard8 = cardGasVolumeFlowUnit;
        this.cardLiquidMassFlowUnit = cardLiquidMassFlowUnit;
        this.unitCard9 = cardLiquidMassFlowUnit;
        this.cardLiquidMassUnit = cardLiquidMassUnit;
        this.unitCard10 = cardLiquidMassUnit;
        this.cardLiquidVolumeFlowUnit = cardLiquidVolumeFlowUnit;
        this.unitCard11 = cardLiquidVolumeFlowUnit;
        this.cardLiquidVolumeUnit = cardLiquidVolumeUnit;
        this.unitCard12 = cardLiquidVolumeUnit;
        this.cardMolarFlowUnit = cardMolarFlowUnit;
        this.unitCard13 = cardMolarFlowUnit;
        this.cardPowerUnit = cardPowerUnit;
        this.unitCard14 = cardPowerUnit;
        this.cardPressureUnit = cardPressureUnit;
        this.unitCard15 = cardPressureUnit;
        this.cardTemperatureUnit = cardTemperatureUnit;
        this.unitCard16 = cardTemperatureUnit;
        this.cardTimeUnit = cardTimeUnit;
        this.unitCard17 = cardTimeUnit;
        this.cardVoltageUnit = cardVoltageUnit;
        this.unitCard18 = cardVoltageUnit;
        // snackbarLayout and fab end up holding one CardImageBinding, while btnFab and snackbar
        // hold one ItemCardBinding.
        this.snackbarLayout = snackbarLayout;
        this.btnFab = btnFab;
        this.fab = snackbarLayout;
        this.snackbar = btnFab;
    }
}
