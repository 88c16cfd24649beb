/*
 * Binds a calculator screen to a CalculatorViewModel. The constructor maps the inflated views into
 * 30 slots and links the included child bindings. executeBindings copies model sources into input
 * cards, switches, a slider and three output-flow cards, and the listener methods send clicks,
 * toggles and slider moves back to the model and SharedPreferences. Changes are tracked as bits in
 * two long words, set by onFieldChange, the variable setters and invalidateAll. Each pass
 * snapshots and clears those words under the object lock, re-reads only what changed, then runs
 * every child binding. Until setFlowViewModel supplies a model, every source reads as null and
 * user events are dropped.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.material.appbar.MaterialToolbar;

import binding.BaseBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import listeners.CheckedChangeAdapter;
import listeners.CheckedChangeListener;
import listeners.HeartClickAdapter;
import listeners.HeartClickListener;
import listeners.SliderChangeAdapter;
import listeners.SliderChangeListener;
import app.units.CalculatorViewModel;
import app.units.G_2;
import app.units.SnackbarViewModel;

public final class CalculatorBinding extends ListBinding
        implements HeartClickListener, CheckedChangeListener, SliderChangeListener {
    /**
     * Include table for 30 binding slots, the same count the public constructor passes to
     * mapBindings. Each setIncludes call in the static block names a parent slot, the layouts
     * included under it, the slots those includes fill and their layout resource ids, all matched
     * by array position.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(30);
    /**
     * Maps view resource ids to binding slots for views that are located by id rather than through
     * an include. The static block fills slots 6, 7, 8 and 25 to 29 this way.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The update listener currently attached to the slider binding. It stays null until the first
     * full rebind records updateListener here, and that record is what stops later full rebinds
     * from attaching the same listener a second time.
     */
    public DispatchRunnable appliedUpdateListener;
    /**
     * Created once per binding with this as its owner. The full-rebind block in executeBindings
     * compares it with appliedUpdateListener to decide whether the slider still needs it added.
     */
    public final DispatchRunnable updateListener = new DispatchRunnable(this, 1);
    // Dirty bits 0..63 of the observed fields; ids 64 and up plus the variables live in dirtyFlags1.
    public long dirtyFlags = -1L;
    /**
     * Bits of dirtyFlags1 above the three field ids: 0x8 flow model, 0x10 tint list, 0x20 alpha,
     * 0x40 icon tint, 0x80 snackbar model, 0x100 background, 0x200 full rebind. Both words start
     * at -1, but the constructor ends with invalidateAll, which replaces them with 0 and 0x200
     * before any binding pass reads them.
     */
    public long dirtyFlags1 = -1L;
    // The same objects as ListBinding's fields, under the names this class uses for them.
    public final InputCardBinding activeAreaCard;
    public final InputCardBinding airStoicCard;
    public final SwitchRowBinding cellStackSwitch;
    public final InputCardBinding cellsCard;
    public final SwitchRowBinding currDensitySwitch;
    public final InputCardBinding currentCard;
    public final InputCardBinding currentDensityCard;
    public final InputCardBinding h2StoicCard;
    public final CardImageBinding fab;
    public final ContainerBinding keyboardNumber;
    /**
     * secondFlowsContainer, thirdFlowsContainer and firstFlowsContainer are the views at slots 3,
     * 4 and 2. setIncludes places the output card included under each of them into slot 20, 21 and
     * 19, which become secondFlowsCard, thirdFlowsCard and firstFlowsCard.
     */
    public final LinearLayout secondFlowsContainer;
    public final LinearLayout thirdFlowsContainer;
    /**
     * Slot 18, the only card_slider include in the table. The full-rebind pass sets its maximum
     * and unit and routes its value changes to n2LevelCallback.
     */
    public final SliderBinding n2LevelSlider;
    public final SwitchRowBinding pracTheoSwitch;
    /**
     * Slot 22, the snackbar include. It is bound only to the SnackbarViewModel stored by
     * setStackViewModel, never to the flows model.
     */
    public final ItemCardBinding snackbar;
    public final LinearLayout firstFlowsContainer;
    // The flows view model (ListBinding.viewModelHolder) under the name this class reads.
    public CalculatorViewModel viewModel;
    /**
     * The three output cards are read straight from slots 19 to 21 instead of arriving through
     * ListBinding. Each receives five value sources and three unit texts, plus its title and row
     * labels during the full-rebind pass.
     */
    public final CellGridBinding firstFlowsCard;
    public final CellGridBinding secondFlowsCard;
    public final CellGridBinding thirdFlowsCard;
    /**
     * Adapters that turn child-card events into calls on this class. The number given to each
     * adapter matches the case that handles it in onHeartClicked or onCompoundButtonChecked; 10
     * belongs to the slider. All of them are created once in the constructor and attached only in
     * the full-rebind pass.
     */
    public final HeartClickAdapter currentDensityHeartCallback;
    public final CheckedChangeAdapter cellStackSwitchCallback;
    public final HeartClickAdapter currentHeartCallback;
    public final CheckedChangeAdapter pracTheoSwitchCallback;
    public final HeartClickAdapter cellsHeartCallback;
    public final CheckedChangeAdapter currDensitySwitchCallback;
    public final SliderChangeAdapter n2LevelCallback;
    public final HeartClickAdapter airStoicHeartCallback;
    public final HeartClickAdapter activeAreaHeartCallback;
    public final HeartClickAdapter h2StoicHeartCallback;

    static {
        // Slot 1 hosts ten included rows in slots 9 to 18. The constructor's casts follow this
        // list: card_switch slots become SwitchRowBinding, card_input slots become
        // InputCardBinding, and slot 18 becomes SliderBinding.
        sIncludes.setIncludes(1,
                new String[]{"card_switch", "card_input", "card_input", "card_input", "card_switch",
                        "card_input", "card_switch", "card_input", "card_input", "card_slider"},
                new int[]{9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                new int[]{2131558456, 2131558449, 2131558449, 2131558449, 2131558456, 2131558449,
                        2131558456, 2131558449, 2131558449, 2131558455});
        // Slots 2, 3 and 4 each include one output-flows card, landing in slots 19, 20 and 21
        // respectively.
        sIncludes.setIncludes(2, new String[]{"card_output_flows"}, new int[]{19}, new int[]{2131558453});
        sIncludes.setIncludes(3, new String[]{"card_output_flows"}, new int[]{20}, new int[]{2131558453});
        sIncludes.setIncludes(4, new String[]{"card_output_flows"}, new int[]{21}, new int[]{2131558453});
        // Slot 5 includes the snackbar, the floating button and the number keyboard, in slots 22,
        // 23 and 24.
        sIncludes.setIncludes(5, new String[]{"snackbar_layout", "btn_fab", "keyboard_number"},
                new int[]{22, 23, 24},
                new int[]{2131558547, 2131558443, 2131558482});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362277, 6);
        sViewsWithIds.put(2131362278, 7);
        sViewsWithIds.put(2131362279, 8);
        sViewsWithIds.put(2131362513, 25);
        sViewsWithIds.put(2131362408, 26);
        sViewsWithIds.put(2131362169, 27);
        sViewsWithIds.put(2131362342, 28);
        sViewsWithIds.put(2131361879, 29);
    }

    /**
     * Maps the inflated root into the 30-slot array exactly once, then hands view and array to the
     * private constructor so every binding field can be assigned a single time and kept final.
     */
    public CalculatorBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type its included layout produced. A slot index pointing at a
     * differently typed binding fails here with a ClassCastException, before any binding pass
     * runs; an empty slot is cast as null.
     */
    private CalculatorBinding(View view, Object[] bindings) {
        // The argument order is fixed by ListBinding's constructor, not by slot number; slot 12
        // goes third and slot 9 seventh. Reordering these casts would therefore hand bindings to
        // the wrong inherited fields even when every type still matches.
        super(null, view,
                (InputCardBinding) bindings[12],
                (InputCardBinding) bindings[16],
                (SwitchRowBinding) bindings[13],
                (InputCardBinding) bindings[14],
                (SwitchRowBinding) bindings[9],
                (InputCardBinding) bindings[11],
                (InputCardBinding) bindings[10],
                (InputCardBinding) bindings[17],
                (CardImageBinding) bindings[23],
                (ContainerBinding) bindings[24],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (SliderBinding) bindings[18],
                (SwitchRowBinding) bindings[15],
                (ScrollView) bindings[26],
                (ItemCardBinding) bindings[22],
                (LinearLayout) bindings[2]);
        // Aliases ListBinding's generically named fields to screen-specific names. Each pair
        // refers to the same object, so code here and code reading the inherited fields see the
        // same child binding.
        activeAreaCard = titleField;
        airStoicCard = subtitleField;
        cellStackSwitch = sideField;
        cellsCard = footerField;
        currDensitySwitch = headerField;
        currentCard = rowField;
        currentDensityCard = actionField;
        h2StoicCard = switchField;
        fab = settingsField;
        keyboardNumber = menuField;
        secondFlowsContainer = container;
        thirdFlowsContainer = footerContainer;
        n2LevelSlider = sideBar;
        pracTheoSwitch = headerView;
        snackbar = spinnerField;
        firstFlowsContainer = listContainer;

        AdView adView = (AdView) bindings[29];
        TextView textView27 = (TextView) bindings[27];
        Object keyboard = bindings[6];
        if (keyboard != null) {
        }
        Object keyboardSecondary = bindings[7];
        if (keyboardSecondary != null) {
        }
        Object keyboardNumberView = bindings[8];
        if (keyboardNumberView != null) {
        }
        TextView textView28 = (TextView) bindings[28];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[25];

        // Links each included binding back to this binding as its container. The null checks let
        // construction continue when mapBindings left an include slot empty.
        if (activeAreaCard != null) {
            activeAreaCard.containingBinding = this;
        }
        if (airStoicCard != null) {
            airStoicCard.containingBinding = this;
        }
        if (cellStackSwitch != null) {
            cellStackSwitch.containingBinding = this;
        }
        if (cellsCard != null) {
            cellsCard.containingBinding = this;
        }
        if (currDensitySwitch != null) {
            currDensitySwitch.containingBinding = this;
        }
        if (currentCard != null) {
            currentCard.containingBinding = this;
        }
        if (currentDensityCard != null) {
            currentDensityCard.containingBinding = this;
        }
        if (h2StoicCard != null) {
            h2StoicCard.containingBinding = this;
        }
        if (fab != null) {
            fab.containingBinding = this;
        }
        if (keyboardNumber != null) {
            keyboardNumber.containingBinding = this;
        }
        // The root DrawerLayout at slot 0, the LinearLayout at slot 1, the ConstraintLayout at
        // slot 5 and the three flow containers have their view tags reset to null once the slots
        // have been mapped.
        secondFlowsContainer.setTag(null);
        ((DrawerLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The output cards are read from their slots only after ListBinding's constructor has run,
        // then linked back to this binding the same way as the inherited includes.
        firstFlowsCard = (CellGridBinding) bindings[19];
        if (firstFlowsCard != null) {
            firstFlowsCard.containingBinding = this;
        }
        secondFlowsCard = (CellGridBinding) bindings[20];
        if (secondFlowsCard != null) {
            secondFlowsCard.containingBinding = this;
        }
        thirdFlowsCard = (CellGridBinding) bindings[21];
        if (thirdFlowsCard != null) {
            thirdFlowsCard.containingBinding = this;
        }
        ((ConstraintLayout) bindings[5]).setTag(null);
        thirdFlowsContainer.setTag(null);
        if (n2LevelSlider != null) {
            n2LevelSlider.containingBinding = this;
        }
        if (pracTheoSwitch != null) {
            pracTheoSwitch.containingBinding = this;
        }
        if (snackbar != null) {
            snackbar.containingBinding = this;
        }
        firstFlowsContainer.setTag(null);
        setRootTag(view);
        // The callbacks are built after every include is assigned and before invalidateAll. The
        // first full pass attaches them, so it must find every final callback field already set.
        currentDensityHeartCallback = new HeartClickAdapter(this, 2);
        cellStackSwitchCallback = new CheckedChangeAdapter(this, 5);
        currentHeartCallback = new HeartClickAdapter(this, 3);
        pracTheoSwitchCallback = new CheckedChangeAdapter(this, 7);
        cellsHeartCallback = new HeartClickAdapter(this, 6);
        currDensitySwitchCallback = new CheckedChangeAdapter(this, 1);
        n2LevelCallback = new SliderChangeAdapter(this, 10);
        airStoicHeartCallback = new HeartClickAdapter(this, 8);
        activeAreaHeartCallback = new HeartClickAdapter(this, 4);
        h2StoicHeartCallback = new HeartClickAdapter(this, 9);
        // Sets only the full-rebind bit and schedules the first pass. Every value is read and all
        // one-time wiring is done in that pass rather than here.
        invalidateAll();
    }

    // Variable setters: each stores its value, marks its dirtyFlags1 bit and asks for a rebind.
    public final void setFlowViewModel(CalculatorViewModel flowViewModel) {
        // Stores the model both in viewModelHolder and in viewModel; executeBindings and every
        // event handler read viewModel. Bit 0x8 is part of the 0x208 mask, so the next pass
        // fetches every source from the new model again and re-registers it under the same local
        // ids.
        this.viewModelHolder = flowViewModel;
        this.viewModel = flowViewModel;
        // The lock covers only the bit update. notifyPropertyChanged and requestRebind run after
        // it is released, so their callees do not run inside this object's lock.
        synchronized (this) {
            dirtyFlags1 |= 0x8L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    public final void setTintList(ColorStateList tintList) {
        // Bit 0x10 is read only by the fab tint step through mask 0x210. It lies outside the 0x20f
        // mask that guards the fetch phase, so a tint change alone triggers no model lookups.
        this.tintList = tintList;
        synchronized (this) {
            dirtyFlags1 |= 0x10L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    /**
     * Example: setAlpha(0.5f) leaves dirtyFlags at 0 and dirtyFlags1 at 0x20. In executeBindings,
     * 0x20 & 0x20f is 0, so no source is re-read, and only alphaDirty (0x220 & 0x20) is non-zero,
     * so fab.setAlpha(0.5f) is the only apply step before the children execute.
     */
    public final void setAlpha(Float alpha) {
        this.alpha = alpha;
        synchronized (this) {
            dirtyFlags1 |= 0x20L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Bit 0x40 reaches only fab.setIconTint, through mask 0x240.
     */
    public final void setIconTint(ColorStateList iconTint) {
        this.iconTint = iconTint;
        synchronized (this) {
            dirtyFlags1 |= 0x40L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Stored in colorHolder, the field executeBindings reads as the snackbar model. Bit 0x80
     * reaches snackbar.setModel through mask 0x280 and does not trigger the fetch phase.
     */
    public final void setStackViewModel(SnackbarViewModel stackViewModel) {
        this.colorHolder = stackViewModel;
        synchronized (this) {
            dirtyFlags1 |= 0x80L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * Bit 0x100 drives only fab.setBackground, through mask 0x300.
     */
    public final void setBackground(Drawable background) {
        this.background = background;
        synchronized (this) {
            dirtyFlags1 |= 0x100L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Slider callback. While a model is set, the boxed value goes to the model's n2Level through h
     * and is saved as a float under last_n2_level with apply, which queues the disk write instead
     * of blocking. With no model, the move is dropped and nothing is saved.
     */
    @Override
    public final void onN2LevelChanged(float value) {
        CalculatorViewModel model = viewModel;
        if (model != null) {
            Float level = value;
            model.n2Level.h(level);
            SharedPreferences.Editor editor = model.flowsPrefs.edit();
            editor.putFloat("last_n2_level", value);
            editor.apply();
        }
    }

    /**
     * Dispatches heart clicks by the number each HeartClickAdapter was built with: 2 current
     * density, 3 current, 4 active area, 6 cells, 8 airStoic, 9 h2Stoic. Numbers without a case,
     * and clicks while viewModel is null, are ignored. viewModel is copied to a local first so the
     * null test and the call use the same reference.
     */
    @Override
    public final void onHeartClicked(int index) {
        switch (index) {
            case 2: {
                CalculatorViewModel model = viewModel;
                if (model != null) {
                    model.onCurrentDensityHeartClick();
                }
                break;
            }
            case 3: {
                CalculatorViewModel model = viewModel;
                if (model != null) {
                    model.onCurrentHeartClick();
                }
                break;
            }
            case 4: {
                CalculatorViewModel model = viewModel;
                if (model != null) {
                    model.onActiveAreaHeartClick();
                }
                break;
            }
            case 6: {
                CalculatorViewModel model = viewModel;
                if (model != null) {
                    model.onCellsHeartClick();
                }
                break;
            }
            case 8: {
                CalculatorViewModel model = viewModel;
                if (model != null) {
                    model.onAirStoicHeartClick();
                }
                break;
            }
            case 9: {
                CalculatorViewModel model = viewModel;
                if (model != null) {
                    model.onH2StoicHeartClick();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles the three switches by adapter number: 1 currDensity, 5 cellStack, 7 pracTheo. Each
     * case clears the inputs its new state replaces and stores that state in its source. It then
     * calls restoreSwitchState with all three states in the fixed order currDensity, cellStack,
     * pracTheo, reading the other two from their sources with null taken as false, and finally
     * persists the new state.
     */
    @Override
    public final void onCompoundButtonChecked(int switchIndex, CompoundButton compoundButton, boolean isChecked) {
        switch (switchIndex) {
            case 1: {
                CalculatorViewModel model = viewModel;
                if (model != null) {
                    // Turning the switch on empties the current-density text and clears its heart
                    // flag; turning it off does the same for the current text and its heart flag.
                    if (isChecked) {
                        model.currentDensityText.h("");
                        model.currentDensityHeartFlag.h(Boolean.FALSE);
                    } else {
                        model.currentText.h("");
                        model.currentHeartFlag.h(Boolean.FALSE);
                    }
                    // The new state is stored before restoreSwitchState runs, and this switch's
                    // slot in that call receives isChecked directly rather than a value read back.
                    model.currDensitySwitchSource.h(isChecked);
                    // Example: if cellStackSwitchSource holds null and pracTheoSwitchSource holds
                    // TRUE, turning this switch on calls restoreSwitchState(true, false, true).
                    Boolean cellStackValue = (Boolean) model.cellStackSwitchSource.d();
                    boolean cellStackChecked = cellStackValue != null ? cellStackValue : false;
                    Boolean pracTheoValue = (Boolean) model.pracTheoSwitchSource.d();
                    model.restoreSwitchState(isChecked, cellStackChecked, pracTheoValue != null ? pracTheoValue : false);
                    // Hands flowsPrefs, the key curr_density_curr_switch_state and the new state
                    // to t1_2.o, whereas case 5 writes its key through an editor in this method.
                    t1_2.o(model.flowsPrefs, "curr_density_curr_switch_state", isChecked);
                }
                break;
            }
            case 5: {
                CalculatorViewModel model = viewModel;
                if (model != null) {
                    // Only unchecking clears the cells text and its heart flag; checking leaves
                    // both as they are.
                    if (!isChecked) {
                        model.cellsText.h("");
                        model.cellsHeartFlag.h(Boolean.FALSE);
                    }
                    // Kept in a local because the source is both written and then read back
                    // further down this case.
                    G_2 cellStackSource = model.cellStackSwitchSource;
                    cellStackSource.h(isChecked);
                    Boolean currDensityValue = (Boolean) model.currDensitySwitchSource.d();
                    boolean currDensityChecked = currDensityValue != null ? currDensityValue : false;
                    Boolean pracTheoValue = (Boolean) model.pracTheoSwitchSource.d();
                    model.restoreSwitchState(currDensityChecked, isChecked, pracTheoValue != null ? pracTheoValue : false);
                    // Saved with an editor and apply right here under cell_stack_switch_state, so
                    // the write is queued rather than blocking the click.
                    SharedPreferences.Editor editor = model.flowsPrefs.edit();
                    editor.putBoolean("cell_stack_switch_state", isChecked);
                    editor.apply();
                    // The path is chosen from the value read back through d(), not from isChecked,
                    // and a null read selects /cell. Example: a read of TRUE yields /stack, which
                    // is then passed to currentInputSource.
                    Boolean stackValue = (Boolean) cellStackSource.d();
                    String inputPath = (stackValue != null ? stackValue : false) ? "/stack" : "/cell";
                    model.currentInputSource.h(inputPath);
                }
                break;
            }
            case 7: {
                CalculatorViewModel model = viewModel;
                if (model != null) {
                    // Checking clears both stoic inputs and their heart flags; unchecking leaves
                    // them untouched.
                    if (isChecked) {
                        model.airStoicText.h("");
                        model.airStoicHeartFlag.h(Boolean.FALSE);
                        model.h2StoicText.h("");
                        model.h2StoicHeartFlag.h(Boolean.FALSE);
                    }
                    // As in case 1, the source is updated first, and restoreSwitchState gets
                    // isChecked directly in its third, pracTheo, position.
                    model.pracTheoSwitchSource.h(isChecked);
                    Boolean currDensityValue = (Boolean) model.currDensitySwitchSource.d();
                    boolean currDensityChecked = currDensityValue != null ? currDensityValue : false;
                    Boolean cellStackValue = (Boolean) model.cellStackSwitchSource.d();
                    model.restoreSwitchState(currDensityChecked, cellStackValue != null ? cellStackValue : false, isChecked);
                    // Passes flowsPrefs, the key prac_theo_switch_state and the new state to
                    // t1_2.o.
                    t1_2.o(model.flowsPrefs, "prac_theo_switch_state", isChecked);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * One binding pass, run after requestRebind. It snapshots and clears the flags, then fetches
     * and registers the sources whose bits are set, then pushes the values into the child
     * bindings, and finally lets every child execute its own pending work.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        long dirty1;
        // Both words are copied and zeroed in one locked step. A change that arrives while this
        // pass runs sets fresh bits and is handled by the next pass instead of being lost or
        // cleared here.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
            dirty1 = dirtyFlags1;
            dirtyFlags1 = 0L;
        }
        // The variables are read into locals once, so a setter called during the pass cannot mix
        // old and new values within it.
        CalculatorViewModel model = viewModel;
        ColorStateList fabTintList = tintList;
        Float fabAlpha = alpha;
        ColorStateList fabIconTint = iconTint;
        SnackbarViewModel snackbarModel = colorHolder;
        Drawable fabBackground = background;
        // Locals start as null or false. A value whose fetch step is skipped keeps that default,
        // but its apply step below tests the same bits as its fetch, so it is skipped as well.
        boolean densityModeEnabled = false;
        boolean stoicInputsEnabled = false;
        String activeAreaTitle = null;
        G_2 activeAreaText = null;
        String activeAreaUnit = null;
        Boolean activeAreaHeart = null;
        String airStoicTitle = null;
        G_2 airStoicText = null;
        String airStoicUnit = null;
        Boolean airStoicHeart = null;
        String cellStackLabel = null;
        Boolean cellStackChecked = null;
        String cellsTitle = null;
        G_2 cellsText = null;
        String cellsUnit = null;
        Boolean cellsHeart = null;
        String currDensityLabel = null;
        Boolean currDensityChecked = null;
        String currentTitle = null;
        G_2 currentText = null;
        String currentUnit = null;
        Boolean currentHeart = null;
        String currentDensityTitle = null;
        G_2 currentDensityText = null;
        String currentDensityUnit = null;
        Boolean currentDensityHeart = null;
        String h2StoicTitle = null;
        G_2 h2StoicText = null;
        String h2StoicUnit = null;
        Boolean h2StoicHeart = null;
        String n2LevelLabel = null;
        Float n2LevelValue = null;
        String pracTheoLabel = null;
        Boolean pracTheoChecked = null;
        G_2 firstFlowsFirst = null;
        G_2 firstFlowsSecond = null;
        G_2 firstFlowsThird = null;
        G_2 firstFlowsFourth = null;
        G_2 firstFlowsFifth = null;
        String firstFlowsUnit = null;
        String firstFlowsLastUnit = null;
        G_2 secondFlowsFirst = null;
        G_2 secondFlowsSecond = null;
        G_2 secondFlowsThird = null;
        G_2 secondFlowsFourth = null;
        G_2 secondFlowsFifth = null;
        String secondFlowsUnit = null;
        String secondFlowsLastUnit = null;
        G_2 thirdFlowsFirst = null;
        G_2 thirdFlowsSecond = null;
        G_2 thirdFlowsThird = null;
        G_2 thirdFlowsFourth = null;
        G_2 thirdFlowsFifth = null;
        String thirdFlowsUnit = null;
        // The first mask has one bit for each field id below 64 that this pass registers, and
        // 0x20f covers ids 64 to 66, the model bit and the full-rebind bit. The fetch phase is
        // therefore skipped only when nothing it reads has changed, as with a change to the fab or
        // snackbar variables alone.
        if ((0x7beeff5f75ff97bfL & dirty) != 0L || (dirty1 & 0x20fL) != 0L) {
            // Every step here follows one pattern: when its field bit or the model or full bit
            // (0x208) is set, it fetches the source from the model (null without one), registers
            // it under a local id and reads its value. The id matches onFieldChange, so id 0 here
            // maps to bit 0x1.
            if ((dirty & 1L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCellStackSwitchLabel() : null;
                updateLiveDataRegistration(0, liveData);
                cellStackLabel = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 2L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCellsTitle() : null;
                updateLiveDataRegistration(1, liveData);
                cellsTitle = liveData != null ? (String) liveData.d() : null;
            }
            // Output values and input texts are handed to the cards as the source objects
            // themselves. Titles, units, labels and flags, by contrast, are passed as the plain
            // values read in this phase.
            if ((dirty & 4L) != 0L || (dirty1 & 0x208L) != 0L) {
                thirdFlowsFifth = model != null ? model.getThirdFlowsFifthValue() : null;
                updateLiveDataRegistration(2, thirdFlowsFifth);
                if (thirdFlowsFifth != null) {
                    Double value = (Double) thirdFlowsFifth.d();
                }
            }
            if ((dirty & 8L) != 0L || (dirty1 & 0x208L) != 0L) {
                secondFlowsFourth = model != null ? model.getSecondFlowsFourthValue() : null;
                updateLiveDataRegistration(3, secondFlowsFourth);
                if (secondFlowsFourth != null) {
                    Double value = (Double) secondFlowsFourth.d();
                }
            }
            if ((dirty & 0x10L) != 0L || (dirty1 & 0x208L) != 0L) {
                cellsText = model != null ? model.getCellsText() : null;
                updateLiveDataRegistration(4, cellsText);
                if (cellsText != null) {
                    String value = (String) cellsText.d();
                }
            }
            if ((dirty & 0x20L) != 0L || (dirty1 & 0x208L) != 0L) {
                firstFlowsSecond = model != null ? model.getFirstFlowsSecondValue() : null;
                updateLiveDataRegistration(5, firstFlowsSecond);
                if (firstFlowsSecond != null) {
                    Double value = (Double) firstFlowsSecond.d();
                }
            }
            if ((dirty & 0x80L) != 0L || (dirty1 & 0x208L) != 0L) {
                firstFlowsThird = model != null ? model.getFirstFlowsThirdValue() : null;
                updateLiveDataRegistration(7, firstFlowsThird);
                if (firstFlowsThird != null) {
                    Double value = (Double) firstFlowsThird.d();
                }
            }
            if ((dirty & 0x100L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getH2StoicHeartFlag() : null;
                updateLiveDataRegistration(8, liveData);
                h2StoicHeart = liveData != null ? (Boolean) liveData.d() : null;
            }
            if ((dirty & 0x200L) != 0L || (dirty1 & 0x208L) != 0L) {
                firstFlowsFifth = model != null ? model.getFirstFlowsFifthValue() : null;
                updateLiveDataRegistration(9, firstFlowsFifth);
                if (firstFlowsFifth != null) {
                    Double value = (Double) firstFlowsFifth.d();
                }
            }
            // Bits 10, 16 and 42 cover the prefix, the suffix and the first-flows unit, and any of
            // them forces the prefix to be read. A composed unit text needs every part read in the
            // same pass, since unread locals stay null. Example: a suffix change sets 0x10000,
            // prefixDirty becomes true, and firstFlowsUnit is rebuilt with both parts current.
            boolean prefixDirty = (dirty & 0x40000010400L) != 0L;
            String unitPrefix = null;
            // The extra 0x1 in 0x209 is field id 64, the first card's last unit, which is also
            // composed with the prefix.
            if (prefixDirty || (dirty1 & 0x209L) != 0L) {
                G_2 liveData = model != null ? model.getFlowsUnitPrefix() : null;
                updateLiveDataRegistration(10, liveData);
                unitPrefix = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x1000L) != 0L || (dirty1 & 0x208L) != 0L) {
                thirdFlowsSecond = model != null ? model.getThirdFlowsSecondValue() : null;
                updateLiveDataRegistration(12, thirdFlowsSecond);
                if (thirdFlowsSecond != null) {
                    Double value = (Double) thirdFlowsSecond.d();
                }
            }
            if ((dirty & 0x8000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCurrentTitle() : null;
                updateLiveDataRegistration(15, liveData);
                currentTitle = liveData != null ? (String) liveData.d() : null;
            }
            String unitSuffix = null;
            // The suffix is re-read whenever any text built from it is rebuilt: prefix 10, suffix
            // 16, unit fields 42, 45, 50 and 55, and field 64 through 0x209. Otherwise a rebuilt
            // unit would be composed with the null default instead of the current suffix.
            if ((dirty & 0x84240000010400L) != 0L || (dirty1 & 0x209L) != 0L) {
                G_2 liveData = model != null ? model.getFlowsUnitSuffix() : null;
                updateLiveDataRegistration(16, liveData);
                unitSuffix = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x20000L) != 0L || (dirty1 & 0x208L) != 0L) {
                secondFlowsFirst = model != null ? model.getSecondFlowsFirstValue() : null;
                updateLiveDataRegistration(17, secondFlowsFirst);
                if (secondFlowsFirst != null) {
                    Double value = (Double) secondFlowsFirst.d();
                }
            }
            if ((dirty & 0x40000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getN2Level() : null;
                updateLiveDataRegistration(18, liveData);
                n2LevelValue = liveData != null ? (Float) liveData.d() : null;
            }
            if ((dirty & 0x80000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCellStackSwitchChecked() : null;
                updateLiveDataRegistration(19, liveData);
                cellStackChecked = liveData != null ? (Boolean) liveData.d() : null;
            }
            if ((dirty & 0x100000L) != 0L || (dirty1 & 0x208L) != 0L) {
                secondFlowsThird = model != null ? model.getSecondFlowsThirdValue() : null;
                updateLiveDataRegistration(20, secondFlowsThird);
                if (secondFlowsThird != null) {
                    Double value = (Double) secondFlowsThird.d();
                }
            }
            if ((dirty & 0x200000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getAirStoicTitle() : null;
                updateLiveDataRegistration(21, liveData);
                airStoicTitle = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x400000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getH2StoicTitle() : null;
                updateLiveDataRegistration(22, liveData);
                h2StoicTitle = liveData != null ? (String) liveData.d() : null;
            }
            // densityModeEnabled is the negation of the unboxed switch state. It is computed only
            // in this step, and the apply step that uses it tests the same bits.
            if ((dirty & 0x800000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCurrDensitySwitchChecked() : null;
                updateLiveDataRegistration(23, liveData);
                currDensityChecked = liveData != null ? (Boolean) liveData.d() : null;
                densityModeEnabled = !BaseBinding.safeUnbox(currDensityChecked);
            }
            if ((dirty & 0x1000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                thirdFlowsFourth = model != null ? model.getThirdFlowsFourthValue() : null;
                updateLiveDataRegistration(24, thirdFlowsFourth);
                if (thirdFlowsFourth != null) {
                    Double value = (Double) thirdFlowsFourth.d();
                }
            }
            if ((dirty & 0x4000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                activeAreaText = model != null ? model.getActiveAreaText() : null;
                updateLiveDataRegistration(26, activeAreaText);
                if (activeAreaText != null) {
                    String value = (String) activeAreaText.d();
                }
            }
            if ((dirty & 0x10000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                firstFlowsFirst = model != null ? model.getFirstFlowsFirstValue() : null;
                updateLiveDataRegistration(28, firstFlowsFirst);
                if (firstFlowsFirst != null) {
                    Double value = (Double) firstFlowsFirst.d();
                }
            }
            if ((dirty & 0x20000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCurrentHeartFlag() : null;
                updateLiveDataRegistration(29, liveData);
                currentHeart = liveData != null ? (Boolean) liveData.d() : null;
            }
            if ((dirty & 0x40000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getActiveAreaUnit() : null;
                updateLiveDataRegistration(30, liveData);
                activeAreaUnit = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x100000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getAirStoicUnit() : null;
                updateLiveDataRegistration(32, liveData);
                airStoicUnit = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x200000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                secondFlowsFifth = model != null ? model.getSecondFlowsFifthValue() : null;
                updateLiveDataRegistration(33, secondFlowsFifth);
                if (secondFlowsFifth != null) {
                    Double value = (Double) secondFlowsFifth.d();
                }
            }
            if ((dirty & 0x400000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCurrentDensityTitle() : null;
                updateLiveDataRegistration(34, liveData);
                currentDensityTitle = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x800000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCurrentDensityHeartFlag() : null;
                updateLiveDataRegistration(35, liveData);
                currentDensityHeart = liveData != null ? (Boolean) liveData.d() : null;
            }
            if ((dirty & 0x1000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                currentText = model != null ? model.getCurrentText() : null;
                updateLiveDataRegistration(36, currentText);
                if (currentText != null) {
                    String value = (String) currentText.d();
                }
            }
            if ((dirty & 0x4000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                airStoicText = model != null ? model.getAirStoicText() : null;
                updateLiveDataRegistration(38, airStoicText);
                if (airStoicText != null) {
                    String value = (String) airStoicText.d();
                }
            }
            if ((dirty & 0x10000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                thirdFlowsThird = model != null ? model.getThirdFlowsThirdValue() : null;
                updateLiveDataRegistration(40, thirdFlowsThird);
                if (thirdFlowsThird != null) {
                    Double value = (Double) thirdFlowsThird.d();
                }
            }
            if ((dirty & 0x20000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCellsHeartFlag() : null;
                updateLiveDataRegistration(41, liveData);
                cellsHeart = liveData != null ? (Boolean) liveData.d() : null;
            }
            // This text is shared by the first two units of the first card. It is rebuilt on the
            // same prefixDirty condition that re-read the prefix, so both of its parts are current
            // when composed.
            if (prefixDirty || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getFirstFlowsUnit() : null;
                updateLiveDataRegistration(42, liveData);
                // Unit text is prefix + unit + suffix.
                firstFlowsUnit = t1_2.k(t1_2.k(unitPrefix, liveData != null ? (String) liveData.d() : null), unitSuffix);
            }
            if ((dirty & 0x80000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCurrDensitySwitchLabel() : null;
                updateLiveDataRegistration(43, liveData);
                currDensityLabel = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x100000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getActiveAreaHeartFlag() : null;
                updateLiveDataRegistration(44, liveData);
                activeAreaHeart = liveData != null ? (Boolean) liveData.d() : null;
            }
            // The second and third cards build their units from the source and the suffix only,
            // without the prefix. Bit 0x10000 sits in each of their masks, so a suffix change
            // rebuilds them too.
            if ((dirty & 0x200000010000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getThirdFlowsUnit() : null;
                updateLiveDataRegistration(45, liveData);
                thirdFlowsUnit = t1_2.k(liveData != null ? (String) liveData.d() : null, unitSuffix);
            }
            if ((dirty & 0x400000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getActiveAreaTitle() : null;
                updateLiveDataRegistration(46, liveData);
                activeAreaTitle = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x800000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                thirdFlowsFirst = model != null ? model.getThirdFlowsFirstValue() : null;
                updateLiveDataRegistration(47, thirdFlowsFirst);
                if (thirdFlowsFirst != null) {
                    Double value = (Double) thirdFlowsFirst.d();
                }
            }
            if ((dirty & 0x2000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getH2StoicUnit() : null;
                updateLiveDataRegistration(49, liveData);
                h2StoicUnit = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x4000000010000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getSecondFlowsUnit() : null;
                updateLiveDataRegistration(50, liveData);
                secondFlowsUnit = t1_2.k(liveData != null ? (String) liveData.d() : null, unitSuffix);
            }
            if ((dirty & 0x8000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                currentDensityText = model != null ? model.getCurrentDensityText() : null;
                updateLiveDataRegistration(51, currentDensityText);
                if (currentDensityText != null) {
                    String value = (String) currentDensityText.d();
                }
            }
            if ((dirty & 0x20000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getN2LevelLabel() : null;
                updateLiveDataRegistration(53, liveData);
                n2LevelLabel = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x40000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getPracTheoSwitchChecked() : null;
                updateLiveDataRegistration(54, liveData);
                pracTheoChecked = liveData != null ? (Boolean) liveData.d() : null;
                stoicInputsEnabled = !BaseBinding.safeUnbox(pracTheoChecked);
            }
            if ((dirty & 0x80000000010000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getSecondFlowsLastUnit() : null;
                updateLiveDataRegistration(55, liveData);
                secondFlowsLastUnit = t1_2.k(liveData != null ? (String) liveData.d() : null, unitSuffix);
            }
            if ((dirty & 0x100000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getPracTheoSwitchLabel() : null;
                updateLiveDataRegistration(56, liveData);
                pracTheoLabel = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x200000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                h2StoicText = model != null ? model.getH2StoicText() : null;
                updateLiveDataRegistration(57, h2StoicText);
                if (h2StoicText != null) {
                    String value = (String) h2StoicText.d();
                }
            }
            if ((dirty & 0x800000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCurrentUnit() : null;
                updateLiveDataRegistration(59, liveData);
                currentUnit = liveData != null ? (String) liveData.d() : null;
            }
            if ((dirty & 0x1000000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                secondFlowsSecond = model != null ? model.getSecondFlowsSecondValue() : null;
                updateLiveDataRegistration(60, secondFlowsSecond);
                if (secondFlowsSecond != null) {
                    Double value = (Double) secondFlowsSecond.d();
                }
            }
            if ((dirty & 0x2000000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                firstFlowsFourth = model != null ? model.getFirstFlowsFourthValue() : null;
                updateLiveDataRegistration(61, firstFlowsFourth);
                if (firstFlowsFourth != null) {
                    Double value = (Double) firstFlowsFourth.d();
                }
            }
            if ((dirty & 0x4000000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
                G_2 liveData = model != null ? model.getCellsUnit() : null;
                updateLiveDataRegistration(62, liveData);
                cellsUnit = liveData != null ? (String) liveData.d() : null;
            }
            // The first card's last unit is the only text built from field id 64. It uses the
            // prefix as well, which is why the prefix and suffix steps test 0x209 in the second
            // word.
            if ((dirty & 0x10400L) != 0L || (dirty1 & 0x209L) != 0L) {
                G_2 liveData = model != null ? model.getFirstFlowsLastUnit() : null;
                updateLiveDataRegistration(64, liveData);
                firstFlowsLastUnit = t1_2.k(t1_2.k(unitPrefix, liveData != null ? (String) liveData.d() : null), unitSuffix);
            }
            // Field ids 65 and 66 live in the second word. Mask 0x20a is bit 0x2 (id 65) plus the
            // model and full bits, and 0x20c is bit 0x4 (id 66) with the same two.
            if ((0x20aL & dirty1) != 0L) {
                G_2 liveData = model != null ? model.getAirStoicHeartFlag() : null;
                updateLiveDataRegistration(65, liveData);
                airStoicHeart = liveData != null ? (Boolean) liveData.d() : null;
            }
            if ((0x20cL & dirty1) != 0L) {
                G_2 liveData = model != null ? model.getCurrentDensityUnit() : null;
                updateLiveDataRegistration(66, liveData);
                currentDensityUnit = liveData != null ? (String) liveData.d() : null;
            }
        }
        // Each variable's mask pairs its setter bit with the full-rebind bit 0x200, so
        // invalidateAll reapplies these too. The model bit 0x8 is absent, so swapping the flows
        // model leaves the fab and the snackbar alone.
        long tintListDirty = dirty1 & 0x210L;
        long alphaDirty = dirty1 & 0x220L;
        long iconTintDirty = dirty1 & 0x240L;
        long snackbarDirty = dirty1 & 0x280L;
        long backgroundDirty = dirty1 & 0x300L;
        // Example: with currDensityChecked TRUE, densityModeEnabled is false, so the active-area
        // and current-density cards get setInputEnabled(false), while the switch and the current
        // card receive the Boolean itself. A null value is passed through to those two as null.
        if ((dirty & 0x800000L) != 0L || (dirty1 & 0x208L) != 0L) {
            activeAreaCard.setInputEnabled(densityModeEnabled);
            currDensitySwitch.setChecked(currDensityChecked);
            currentCard.setInputEnabled(currDensityChecked);
            currentDensityCard.setInputEnabled(densityModeEnabled);
        }
        if ((dirty & 0x400000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            activeAreaCard.setTitle(activeAreaTitle);
        }
        if ((dirty & 0x4000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            activeAreaCard.setText(activeAreaText);
        }
        if ((dirty & 0x40000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            activeAreaCard.setUnit(activeAreaUnit);
        }
        if ((dirty & 0x100000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            activeAreaCard.setHeartFlag(activeAreaHeart);
        }
        // One-time wiring: callbacks, whole-number input on the cells card, card titles and row
        // labels, the slider's limits, unit and update listener. It runs only when invalidateAll's
        // 0x200 bit is set, so it repeats after each invalidateAll but not on ordinary value
        // changes.
        long initDirty = dirty1 & 0x200L;
        if (initDirty != 0L) {
            activeAreaCard.setOnHeartClick(activeAreaHeartCallback);
            airStoicCard.setOnHeartClick(airStoicHeartCallback);
            cellStackSwitch.setOnCheckedChange(cellStackSwitchCallback);
            cellsCard.setOnHeartClick(cellsHeartCallback);
            cellsCard.setWholeNumberInput();
            currDensitySwitch.setOnCheckedChange(currDensitySwitchCallback);
            currentCard.setOnHeartClick(currentHeartCallback);
            currentDensityCard.setOnHeartClick(currentDensityHeartCallback);
            h2StoicCard.setOnHeartClick(h2StoicHeartCallback);
            // Strings are looked up through the root view's resources. The three output cards
            // share the same five row labels and differ only in their titles.
            firstFlowsCard.setTitle(getRoot().getResources().getString(2131952091));
            firstFlowsCard.setFirstLabel(getRoot().getResources().getString(2131951661));
            firstFlowsCard.setSecondLabel(getRoot().getResources().getString(2131952003));
            firstFlowsCard.setThirdLabel(getRoot().getResources().getString(2131951802));
            firstFlowsCard.setFourthLabel(getRoot().getResources().getString(2131951986));
            firstFlowsCard.setFifthLabel(getRoot().getResources().getString(2131952018));
            secondFlowsCard.setTitle(getRoot().getResources().getString(2131951890));
            secondFlowsCard.setFirstLabel(getRoot().getResources().getString(2131951661));
            secondFlowsCard.setSecondLabel(getRoot().getResources().getString(2131952003));
            secondFlowsCard.setThirdLabel(getRoot().getResources().getString(2131951802));
            secondFlowsCard.setFourthLabel(getRoot().getResources().getString(2131951986));
            secondFlowsCard.setFifthLabel(getRoot().getResources().getString(2131952018));
            thirdFlowsCard.setTitle(getRoot().getResources().getString(2131951914));
            thirdFlowsCard.setFirstLabel(getRoot().getResources().getString(2131951661));
            thirdFlowsCard.setSecondLabel(getRoot().getResources().getString(2131952003));
            thirdFlowsCard.setThirdLabel(getRoot().getResources().getString(2131951802));
            thirdFlowsCard.setFourthLabel(getRoot().getResources().getString(2131951986));
            thirdFlowsCard.setFifthLabel(getRoot().getResources().getString(2131952018));
            // Swaps the slider's property callback only when the recorded one differs. On the
            // first pass applied is null, so updateListener is added, and the assignment near the
            // end of this method records it. A later full rebind then finds applied equal to
            // pending and adds nothing.
            SliderBinding slider = n2LevelSlider;
            DispatchRunnable applied = appliedUpdateListener;
            DispatchRunnable pending = updateListener;
            if (applied != pending) {
                if (applied != null) {
                    slider.removeOnPropertyChangedCallback(applied);
                }
                if (pending != null) {
                    slider.addOnPropertyChangedCallback(pending);
                }
            }
            // The slider's top is fixed at 70 with a percent unit. Values pushed from n2Level are
            // handed to setValue unchanged.
            n2LevelSlider.setMaxValue(70.0F);
            n2LevelSlider.setUnit("%");
            n2LevelSlider.setOnValueChange(n2LevelCallback);
            pracTheoSwitch.setOnCheckedChange(pracTheoSwitchCallback);
        }
        // The pracTheo state drives three children: TRUE turns off input on both stoic cards and
        // checks the switch, while a null state passes null to setChecked.
        if ((dirty & 0x40000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            airStoicCard.setInputEnabled(stoicInputsEnabled);
            h2StoicCard.setInputEnabled(stoicInputsEnabled);
            pracTheoSwitch.setChecked(pracTheoChecked);
        }
        if ((dirty & 0x200000L) != 0L || (dirty1 & 0x208L) != 0L) {
            airStoicCard.setTitle(airStoicTitle);
        }
        if ((dirty & 0x4000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            airStoicCard.setText(airStoicText);
        }
        if ((dirty & 0x100000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            airStoicCard.setUnit(airStoicUnit);
        }
        // The airStoic heart flag is the only airStoic step keyed to the second word, because its
        // field id is 65.
        if ((dirty1 & 0x20aL) != 0L) {
            airStoicCard.setHeartFlag(airStoicHeart);
        }
        if ((dirty & 1L) != 0L || (dirty1 & 0x208L) != 0L) {
            cellStackSwitch.setLabel(cellStackLabel);
        }
        // The same Boolean both checks the cellStack switch and is passed to setInputEnabled on
        // the cells card, so the two stay in step.
        if ((dirty & 0x80000L) != 0L || (dirty1 & 0x208L) != 0L) {
            cellStackSwitch.setChecked(cellStackChecked);
            cellsCard.setInputEnabled(cellStackChecked);
        }
        if ((dirty & 2L) != 0L || (dirty1 & 0x208L) != 0L) {
            cellsCard.setTitle(cellsTitle);
        }
        if ((dirty & 0x10L) != 0L || (dirty1 & 0x208L) != 0L) {
            cellsCard.setText(cellsText);
        }
        if ((dirty & 0x4000000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            cellsCard.setUnit(cellsUnit);
        }
        if ((dirty & 0x20000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            cellsCard.setHeartFlag(cellsHeart);
        }
        if ((dirty & 0x80000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            currDensitySwitch.setLabel(currDensityLabel);
        }
        if ((dirty & 0x8000L) != 0L || (dirty1 & 0x208L) != 0L) {
            currentCard.setTitle(currentTitle);
        }
        if ((dirty & 0x1000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            currentCard.setText(currentText);
        }
        if ((dirty & 0x800000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            currentCard.setUnit(currentUnit);
        }
        if ((dirty & 0x20000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            currentCard.setHeartFlag(currentHeart);
        }
        if ((dirty & 0x400000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            currentDensityCard.setTitle(currentDensityTitle);
        }
        if ((dirty & 0x8000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            currentDensityCard.setText(currentDensityText);
        }
        // The current-density unit is keyed to field id 66 in the second word, through mask 0x20c.
        if ((dirty1 & 0x20cL) != 0L) {
            currentDensityCard.setUnit(currentDensityUnit);
        }
        if ((dirty & 0x800000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            currentDensityCard.setHeartFlag(currentDensityHeart);
        }
        if ((dirty & 0x400000L) != 0L || (dirty1 & 0x208L) != 0L) {
            h2StoicCard.setTitle(h2StoicTitle);
        }
        if ((dirty & 0x200000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            h2StoicCard.setText(h2StoicText);
        }
        if ((dirty & 0x2000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            h2StoicCard.setUnit(h2StoicUnit);
        }
        if ((dirty & 0x100L) != 0L || (dirty1 & 0x208L) != 0L) {
            h2StoicCard.setHeartFlag(h2StoicHeart);
        }
        // The fab steps fire only on their own variable bits or on a full rebind, never on model
        // changes.
        if (tintListDirty != 0L) {
            fab.setTintList(fabTintList);
        }
        if (alphaDirty != 0L) {
            fab.setAlpha(fabAlpha);
        }
        if (iconTintDirty != 0L) {
            fab.setIconTint(fabIconTint);
        }
        if (backgroundDirty != 0L) {
            fab.setBackground(fabBackground);
        }
        if ((dirty & 0x10000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            firstFlowsCard.setFirstValue(firstFlowsFirst);
        }
        if ((dirty & 0x20L) != 0L || (dirty1 & 0x208L) != 0L) {
            firstFlowsCard.setSecondValue(firstFlowsSecond);
        }
        // Both of the first card's first two units receive one shared text; its third unit
        // receives the separate last-unit text built with field 64.
        if ((dirty & 0x40000010400L) != 0L || (dirty1 & 0x208L) != 0L) {
            firstFlowsCard.setFirstUnit(firstFlowsUnit);
            firstFlowsCard.setSecondUnit(firstFlowsUnit);
        }
        if ((dirty & 0x80L) != 0L || (dirty1 & 0x208L) != 0L) {
            firstFlowsCard.setThirdValue(firstFlowsThird);
        }
        if ((dirty & 0x2000000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            firstFlowsCard.setFourthValue(firstFlowsFourth);
        }
        if ((dirty & 0x200L) != 0L || (dirty1 & 0x208L) != 0L) {
            firstFlowsCard.setFifthValue(firstFlowsFifth);
        }
        if ((dirty & 0x10400L) != 0L || (dirty1 & 0x209L) != 0L) {
            firstFlowsCard.setThirdUnit(firstFlowsLastUnit);
        }
        if ((dirty & 0x20000L) != 0L || (dirty1 & 0x208L) != 0L) {
            secondFlowsCard.setFirstValue(secondFlowsFirst);
        }
        if ((dirty & 0x1000000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            secondFlowsCard.setSecondValue(secondFlowsSecond);
        }
        if ((dirty & 0x4000000010000L) != 0L || (dirty1 & 0x208L) != 0L) {
            secondFlowsCard.setFirstUnit(secondFlowsUnit);
            secondFlowsCard.setSecondUnit(secondFlowsUnit);
        }
        if ((dirty & 0x100000L) != 0L || (dirty1 & 0x208L) != 0L) {
            secondFlowsCard.setThirdValue(secondFlowsThird);
        }
        if ((dirty & 8L) != 0L || (dirty1 & 0x208L) != 0L) {
            secondFlowsCard.setFourthValue(secondFlowsFourth);
        }
        if ((dirty & 0x200000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            secondFlowsCard.setFifthValue(secondFlowsFifth);
        }
        if ((dirty & 0x80000000010000L) != 0L || (dirty1 & 0x208L) != 0L) {
            secondFlowsCard.setThirdUnit(secondFlowsLastUnit);
        }
        if ((dirty & 0x800000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            thirdFlowsCard.setFirstValue(thirdFlowsFirst);
        }
        if ((dirty & 0x1000L) != 0L || (dirty1 & 0x208L) != 0L) {
            thirdFlowsCard.setSecondValue(thirdFlowsSecond);
        }
        // All three units of the third card receive the same text.
        if ((dirty & 0x200000010000L) != 0L || (dirty1 & 0x208L) != 0L) {
            thirdFlowsCard.setFirstUnit(thirdFlowsUnit);
            thirdFlowsCard.setSecondUnit(thirdFlowsUnit);
            thirdFlowsCard.setThirdUnit(thirdFlowsUnit);
        }
        if ((dirty & 0x10000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            thirdFlowsCard.setThirdValue(thirdFlowsThird);
        }
        if ((dirty & 0x1000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            thirdFlowsCard.setFourthValue(thirdFlowsFourth);
        }
        if ((dirty & 4L) != 0L || (dirty1 & 0x208L) != 0L) {
            thirdFlowsCard.setFifthValue(thirdFlowsFifth);
        }
        if ((dirty & 0x20000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            n2LevelSlider.setLabel(n2LevelLabel);
        }
        if ((dirty & 0x40000L) != 0L || (dirty1 & 0x208L) != 0L) {
            n2LevelSlider.setValue(n2LevelValue);
        }
        if ((dirty & 0x100000000000000L) != 0L || (dirty1 & 0x208L) != 0L) {
            pracTheoSwitch.setLabel(pracTheoLabel);
        }
        // The snackbar gets its model only when setStackViewModel or invalidateAll set the 0x80 or
        // 0x200 bit.
        if (snackbarDirty != 0L) {
            snackbar.setModel(snackbarModel);
        }
        // The applied listener is recorded only after the full-rebind block has added it, matching
        // the comparison made there on the next full pass.
        if (initDirty != 0L) {
            appliedUpdateListener = updateListener;
        }
        // Every child executes after the setters above, so values just pushed into it are applied
        // in this same pass. The order matches hasPendingBindings, invalidateAll and
        // setLifecycleOwner.
        BaseBinding.executeBindingsOn(currDensitySwitch);
        BaseBinding.executeBindingsOn(currentDensityCard);
        BaseBinding.executeBindingsOn(currentCard);
        BaseBinding.executeBindingsOn(activeAreaCard);
        BaseBinding.executeBindingsOn(cellStackSwitch);
        BaseBinding.executeBindingsOn(cellsCard);
        BaseBinding.executeBindingsOn(pracTheoSwitch);
        BaseBinding.executeBindingsOn(airStoicCard);
        BaseBinding.executeBindingsOn(h2StoicCard);
        BaseBinding.executeBindingsOn(n2LevelSlider);
        BaseBinding.executeBindingsOn(firstFlowsCard);
        BaseBinding.executeBindingsOn(secondFlowsCard);
        BaseBinding.executeBindingsOn(thirdFlowsCard);
        BaseBinding.executeBindingsOn(snackbar);
        BaseBinding.executeBindingsOn(fab);
        BaseBinding.executeBindingsOn(keyboardNumber);
    }

    /**
     * Returns true if either of this binding's words has a bit set or any child reports pending
     * work. Only the two words are read under the lock; the children are asked afterwards in a
     * fixed order, and the first true ends the scan.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Tested against zero rather than sign, so bit 63 alone also counts as pending.
            if (dirtyFlags != 0L || dirtyFlags1 != 0L) {
                return true;
            }
        }
        if (currDensitySwitch.hasPendingBindings()) {
            return true;
        }
        if (currentDensityCard.hasPendingBindings()) {
            return true;
        }
        if (currentCard.hasPendingBindings()) {
            return true;
        }
        if (activeAreaCard.hasPendingBindings()) {
            return true;
        }
        if (cellStackSwitch.hasPendingBindings()) {
            return true;
        }
        if (cellsCard.hasPendingBindings()) {
            return true;
        }
        if (pracTheoSwitch.hasPendingBindings()) {
            return true;
        }
        if (airStoicCard.hasPendingBindings()) {
            return true;
        }
        if (h2StoicCard.hasPendingBindings()) {
            return true;
        }
        if (n2LevelSlider.hasPendingBindings()) {
            return true;
        }
        if (firstFlowsCard.hasPendingBindings()) {
            return true;
        }
        if (secondFlowsCard.hasPendingBindings()) {
            return true;
        }
        if (thirdFlowsCard.hasPendingBindings()) {
            return true;
        }
        if (snackbar.hasPendingBindings()) {
            return true;
        }
        if (fab.hasPendingBindings()) {
            return true;
        }
        if (keyboardNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears every field bit and sets only 0x200. Each fetch and apply mask includes 0x200, so
     * this one bit re-reads every source, reapplies every value and reruns the one-time wiring.
     * Dropping pending field bits loses nothing, because 0x200 already covers them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0L;
            dirtyFlags1 = 512L;
        }
        // Children are invalidated before the rebind is requested, so the pass that executes them
        // finds their own flags already set.
        currDensitySwitch.invalidateAll();
        currentDensityCard.invalidateAll();
        currentCard.invalidateAll();
        activeAreaCard.invalidateAll();
        cellStackSwitch.invalidateAll();
        cellsCard.invalidateAll();
        pracTheoSwitch.invalidateAll();
        airStoicCard.invalidateAll();
        h2StoicCard.invalidateAll();
        n2LevelSlider.invalidateAll();
        firstFlowsCard.invalidateAll();
        secondFlowsCard.invalidateAll();
        thirdFlowsCard.invalidateAll();
        snackbar.invalidateAll();
        fab.invalidateAll();
        keyboardNumber.invalidateAll();
        requestRebind();
    }

    // Each observed field id marks its own dirty bit; ids 64 and up go to the second flag word.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldType, Object object) {
        // Only fieldType 0 marks a bit. Any other type, or an id outside 0 to 66, returns false
        // and leaves both words unchanged. Example: id 42 sets 1L << 42, which is 0x40000000000,
        // one of the three bits behind prefixDirty; id 65 sets 0x2 in dirtyFlags1.
        switch (localFieldId) {
            case 0:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        // The return sits inside the lock, so the bit is already set when the
                        // change is reported as recorded.
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            case 7:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            case 8:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            case 9:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            case 10:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            case 11:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            case 12:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                break;
            case 13:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                break;
            case 14:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                        return true;
                    }
                }
                break;
            case 15:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                        return true;
                    }
                }
                break;
            case 16:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                        return true;
                    }
                }
                break;
            case 17:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                        return true;
                    }
                }
                break;
            case 18:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                        return true;
                    }
                }
                break;
            case 19:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                        return true;
                    }
                }
                break;
            case 20:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                        return true;
                    }
                }
                break;
            case 21:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                        return true;
                    }
                }
                break;
            case 22:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                        return true;
                    }
                }
                break;
            case 23:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                        return true;
                    }
                }
                break;
            case 24:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000L;
                        return true;
                    }
                }
                break;
            case 25:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000L;
                        return true;
                    }
                }
                break;
            case 26:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000L;
                        return true;
                    }
                }
                break;
            case 27:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000L;
                        return true;
                    }
                }
                break;
            case 28:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000000L;
                        return true;
                    }
                }
                break;
            case 29:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000000L;
                        return true;
                    }
                }
                break;
            case 30:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000000L;
                        return true;
                    }
                }
                break;
            case 31:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000000L;
                        return true;
                    }
                }
                break;
            case 32:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000000L;
                        return true;
                    }
                }
                break;
            case 33:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000000L;
                        return true;
                    }
                }
                break;
            case 34:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000000L;
                        return true;
                    }
                }
                break;
            case 35:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000000L;
                        return true;
                    }
                }
                break;
            case 36:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000000L;
                        return true;
                    }
                }
                break;
            case 37:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000000L;
                        return true;
                    }
                }
                break;
            case 38:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000000L;
                        return true;
                    }
                }
                break;
            case 39:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000000L;
                        return true;
                    }
                }
                break;
            case 40:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000000000L;
                        return true;
                    }
                }
                break;
            case 41:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000000000L;
                        return true;
                    }
                }
                break;
            case 42:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000000000L;
                        return true;
                    }
                }
                break;
            case 43:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000000000L;
                        return true;
                    }
                }
                break;
            case 44:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000000000L;
                        return true;
                    }
                }
                break;
            case 45:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000000000L;
                        return true;
                    }
                }
                break;
            case 46:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000000000L;
                        return true;
                    }
                }
                break;
            case 47:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000000000L;
                        return true;
                    }
                }
                break;
            case 48:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000000000L;
                        return true;
                    }
                }
                break;
            case 49:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000000000L;
                        return true;
                    }
                }
                break;
            case 50:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000000000L;
                        return true;
                    }
                }
                break;
            case 51:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000000000L;
                        return true;
                    }
                }
                break;
            case 52:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000000000000L;
                        return true;
                    }
                }
                break;
            case 53:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000000000000L;
                        return true;
                    }
                }
                break;
            case 54:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000000000000L;
                        return true;
                    }
                }
                break;
            case 55:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000000000000L;
                        return true;
                    }
                }
                break;
            case 56:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000000000000L;
                        return true;
                    }
                }
                break;
            case 57:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000000000000L;
                        return true;
                    }
                }
                break;
            case 58:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000000000000L;
                        return true;
                    }
                }
                break;
            case 59:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000000000000L;
                        return true;
                    }
                }
                break;
            case 60:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000000000000L;
                        return true;
                    }
                }
                break;
            case 61:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000000000000L;
                        return true;
                    }
                }
                break;
            case 62:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000000000000L;
                        return true;
                    }
                }
                break;
            // 0x8000000000000000 is the sign bit of the long. The word is only ever masked or
            // compared with zero, so a negative value causes no trouble.
            case 63:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000000000000L;
                        return true;
                    }
                }
                break;
            // Ids 64 to 66 overflow the 64-bit first word and take bits 0x1, 0x2 and 0x4 of
            // dirtyFlags1, below the variable bits that start at 0x8.
            case 64:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags1 |= 1L;
                        return true;
                    }
                }
                break;
            case 65:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags1 |= 2L;
                        return true;
                    }
                }
                break;
            case 66:
                if (fieldType == 0) {
                    synchronized (this) {
                        dirtyFlags1 |= 4L;
                        return true;
                    }
                }
                break;
            // Ids with no case fall through to return false without touching either word.
            default:
                break;
        }
        return false;
    }

    /**
     * Passes the owner to the base class first and then to every included binding in the usual
     * order, so the sources each child observes follow the same owner as this binding's own.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        currDensitySwitch.setLifecycleOwner(owner);
        currentDensityCard.setLifecycleOwner(owner);
        currentCard.setLifecycleOwner(owner);
        activeAreaCard.setLifecycleOwner(owner);
        cellStackSwitch.setLifecycleOwner(owner);
        cellsCard.setLifecycleOwner(owner);
        pracTheoSwitch.setLifecycleOwner(owner);
        airStoicCard.setLifecycleOwner(owner);
        h2StoicCard.setLifecycleOwner(owner);
        n2LevelSlider.setLifecycleOwner(owner);
        firstFlowsCard.setLifecycleOwner(owner);
        secondFlowsCard.setLifecycleOwner(owner);
        thirdFlowsCard.setLifecycleOwner(owner);
        snackbar.setLifecycleOwner(owner);
        fab.setLifecycleOwner(owner);
        keyboardNumber.setLifecycleOwner(owner);
    }
}
