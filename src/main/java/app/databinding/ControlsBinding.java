/*
 * Binds a screen of sixteen included layouts (input cards, two switch rows, a slider, three result
 * cards, a snackbar, a floating button and a keyboard) to a CoolingViewModel, and turns events
 * from those includes into view-model writes. The constructor maps the inflated views into 27
 * slots, links each include to this binding, builds numbered callbacks and calls invalidateAll to
 * flag a full first pass. executeBindings reads each view-model value whose dirty bit is set,
 * registers the observed object under an id equal to that bit, pushes the values into the includes
 * and then runs the includes' own bindings. When a registered value changes, onFieldChange sets
 * the bit for its id, so the next pass reads and pushes only that value. onCheckedChanged,
 * onHeartClick and onValueChanged are the targets of the callbacks, which are built with this
 * binding and a number; they update the view model and, for the switches and slider,
 * SharedPreferences.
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
import androidx.lifecycle.LiveData;
import app.units.G_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.BindingBase;
import app.binding.ObservableBase;
import app.callbacks.CheckedChangeListener;
import app.callbacks.ClickCallback;
import app.callbacks.ClickListener;
import app.callbacks.DropdownListener;
import app.callbacks.HeartClickListener;
import app.callbacks.ValueListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.units.CoolingViewModel;
import app.units.SnackbarViewModel;

/**
 * The binding is also the listener for its own includes: every callback field is constructed with
 * this instance, and the three interface methods below are where switch, heart and slider events
 * end up. All view-model access goes through the viewModel field of the superclass, and each
 * handler does nothing when that field is null.
 */
public final class ControlsBinding extends DetailBinding implements CheckedChangeListener, ClickListener, ValueListener {
    /**
     * Tells mapBindings which slots of the 27-slot array are filled by included layouts rather
     * than plain views; it is built once in the static block and shared by every instance.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expressions of their own;
     * the constructor reads slots 22 to 26 from it and treats slots 3 to 5 as optional.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The nine ClickCallback and HeartClickListener fields plus the DropdownListener each carry a
     * fixed number. The numbers 2 and 4 to 9 match the cases of onHeartClick, and 1 and 3 match
     * the two branches of onCheckedChanged, so which card reaches which view-model method follows
     * from the number given in the constructor, not from the field's name.
     */
    public final ClickCallback mCellsCallback;
    public final ClickCallback mCellStackCallback;
    public final ClickCallback mCoolantCallback;
    /**
     * Built with 3 and handed to currentSwitchCard as its checked-change listener; the number 3
     * selects the current/current-density branch of onCheckedChanged.
     */
    public final HeartClickListener mHeartCallback;
    /**
     * Built with 1 and handed to cellStackSwitchCard as its checked-change listener; the number 1
     * selects the cell-stack branch of onCheckedChanged.
     */
    public final HeartClickListener mTemperatureCallback;
    public final ClickCallback mDensityCallback;
    public final ClickCallback mActiveAreaCallback;
    public final ClickCallback mAcvCallback;
    public final ClickCallback mDeltaTCallback;
    /**
     * Built with 10 and handed to the slider in the first binding pass; no case in the handlers
     * here uses 10.
     */
    public final DropdownListener mSwitchCallback;
    /**
     * The slider property callback currently attached; null until the first full pass, then set to
     * mListener so the attach step in executeBindings runs only once.
     */
    public DispatchRunnable mOldListener;
    /**
     * Created once in the constructor with number 0 and never replaced, so after the first full
     * pass mOldListener and mListener are the same object.
     */
    public final DispatchRunnable mListener;
    /**
     * Bit i corresponds to case i of onFieldChange and to registration id i in executeBindings,
     * for i from 0 to 61; bit 62 is the fab tint bit read at the start of executeBindings. Guarded
     * by this instance's monitor.
     */
    public long mDirtyFlags;
    /**
     * Second set of dirty bits: bit 5 marks a full pass and, together with bit 1, forces every
     * view-model block to run (mask 0x22). Bits 0, 2, 3 and 4 are tested for fab scale, fab icon
     * tint, snackbar model and fab icon, each ORed with bit 5.
     */
    public long mDirtyFlags1;
    // DetailBinding's included bindings under the names this class uses for them (same objects).
    public final InputCardBinding activeAreaCard;
    public final InputCardBinding acvCard;
    public final SwitchRowBinding cellStackSwitchCard;
    public final InputCardBinding cellsCard;
    public final InputCardBinding coolantDeltaTCard;
    public final InputCardBinding coolantInletTemperatureCard;
    public final OutputCardBinding secondResultCard;
    public final OutputCardBinding thirdResultCard;
    public final OutputCardBinding firstResultCard;
    public final SwitchRowBinding currentSwitchCard;
    public final InputCardBinding currentCard;
    public final InputCardBinding currentDensityCard;
    public final CardImageBinding fab;
    public final ContainerBinding keyboard;
    public final ItemCardBinding snackbar;
    public final SliderBinding slider;

    static {
        // 27 slots, the same count passed to mapBindings in the public constructor; the two must
        // stay equal or the slot indexes used below will not line up.
        IncludedLayouts includedLayouts = new IncludedLayouts(27);
        sIncludes = includedLayouts;
        // Includes nested under slot 1 (the LinearLayout): thirteen layouts placed in slots 6 to
        // 18, in the same order as the name array and the layout array, so the three arrays must
        // keep the same length and order.
        includedLayouts.setIncludes(1, new String[]{"card_switch", "card_input", "card_switch", "card_input", "card_input", "card_input", "card_input", "card_input", "card_input", "card_slider", "card_output", "card_output", "card_output"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{2131558456, 2131558449, 2131558456, 2131558449, 2131558449, 2131558449, 2131558449, 2131558449, 2131558449, 2131558455, 2131558452, 2131558452, 2131558452});
        // Includes nested under slot 2 (the ConstraintLayout): three layouts placed in slots 19,
        // 20 and 21, which the constructor casts to ItemCardBinding, CardImageBinding and
        // ContainerBinding respectively.
        includedLayouts.setIncludes(2, new String[]{"snackbar_layout", "btn_fab", "keyboard_number"}, new int[]{19, 20, 21}, new int[]{2131558547, 2131558443, 2131558482});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry pairs a view id with a slot; slots 3, 4 and 5 are the optional entries
        // checked in the constructor, and 22 to 26 are the toolbar, scroll view, two text views
        // and ad view read there.
        sparseIntArray.put(2131362277, 3);
        sparseIntArray.put(2131362278, 4);
        sparseIntArray.put(2131362279, 5);
        sparseIntArray.put(2131362513, 22);
        sparseIntArray.put(2131362408, 23);
        sparseIntArray.put(2131362169, 24);
        sparseIntArray.put(2131362342, 25);
        sparseIntArray.put(2131361879, 26);
    }

    /**
     * Inflation entry point: the root view is scanned once, and the resulting slot array is passed
     * to the private constructor so the casts happen in one place.
     */
    public ControlsBinding(View view) {
        this(view, BindingBase.mapBindings(view, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indexes in objArr are fixed by the static tables; changing the order of includes in the
     * layout without changing these casts would hand the wrong binding type to a field and fail
     * with ClassCastException.
     */
    private ControlsBinding(View view, Object[] objArr) {
        // The superclass receives the includes in its own parameter order, which differs from slot
        // order: for example the first InputCardBinding argument comes from slot 11 and ends up as
        // activeAreaCard, while slot 7 becomes cellsCard.
        super(null, view, (InputCardBinding) objArr[11], (InputCardBinding) objArr[12], (SwitchRowBinding) objArr[6], (InputCardBinding) objArr[7], (InputCardBinding) objArr[14], (InputCardBinding) objArr[13], (OutputCardBinding) objArr[17], (OutputCardBinding) objArr[18], (OutputCardBinding) objArr[16], (SwitchRowBinding) objArr[8], (InputCardBinding) objArr[9], (InputCardBinding) objArr[10], (CardImageBinding) objArr[20], (ContainerBinding) objArr[21], (ScrollView) objArr[23], (ItemCardBinding) objArr[19], (SliderBinding) objArr[15]);
        this.activeAreaCard = titleField;
        this.acvCard = subtitleField;
        this.cellStackSwitchCard = sideField;
        this.cellsCard = footerField;
        this.coolantDeltaTCard = headerField;
        this.coolantInletTemperatureCard = rowField;
        this.secondResultCard = actionField;
        this.thirdResultCard = switchField;
        this.firstResultCard = chipField;
        this.currentSwitchCard = tabField;
        this.currentCard = dividerField;
        this.currentDensityCard = hintField;
        this.fab = sideBar;
        this.keyboard = menuField;
        this.snackbar = spinnerField;
        this.slider = extraField;
        // Created before invalidateAll so the first executeBindings pass finds a non-null listener
        // to attach to the slider.
        this.mListener = new DispatchRunnable(this, 0);
        // These -1 values are overwritten by invalidateAll at the end of the constructor, which
        // sets mDirtyFlags to 0 and mDirtyFlags1 to 32; the first pass is driven by that bit 5,
        // not by these.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags1 = -1L;
        // Slots 22 to 26 and the include slots are read into locals here; only the include fields
        // and the three root containers are used further.
        AdView adView = (AdView) objArr[26];
        InputCardBinding bindableSwitch = (InputCardBinding) objArr[11];
        InputCardBinding bindableSwitch2 = (InputCardBinding) objArr[12];
        SwitchRowBinding bindableButton = (SwitchRowBinding) objArr[6];
        InputCardBinding bindableSwitch3 = (InputCardBinding) objArr[7];
        InputCardBinding bindableSwitch4 = (InputCardBinding) objArr[14];
        InputCardBinding bindableSwitch5 = (InputCardBinding) objArr[13];
        OutputCardBinding bindableCard4 = (OutputCardBinding) objArr[17];
        OutputCardBinding bindableCard5 = (OutputCardBinding) objArr[18];
        OutputCardBinding bindableCard6 = (OutputCardBinding) objArr[16];
        SwitchRowBinding bindableButton2 = (SwitchRowBinding) objArr[8];
        InputCardBinding bindableSwitch6 = (InputCardBinding) objArr[9];
        InputCardBinding bindableSwitch7 = (InputCardBinding) objArr[10];
        CardImageBinding bindableLabel = (CardImageBinding) objArr[20];
        TextView textView = (TextView) objArr[24];
        ContainerBinding bindableHeart = (ContainerBinding) objArr[21];
        // Slots 3–5 may be null, and only a present view is set up. Slots 3 and 4 go through
        // the view-binding classes of these plain includes, which the app does not need.
        Object firstOptionalView = objArr[3];
        if (firstOptionalView != null) {
            // A plain include (native ad card): nothing to bind.
        }
        Object secondOptionalView = objArr[4];
        if (secondOptionalView != null) {
            // A plain include (native ad card): nothing to bind.
        }
        Object thirdOptionalView = objArr[5];
        if (thirdOptionalView != null) {
            // A plain include (native ad card): nothing to bind.
        }
        TextView textView2 = (TextView) objArr[25];
        ScrollView scrollView = (ScrollView) objArr[23];
        ItemCardBinding snackbarBinding = (ItemCardBinding) objArr[19];
        MaterialToolbar materialToolbar = (MaterialToolbar) objArr[22];
        // Each include gets this binding as its containingBinding, done for all sixteen include
        // fields; the null checks allow an include that mapBindings could not find.
        BindingBase activityBinding2 = this.activeAreaCard;
        if (activityBinding2 != null) {
            activityBinding2.containingBinding = this;
        }
        BindingBase activityBinding22 = this.acvCard;
        if (activityBinding22 != null) {
            activityBinding22.containingBinding = this;
        }
        BindingBase activityBinding23 = this.cellStackSwitchCard;
        if (activityBinding23 != null) {
            activityBinding23.containingBinding = this;
        }
        BindingBase activityBinding24 = this.cellsCard;
        if (activityBinding24 != null) {
            activityBinding24.containingBinding = this;
        }
        BindingBase activityBinding25 = this.coolantDeltaTCard;
        if (activityBinding25 != null) {
            activityBinding25.containingBinding = this;
        }
        BindingBase activityBinding26 = this.coolantInletTemperatureCard;
        if (activityBinding26 != null) {
            activityBinding26.containingBinding = this;
        }
        BindingBase activityBinding27 = this.secondResultCard;
        if (activityBinding27 != null) {
            activityBinding27.containingBinding = this;
        }
        BindingBase activityBinding28 = this.thirdResultCard;
        if (activityBinding28 != null) {
            activityBinding28.containingBinding = this;
        }
        BindingBase activityBinding29 = this.firstResultCard;
        if (activityBinding29 != null) {
            activityBinding29.containingBinding = this;
        }
        BindingBase activityBinding210 = this.currentSwitchCard;
        if (activityBinding210 != null) {
            activityBinding210.containingBinding = this;
        }
        BindingBase activityBinding211 = this.currentCard;
        if (activityBinding211 != null) {
            activityBinding211.containingBinding = this;
        }
        BindingBase activityBinding212 = this.currentDensityCard;
        if (activityBinding212 != null) {
            activityBinding212.containingBinding = this;
        }
        BindingBase activityBinding213 = this.fab;
        if (activityBinding213 != null) {
            activityBinding213.containingBinding = this;
        }
        BindingBase activityBinding214 = this.keyboard;
        if (activityBinding214 != null) {
            activityBinding214.containingBinding = this;
        }
        // Slots 0 to 2 are the root containers; their tags are cleared after mapBindings has used
        // them to locate the views, so the tags do not linger on the view tree.
        DrawerLayout drawerLayout = (DrawerLayout) objArr[0];
        drawerLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[2];
        constraintLayout.setTag(null);
        BindingBase activityBinding215 = this.snackbar;
        if (activityBinding215 != null) {
            activityBinding215.containingBinding = this;
        }
        BindingBase activityBinding216 = this.slider;
        if (activityBinding216 != null) {
            activityBinding216.containingBinding = this;
        }
        // Records this binding on the root view; done before the callbacks are built and before
        // invalidateAll requests the first rebind.
        setRootTag(view);
        // Callback numbers, traced to handlers: 3 and 1 go to the switch rows and
        // onCheckedChanged; 7, 6, 8, 4, 2, 5 and 9 go to input cards and reach onHeartClick cases
        // (for example mCellStackCallback, number 6, is given to activeAreaCard and reaches
        // onActiveAreaHeartClick); 10 goes to the slider.
        this.mHeartCallback = new HeartClickListener(this, 3);
        this.mCellsCallback = new ClickCallback(this, 7);
        this.mCellStackCallback = new ClickCallback(this, 6);
        this.mCoolantCallback = new ClickCallback(this, 8);
        this.mTemperatureCallback = new HeartClickListener(this, 1);
        this.mDensityCallback = new ClickCallback(this, 4);
        this.mActiveAreaCallback = new ClickCallback(this, 2);
        this.mAcvCallback = new ClickCallback(this, 5);
        this.mDeltaTCallback = new ClickCallback(this, 9);
        this.mSwitchCallback = new DropdownListener(this, 10);
        // Last step so that every field, callback and include link exists before the first pass is
        // flagged and requested.
        invalidateAll();
    }

    @Override
    public final void onValueChanged(float level) {
        CoolingViewModel model = this.viewModel;
        if (model != null) {
            Float f = level;
            // The primitive level is boxed into a Float because the holder takes an object; the
            // same value is stored below.
            model.levelValue.h(f);
            SharedPreferences.Editor editor = model.coolingPreferences.edit();
            // Stored under the key "last_weg_level" with apply(), which commits to memory at once
            // and writes to disk in the background, so this handler does not block on storage.
            editor.putFloat("last_weg_level", level);
            editor.apply();
        }
    }

    @Override
    public final void onHeartClick(int i) {
        CoolingViewModel model;
        switch (i) {
            // Number 2 is carried by mActiveAreaCallback, which executeBindings gives to
            // cellsCard, so a heart tap on the cells card reaches onCellsHeartClick.
            case 2:
                model = this.viewModel;
                if (model != null) {
                    model.onCellsHeartClick();
                    return;
                }
                return;
            // Number 4 is carried by mDensityCallback, attached to currentCard, so this reaches
            // onCurrentHeartClick.
            case 4:
                model = this.viewModel;
                if (model != null) {
                    model.onCurrentHeartClick();
                    return;
                }
                return;
            // Number 5 is carried by mAcvCallback, attached to currentDensityCard.
            case 5:
                model = this.viewModel;
                if (model != null) {
                    model.onCurrentDensityHeartClick();
                    return;
                }
                return;
            // Number 6 is carried by mCellStackCallback, attached to activeAreaCard.
            case 6:
                model = this.viewModel;
                if (model != null) {
                    model.onActiveAreaHeartClick();
                    return;
                }
                return;
            // Number 7 is carried by mCellsCallback, attached to acvCard.
            case 7:
                model = this.viewModel;
                if (model != null) {
                    model.onAcvHeartClick();
                    return;
                }
                return;
            // Number 8 is mCoolantCallback on coolantInletTemperatureCard; number 9 below is
            // mDeltaTCallback on coolantDeltaTCard.
            case 8:
                model = this.viewModel;
                if (model != null) {
                    model.onCoolantInletTemperatureHeartClick();
                    return;
                }
                return;
            case 9:
                model = this.viewModel;
                if (model != null) {
                    model.onCoolantDeltaTHeartClick();
                    return;
                }
                return;
            // Any other number, including 10 from the slider listener, is ignored.
            default:
                return;
        }
    }

    @Override
    public final void onCheckedChanged(int i, CompoundButton compoundButton, boolean z) {
        CoolingViewModel cell1;
        if (i != 1) {
            // The assignment inside the condition means the view model is read only for number 3;
            // for any number other than 1 and 3 the method returns without touching anything.
            if (i == 3 && (cell1 = this.viewModel) != null) {
                // Kotlin's parameter check throws if the button is null, so a null button fails
                // here before any view-model state changes.
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                // Turning the switch on clears the current hint and disables the current input;
                // turning it off clears the current-density value and disables that input. In
                // either case the input that becomes inactive is the one emptied or disabled.
                if (z) {
                    cell1.currentHint.h("");
                    cell1.currentEnabled.h(false);
                } else {
                    cell1.currentDensityValue.h("");
                    cell1.currentDensityEnabled.h(false);
                }
                // Set after the dependent inputs so observers of the switch see the inputs already
                // updated.
                cell1.currentDensitySwitch.h(z);
                // Persists under "curr_curr_density_switch_state" through the helper t1_2.o, while
                // the cell-stack branch below writes through an editor directly.
                t1_2.o(cell1.coolingPreferences, "curr_curr_density_switch_state", z);
            }
        } else {
            // Number 1 lands here; everything is skipped when no view model is set.
            cell1 = this.viewModel;
            if (cell1 != null) {
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                // On clears the cells value; off disables the cells input. The on branch does not
                // re-enable the input here; executeBindings instead drives cellsCard's active
                // state from the cell-stack checked value.
                if (z) {
                    cell1.cellsValue.h("");
                } else {
                    cell1.cellsEnabled.h(false);
                }
                G_2 cellStackSwitch = cell1.cellStackSwitch;
                cellStackSwitch.h(z);
                SharedPreferences.Editor editor = cell1.coolingPreferences.edit();
                editor.putBoolean("cell_stack_switch_state", z);
                editor.apply();
                // The mode is read back from the holder rather than taken from z, and a null value
                // counts as false, so the result error text follows whatever the holder now
                // reports.
                Boolean stackMode = (Boolean) cellStackSwitch.d();
                // Example: z true, and the holder returns TRUE, gives "/stack"; a holder returning
                // null or FALSE gives "/cell".
                cell1.resultError.h((stackMode != null ? stackMode.booleanValue() : false) ? "/stack" : "/cell");
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Copying and zeroing both flag words under the lock means a change reported while this
        // pass runs sets a fresh bit and triggers another pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags1 = this.mDirtyFlags1;
            this.mDirtyFlags1 = 0L;
        }
        // Superclass fields are read once into locals so the whole pass uses one consistent value
        // for each even if they are reassigned meanwhile.
        ColorStateList fabTint = this.fabTint;
        Float fabScale = this.fabScale;
        CoolingViewModel model = this.viewModel;
        ColorStateList fabIconTint = this.fabIconTint;
        SnackbarViewModel snackbarModel = this.snackbarModel;
        Drawable fabIcon = this.fabIcon;
        // Bit 62 is not the sign bit, so the masked value is 0 or positive and the three-way
        // comparison yields 0 or 1; any non-zero result means the fab tint changed.
        long fabTintBits = 0x4000000000000000L & dirtyFlags;
        int fabTintChanged = fabTintBits < 0L ? -1 : fabTintBits == 0L ? 0 : 1;
        // 0x21 covers bit 0 (fab scale changed) and bit 5 (full pass) of the second flag word, so
        // the scale is pushed on either.
        long fabScaleBits = 0x21L & dirtyFlags1;
        int fabScaleChanged = fabScaleBits < 0L ? -1 : fabScaleBits == 0L ? 0 : 1;
        // Declared with a value here because the view-model branch below assigns it only when its
        // source is present; every other value gets an explicit null on each path.
        Boolean currentDensityFavorite = null;
        boolean currentCardActive = false;
        String activeAreaLabel;
        G_2 activeAreaInput;
        String activeAreaPlaceholder;
        Boolean activeAreaFavorite;
        String acvPlaceholder;
        Boolean acvFavorite;
        String acvLabel;
        String cellsLabel;
        G_2 cellsInput;
        G_2 acvInput;
        G_2 coolantDeltaTInput;
        String coolantDeltaTPlaceholder;
        Boolean coolantDeltaTFavorite;
        String coolantInletTemperatureLabel;
        G_2 coolantInletTemperatureInput;
        String coolantInletTemperaturePlaceholder;
        Boolean coolantInletTemperatureFavorite;
        String secondResultLabel;
        G_2 secondResultValue;
        String secondResultFullUnit;
        String thirdResultLabel;
        G_2 thirdResultValue;
        String thirdResultFullUnit;
        String firstResultLabel;
        G_2 firstResultValue;
        String firstResultFullUnit;
        String currentSwitchLabel;
        String currentLabel;
        G_2 currentInput;
        String currentPlaceholder;
        Boolean currentFavorite;
        String currentDensityLabel;
        G_2 currentDensityInput;
        String currentDensityPlaceholder;
        String levelLabel;
        Float level;
        String cellStackLabel;
        Boolean cellStackChecked;
        String coolantDeltaTLabel;
        Boolean cellsFavorite;
        String cellsPlaceholder;
        Boolean currentSwitchChecked;
        // This mask is exactly the set of bits registered in this method (1, 3, 4, 5, 7, 8, 9, 11,
        // 13, 14, 16, 18 to 21, 24, 25, 27 to 37, 39, 41, 42, 44 to 48, 52 to 57, 59 to 61); if
        // none is set and bits 1 and 5 of the second word are clear, no view-model value is read
        // at all.
        if ((0x3bf1f6bffb3d6bbaL & dirtyFlags) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
            // These nulls are never pushed: every setter below is guarded by a bit that is in the
            // mask above or by 0x22 of the second word, all of which are clear on this path.
            coolantDeltaTLabel = null;
            activeAreaLabel = null;
            activeAreaInput = null;
            activeAreaPlaceholder = null;
            activeAreaFavorite = null;
            acvPlaceholder = null;
            acvFavorite = null;
            cellsFavorite = null;
            acvLabel = null;
            cellsPlaceholder = null;
            cellsLabel = null;
            cellsInput = null;
            acvInput = null;
            coolantDeltaTInput = null;
            coolantDeltaTPlaceholder = null;
            coolantDeltaTFavorite = null;
            coolantInletTemperatureLabel = null;
            coolantInletTemperatureInput = null;
            coolantInletTemperaturePlaceholder = null;
            coolantInletTemperatureFavorite = null;
            secondResultLabel = null;
            secondResultValue = null;
            secondResultFullUnit = null;
            thirdResultLabel = null;
            thirdResultValue = null;
            thirdResultFullUnit = null;
            firstResultLabel = null;
            firstResultValue = null;
            firstResultFullUnit = null;
            currentSwitchLabel = null;
            currentSwitchChecked = null;
            currentLabel = null;
            currentInput = null;
            currentPlaceholder = null;
            currentFavorite = null;
            currentDensityLabel = null;
            currentDensityInput = null;
            currentDensityPlaceholder = null;
            currentDensityFavorite = null;
            levelLabel = null;
            level = null;
            currentCardActive = false;
            cellStackLabel = null;
            cellStackChecked = null;
        } else {
            // Pattern for every block that follows: read when the value's own bit is set or when
            // bit 1 or 5 of the second word forces everything; otherwise the local stays null and
            // its setter below is skipped by the same test.
            if ((dirtyFlags & 2L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                coolantInletTemperatureInput = null;
            } else {
                // With no view model every source is null, so a full pass with viewModel unset
                // pushes nulls to the cards.
                if (model != null) {
                    coolantInletTemperatureInput = model.getCoolantInletTemperatureInput();
                } else {
                    coolantInletTemperatureInput = null;
                }
                // Registered under id 1, the number onFieldChange turns back into bit 1 (value 2);
                // the id and the bit tested above must match for the card to refresh when this
                // value changes.
                updateRegistration(1, coolantInletTemperatureInput);
                if (coolantInletTemperatureInput != null) {
                    // Input holders are handed to the cards as objects, not as the string they
                    // contain, so the card itself sees later edits.
                    String inputText = (String) coolantInletTemperatureInput.d();
                }
            }
            // The slider level: bit 3 (value 8) from registration 3 drives both this read and
            // slider.setValue near the end of the pass.
            if ((dirtyFlags & 8L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getLevel();
                } else {
                    source = null;
                }
                updateRegistration(3, source);
                if (source != null) {
                    level = (Float) source.d();
                } else {
                    level = null;
                }
            } else {
                level = null;
            }
            // Current-density card title; the label holder is cast to G_2 because the getter's
            // declared type differs, and a holder of another type would fail with
            // ClassCastException here.
            if ((dirtyFlags & 0x10L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = (G_2) model.getCurrentDensityLabel();
                } else {
                    source = null;
                }
                updateRegistration(4, source);
                if (source != null) {
                    currentDensityLabel = (String) source.d();
                } else {
                    currentDensityLabel = null;
                }
            } else {
                currentDensityLabel = null;
            }
            // 0x20000020 holds bit 5 (second result unit) and bit 29 (unit suffix); the second
            // card's full unit depends on both, so either change counts.
            long secondUnitBits = dirtyFlags & 0x20000020L;
            int secondUnitChanged = secondUnitBits < 0L ? -1 : secondUnitBits == 0L ? 0 : 1;
            String secondResultUnit;
            // The unit itself is read only on that test, but secondResultUnit is then reused by
            // the suffix block further down, which must stay after this one.
            if (secondUnitChanged != 0 || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getSecondResultUnit();
                } else {
                    source = null;
                }
                updateRegistration(5, source);
                if (source != null) {
                    secondResultUnit = (String) source.d();
                } else {
                    secondResultUnit = null;
                }
            } else {
                secondResultUnit = null;
            }
            // First result label, id 7 (bit value 0x80); the corresponding setLabel call is on
            // firstResultCard.
            if ((dirtyFlags & 0x80L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getFirstResultLabel();
                } else {
                    source = null;
                }
                updateRegistration(7, source);
                if (source != null) {
                    firstResultLabel = (String) source.d();
                } else {
                    firstResultLabel = null;
                }
            } else {
                firstResultLabel = null;
            }
            // Cells input holder, id 8; passed whole to cellsCard.setInput like the other input
            // holders.
            if ((dirtyFlags & 0x100L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                cellsInput = null;
            } else {
                if (model != null) {
                    cellsInput = model.getCellsInput();
                } else {
                    cellsInput = null;
                }
                updateRegistration(8, cellsInput);
                if (cellsInput != null) {
                    String inputText = (String) cellsInput.d();
                }
            }
            // ACV input holder, id 9 (bit value 0x200).
            if ((dirtyFlags & 0x200L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                acvInput = null;
            } else {
                if (model != null) {
                    acvInput = model.getAcvInput();
                } else {
                    acvInput = null;
                }
                updateRegistration(9, acvInput);
                if (acvInput != null) {
                    String inputText = (String) acvInput.d();
                }
            }
            // Favorite flags are read as Boolean and may be null; the cards receive them
            // unchanged.
            if ((dirtyFlags & 0x800L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getAcvFavorite();
                } else {
                    source = null;
                }
                updateRegistration(11, source);
                if (source != null) {
                    acvFavorite = (Boolean) source.d();
                } else {
                    acvFavorite = null;
                }
            } else {
                acvFavorite = null;
            }
            // Current placeholder, id 13, read as a string.
            if ((dirtyFlags & 0x2000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCurrentPlaceholder();
                } else {
                    source = null;
                }
                updateRegistration(13, source);
                if (source != null) {
                    currentPlaceholder = (String) source.d();
                } else {
                    currentPlaceholder = null;
                }
            } else {
                currentPlaceholder = null;
            }
            // Third result label, id 14.
            if ((dirtyFlags & 0x4000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getThirdResultLabel();
                } else {
                    source = null;
                }
                updateRegistration(14, source);
                if (source != null) {
                    thirdResultLabel = (String) source.d();
                } else {
                    thirdResultLabel = null;
                }
            } else {
                thirdResultLabel = null;
            }
            // Cells favorite flag, id 16.
            if ((dirtyFlags & 0x10000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCellsFavorite();
                } else {
                    source = null;
                }
                updateRegistration(16, source);
                if (source != null) {
                    cellsFavorite = (Boolean) source.d();
                } else {
                    cellsFavorite = null;
                }
            } else {
                cellsFavorite = null;
            }
            // Current-density input holder, id 18 (bit value 0x40000).
            if ((dirtyFlags & 0x40000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                currentDensityInput = null;
            } else {
                if (model != null) {
                    currentDensityInput = model.getCurrentDensityInput();
                } else {
                    currentDensityInput = null;
                }
                updateRegistration(18, currentDensityInput);
                if (currentDensityInput != null) {
                    String inputText = (String) currentDensityInput.d();
                }
            }
            // Coolant delta-T favorite flag, id 19.
            if ((dirtyFlags & 0x80000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCoolantDeltaTFavorite();
                } else {
                    source = null;
                }
                updateRegistration(19, source);
                if (source != null) {
                    coolantDeltaTFavorite = (Boolean) source.d();
                } else {
                    coolantDeltaTFavorite = null;
                }
            } else {
                coolantDeltaTFavorite = null;
            }
            // Coolant delta-T input holder, id 20.
            if ((dirtyFlags & 0x100000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                coolantDeltaTInput = null;
            } else {
                if (model != null) {
                    coolantDeltaTInput = model.getCoolantDeltaTInput();
                } else {
                    coolantDeltaTInput = null;
                }
                updateRegistration(20, coolantDeltaTInput);
                if (coolantDeltaTInput != null) {
                    String inputText = (String) coolantDeltaTInput.d();
                }
            }
            // Current input holder, id 21.
            if ((dirtyFlags & 0x200000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                currentInput = null;
            } else {
                if (model != null) {
                    currentInput = model.getCurrentInput();
                } else {
                    currentInput = null;
                }
                updateRegistration(21, currentInput);
                if (currentInput != null) {
                    String inputText = (String) currentInput.d();
                }
            }
            // Coolant delta-T title, id 24; like the other labels the getter result is cast to G_2
            // before registering.
            if ((dirtyFlags & 0x1000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = (G_2) model.getCoolantDeltaTLabel();
                } else {
                    source = null;
                }
                updateRegistration(24, source);
                if (source != null) {
                    coolantDeltaTLabel = (String) source.d();
                } else {
                    coolantDeltaTLabel = null;
                }
            } else {
                coolantDeltaTLabel = null;
            }
            // Result values are holders of Double and, like the inputs, are passed to the result
            // cards as holders, so formatting the number is left to the card.
            if ((dirtyFlags & 0x2000000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                thirdResultValue = null;
            } else {
                if (model != null) {
                    thirdResultValue = model.getThirdResultValue();
                } else {
                    thirdResultValue = null;
                }
                updateRegistration(25, thirdResultValue);
                if (thirdResultValue != null) {
                    Double value = (Double) thirdResultValue.d();
                }
            }
            // Current-density placeholder, id 27.
            if ((dirtyFlags & 0x8000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCurrentDensityPlaceholder();
                } else {
                    source = null;
                }
                updateRegistration(27, source);
                if (source != null) {
                    currentDensityPlaceholder = (String) source.d();
                } else {
                    currentDensityPlaceholder = null;
                }
            } else {
                currentDensityPlaceholder = null;
            }
            // ACV placeholder, id 28.
            if ((dirtyFlags & 0x10000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getAcvPlaceholder();
                } else {
                    source = null;
                }
                updateRegistration(28, source);
                if (source != null) {
                    acvPlaceholder = (String) source.d();
                } else {
                    acvPlaceholder = null;
                }
            } else {
                acvPlaceholder = null;
            }
            // The unit suffix is shared by all three full units, so this block must run before the
            // first- and third-unit blocks, which read unitSuffix without fetching it themselves.
            String unitSuffix;
            // 0x10020060000020 is bits 5, 29, 30, 41 and 52: any change to the second unit, the
            // suffix, the first unit, the third unit or the first unit part fetches the suffix, so
            // every later block that uses unitSuffix finds it loaded.
            if ((dirtyFlags & 0x10020060000020L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                secondResultFullUnit = null;
                unitSuffix = null;
            } else {
                G_2 source;
                if (model != null) {
                    source = model.getUnitSuffix();
                } else {
                    source = null;
                }
                updateRegistration(29, source);
                if (source != null) {
                    unitSuffix = (String) source.d();
                } else {
                    unitSuffix = null;
                }
                // Even with the suffix loaded, the second full unit is rebuilt only when its own
                // unit or the suffix changed (secondUnitChanged) or on a forced pass; a change to
                // the first or third unit alone leaves it null and unpushed.
                if (secondUnitChanged == 0 && (dirtyFlags1 & 0x22L) == 0L) {
                    secondResultFullUnit = null;
                } else {
                    // The second card's unit string is whatever t1_2.k returns for the unit and
                    // the suffix, in that order.
                    secondResultFullUnit = t1_2.k(secondResultUnit, unitSuffix);
                }
            }
            // 0x10000060000000 is bits 29, 30 and 52: suffix, first unit and first unit part.
            if ((dirtyFlags & 0x10000060000000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                firstResultFullUnit = null;
            } else {
                G_2 source;
                G_2 partSource;
                if (model != null) {
                    // Both parts are fetched together and registered under two ids, 30 and 52, so
                    // a change to either triggers this block through onFieldChange.
                    source = model.getFirstResultUnit();
                    partSource = model.getFirstResultUnitPart();
                } else {
                    partSource = null;
                    source = null;
                }
                updateRegistration(30, source);
                updateRegistration(52, partSource);
                // Built in two steps: first unit with first unit part, then that result with the
                // shared suffix; a null holder contributes null to t1_2.k.
                firstResultFullUnit = t1_2.k(t1_2.k(source != null ? (String) source.d() : null, partSource != null ? (String) partSource.d() : null),
                        unitSuffix);
            }
            // Cell-stack switch label, id 31 (bit value 0x80000000).
            if ((dirtyFlags & 0x80000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCellStackLabel();
                } else {
                    source = null;
                }
                updateRegistration(31, source);
                if (source != null) {
                    cellStackLabel = (String) source.d();
                } else {
                    cellStackLabel = null;
                }
            } else {
                cellStackLabel = null;
            }
            // First result value holder, id 32.
            if ((dirtyFlags & 0x100000000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                firstResultValue = null;
            } else {
                if (model != null) {
                    firstResultValue = model.getFirstResultValue();
                } else {
                    firstResultValue = null;
                }
                updateRegistration(32, firstResultValue);
                if (firstResultValue != null) {
                    Double value = (Double) firstResultValue.d();
                }
            }
            // Cells title, id 33.
            if ((dirtyFlags & 0x200000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = (G_2) model.getCellsLabel();
                } else {
                    source = null;
                }
                updateRegistration(33, source);
                if (source != null) {
                    cellsLabel = (String) source.d();
                } else {
                    cellsLabel = null;
                }
            } else {
                cellsLabel = null;
            }
            // Coolant delta-T placeholder, id 34.
            if ((dirtyFlags & 0x400000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCoolantDeltaTPlaceholder();
                } else {
                    source = null;
                }
                updateRegistration(34, source);
                if (source != null) {
                    coolantDeltaTPlaceholder = (String) source.d();
                } else {
                    coolantDeltaTPlaceholder = null;
                }
            } else {
                coolantDeltaTPlaceholder = null;
            }
            // Slider label, id 35; pushed with slider.setLabel further down.
            if ((dirtyFlags & 0x800000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getLevelLabel();
                } else {
                    source = null;
                }
                updateRegistration(35, source);
                if (source != null) {
                    levelLabel = (String) source.d();
                } else {
                    levelLabel = null;
                }
            } else {
                levelLabel = null;
            }
            // ACV title, id 36.
            if ((dirtyFlags & 0x1000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = (G_2) model.getAcvLabel();
                } else {
                    source = null;
                }
                updateRegistration(36, source);
                if (source != null) {
                    acvLabel = (String) source.d();
                } else {
                    acvLabel = null;
                }
            } else {
                acvLabel = null;
            }
            // Coolant inlet temperature title, id 37.
            if ((dirtyFlags & 0x2000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = (G_2) model.getCoolantInletTemperatureLabel();
                } else {
                    source = null;
                }
                updateRegistration(37, source);
                if (source != null) {
                    coolantInletTemperatureLabel = (String) source.d();
                } else {
                    coolantInletTemperatureLabel = null;
                }
            } else {
                coolantInletTemperatureLabel = null;
            }
            // Active area input holder, id 39.
            if ((dirtyFlags & 0x8000000000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                activeAreaInput = null;
            } else {
                if (model != null) {
                    activeAreaInput = model.getActiveAreaInput();
                } else {
                    activeAreaInput = null;
                }
                updateRegistration(39, activeAreaInput);
                if (activeAreaInput != null) {
                    String inputText = (String) activeAreaInput.d();
                }
            }
            // 0x20020000000 is bits 29 and 41: suffix or third unit.
            if ((dirtyFlags & 0x20020000000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                thirdResultFullUnit = null;
            } else {
                G_2 source;
                if (model != null) {
                    source = model.getThirdResultUnit();
                } else {
                    source = null;
                }
                updateRegistration(41, source);
                // Uses the unitSuffix loaded by the shared block above; the third unit itself is
                // fetched here and registered as id 41.
                thirdResultFullUnit = t1_2.k(source != null ? (String) source.d() : null, unitSuffix);
            }
            // The current switch's checked state also decides which of the two current inputs is
            // active.
            if ((dirtyFlags & 0x40000000000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                currentSwitchChecked = null;
            } else {
                G_2 source;
                if (model != null) {
                    source = model.getCurrentSwitchChecked();
                } else {
                    source = null;
                }
                updateRegistration(42, source);
                if (source != null) {
                    currentSwitchChecked = (Boolean) source.d();
                } else {
                    currentSwitchChecked = null;
                }
                // Example: checked TRUE gives currentCardActive false, so below currentCard is
                // made inactive while currentDensityCard receives TRUE; checked FALSE reverses the
                // two.
                currentCardActive = !BindingBase.safeUnbox(currentSwitchChecked);
            }
            if ((dirtyFlags & 0x100000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCellsPlaceholder();
                } else {
                    source = null;
                }
                updateRegistration(44, source);
                if (source != null) {
                    cellsPlaceholder = (String) source.d();
                } else {
                    cellsPlaceholder = null;
                }
            } else {
                cellsPlaceholder = null;
            }
            // Cell-stack checked state, id 45; it is pushed both to the switch row and as the
            // cells card's active state.
            if ((dirtyFlags & 0x200000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCellStackChecked();
                } else {
                    source = null;
                }
                updateRegistration(45, source);
                if (source != null) {
                    cellStackChecked = (Boolean) source.d();
                } else {
                    cellStackChecked = null;
                }
            } else {
                cellStackChecked = null;
            }
            // Coolant inlet temperature placeholder, id 46.
            if ((dirtyFlags & 0x400000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCoolantInletTemperaturePlaceholder();
                } else {
                    source = null;
                }
                updateRegistration(46, source);
                if (source != null) {
                    coolantInletTemperaturePlaceholder = (String) source.d();
                } else {
                    coolantInletTemperaturePlaceholder = null;
                }
            } else {
                coolantInletTemperaturePlaceholder = null;
            }
            // Coolant inlet temperature favorite flag, id 47.
            if ((dirtyFlags & 0x800000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCoolantInletTemperatureFavorite();
                } else {
                    source = null;
                }
                updateRegistration(47, source);
                if (source != null) {
                    coolantInletTemperatureFavorite = (Boolean) source.d();
                } else {
                    coolantInletTemperatureFavorite = null;
                }
            } else {
                coolantInletTemperatureFavorite = null;
            }
            // Second result label, id 48.
            if ((dirtyFlags & 0x1000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getSecondResultLabel();
                } else {
                    source = null;
                }
                updateRegistration(48, source);
                if (source != null) {
                    secondResultLabel = (String) source.d();
                } else {
                    secondResultLabel = null;
                }
            } else {
                secondResultLabel = null;
            }
            // Active area favorite flag, id 53.
            if ((dirtyFlags & 0x20000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getActiveAreaFavorite();
                } else {
                    source = null;
                }
                updateRegistration(53, source);
                if (source != null) {
                    activeAreaFavorite = (Boolean) source.d();
                } else {
                    activeAreaFavorite = null;
                }
            } else {
                activeAreaFavorite = null;
            }
            // Active area placeholder, id 54.
            if ((dirtyFlags & 0x40000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getActiveAreaPlaceholder();
                } else {
                    source = null;
                }
                updateRegistration(54, source);
                if (source != null) {
                    activeAreaPlaceholder = (String) source.d();
                } else {
                    activeAreaPlaceholder = null;
                }
            } else {
                activeAreaPlaceholder = null;
            }
            // Current title, id 55.
            if ((dirtyFlags & 0x80000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = (G_2) model.getCurrentLabel();
                } else {
                    source = null;
                }
                updateRegistration(55, source);
                if (source != null) {
                    currentLabel = (String) source.d();
                } else {
                    currentLabel = null;
                }
            } else {
                currentLabel = null;
            }
            // Active area title, id 56.
            if ((dirtyFlags & 0x100000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = (G_2) model.getActiveAreaLabel();
                } else {
                    source = null;
                }
                updateRegistration(56, source);
                if (source != null) {
                    activeAreaLabel = (String) source.d();
                } else {
                    activeAreaLabel = null;
                }
            } else {
                activeAreaLabel = null;
            }
            // Current switch label, id 57.
            if ((dirtyFlags & 0x200000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCurrentSwitchLabel();
                } else {
                    source = null;
                }
                updateRegistration(57, source);
                if (source != null) {
                    currentSwitchLabel = (String) source.d();
                } else {
                    currentSwitchLabel = null;
                }
            } else {
                currentSwitchLabel = null;
            }
            // Current favorite flag, id 59.
            if ((dirtyFlags & 0x800000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCurrentFavorite();
                } else {
                    source = null;
                }
                updateRegistration(59, source);
                if (source != null) {
                    currentFavorite = (Boolean) source.d();
                } else {
                    currentFavorite = null;
                }
            } else {
                currentFavorite = null;
            }
            // Second result value holder, id 60.
            if ((dirtyFlags & 0x1000000000000000L) == 0L && (dirtyFlags1 & 0x22L) == 0L) {
                secondResultValue = null;
            } else {
                if (model != null) {
                    secondResultValue = model.getSecondResultValue();
                } else {
                    secondResultValue = null;
                }
                updateRegistration(60, secondResultValue);
                if (secondResultValue != null) {
                    Double value = (Double) secondResultValue.d();
                }
            }
            // Current-density favorite flag, id 61; the local keeps its initial null when the
            // holder is absent.
            if ((dirtyFlags & 0x2000000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
                G_2 source;
                if (model != null) {
                    source = model.getCurrentDensityFavorite();
                } else {
                    source = null;
                }
                updateRegistration(61, source);
                if (source != null) {
                    currentDensityFavorite = (Boolean) source.d();
                }
            }
        }
        // Each of these masks includes bit 5, so a full pass pushes the fab icon tint, snackbar
        // model and fab icon as well as when their own bits 2, 3 and 4 are set.
        long fabIconTintBits = dirtyFlags1 & 0x24L;
        long snackbarModelBits = dirtyFlags1 & 0x28L;
        long fabIconBits = dirtyFlags1 & 0x30L;
        // Bit 5 of the second word is set only by invalidateAll, so this marks the first pass and
        // any later full rebind.
        long initialBits = dirtyFlags1 & 0x20L;
        // One-time setup: fixed active states, heart listeners by number, switch listeners, and
        // the slider's listener, range and unit. None of it depends on the view model, so it is
        // not repeated on ordinary passes.
        if (initialBits != 0L) {
            InputCardBinding card = this.activeAreaCard;
            Boolean enabled = Boolean.TRUE;
            // Fixed TRUE for the cards whose active state never changes; cellsCard, currentCard
            // and currentDensityCard are left out because their active state follows a switch
            // below.
            card.setActive(enabled);
            // Listeners are matched to cards by number: activeAreaCard gets number 6, acvCard 7,
            // cellsCard 2, coolantDeltaTCard 9, coolantInletTemperatureCard 8, currentCard 4 and
            // currentDensityCard 5, each reaching the same-named view-model heart method.
            this.activeAreaCard.setHeartClickListener(mCellStackCallback);
            this.activeAreaCard.getClass();
            this.activeAreaCard.getClass();
            this.acvCard.setActive(enabled);
            this.acvCard.setHeartClickListener(mCellsCallback);
            this.acvCard.getClass();
            this.acvCard.getClass();
            // The switch rows take the HeartClickListener objects as checked-change listeners:
            // number 1 here and number 3 on currentSwitchCard, the two branches of
            // onCheckedChanged.
            this.cellStackSwitchCard.setCheckedChangeListener(mTemperatureCallback);
            this.cellsCard.setHeartClickListener(mActiveAreaCallback);
            // cellsCard gets applyDefaults instead of a fixed active state, because setActive for
            // it is driven by cellStackChecked further down.
            this.cellsCard.applyDefaults();
            this.cellsCard.getClass();
            this.cellsCard.getClass();
            this.coolantDeltaTCard.setActive(enabled);
            this.coolantDeltaTCard.setHeartClickListener(mDeltaTCallback);
            this.coolantDeltaTCard.getClass();
            this.coolantDeltaTCard.getClass();
            this.coolantInletTemperatureCard.setActive(enabled);
            this.coolantInletTemperatureCard.setHeartClickListener(mCoolantCallback);
            this.coolantInletTemperatureCard.getClass();
            this.coolantInletTemperatureCard.getClass();
            // The three result cards are always active.
            this.secondResultCard.setActive(enabled);
            this.thirdResultCard.setActive(enabled);
            this.firstResultCard.setActive(enabled);
            this.currentSwitchCard.setCheckedChangeListener(mHeartCallback);
            this.currentCard.setHeartClickListener(mDensityCallback);
            this.currentCard.getClass();
            this.currentCard.getClass();
            this.currentDensityCard.setHeartClickListener(mAcvCallback);
            this.currentDensityCard.getClass();
            this.currentDensityCard.getClass();
            // Swap the slider's two-way binding callback if it changed
            ObservableBase sliderBinding = this.slider;
            DispatchRunnable oldListener = this.mOldListener;
            DispatchRunnable listener = this.mListener;
            // Attached only when the stored listener differs; since mOldListener is set to
            // mListener at the end of this pass and mListener never changes, later full passes
            // skip both the remove and the add, so the listener is never registered twice.
            if (oldListener != listener) {
                if (oldListener != null) {
                    sliderBinding.removeOnPropertyChangedCallback(oldListener);
                }
                if (listener != null) {
                    sliderBinding.addOnPropertyChangedCallback(listener);
                }
            }
            // The slider's range limit, unit and value listener are fixed and set only on full
            // passes.
            this.slider.setMaxValue(70.0F);
            this.slider.setUnit("%");
            this.slider.setListener(mSwitchCallback);
        }
        // Every setter below repeats the test that guarded the read of its value, so a value is
        // pushed exactly when it was freshly read in this pass.
        if ((dirtyFlags & 0x100000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.activeAreaCard.setTitle(activeAreaLabel);
        }
        if ((dirtyFlags & 0x8000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.activeAreaCard.setInput(activeAreaInput);
        }
        if ((dirtyFlags & 0x40000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.activeAreaCard.setPlaceholder(activeAreaPlaceholder);
        }
        if ((dirtyFlags & 0x20000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.activeAreaCard.setFavorite(activeAreaFavorite);
        }
        if ((dirtyFlags & 0x1000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.acvCard.setTitle(acvLabel);
        }
        if ((dirtyFlags & 0x200L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.acvCard.setInput(acvInput);
        }
        if ((dirtyFlags & 0x10000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.acvCard.setPlaceholder(acvPlaceholder);
        }
        if ((dirtyFlags & 0x800L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.acvCard.setFavorite(acvFavorite);
        }
        if ((dirtyFlags & 0x80000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.cellStackSwitchCard.setLabel(cellStackLabel);
        }
        // The cell-stack checked value is applied to the switch and used as the cells card's
        // active state, so the cells input is active only while the switch holds TRUE.
        if ((dirtyFlags & 0x200000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.cellStackSwitchCard.setChecked(cellStackChecked);
            this.cellsCard.setActive(cellStackChecked);
        }
        if ((dirtyFlags & 0x200000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.cellsCard.setTitle(cellsLabel);
        }
        if ((dirtyFlags & 0x100L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.cellsCard.setInput(cellsInput);
        }
        if ((dirtyFlags & 0x100000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.cellsCard.setPlaceholder(cellsPlaceholder);
        }
        if ((dirtyFlags & 0x10000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.cellsCard.setFavorite(cellsFavorite);
        }
        if ((dirtyFlags & 0x1000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.coolantDeltaTCard.setTitle(coolantDeltaTLabel);
        }
        if ((dirtyFlags & 0x100000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.coolantDeltaTCard.setInput(coolantDeltaTInput);
        }
        if ((dirtyFlags & 0x400000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.coolantDeltaTCard.setPlaceholder(coolantDeltaTPlaceholder);
        }
        if ((dirtyFlags & 0x80000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.coolantDeltaTCard.setFavorite(coolantDeltaTFavorite);
        }
        if ((dirtyFlags & 0x2000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.coolantInletTemperatureCard.setTitle(coolantInletTemperatureLabel);
        }
        // Bit 1 of the first word (value 2) is registration 1, the coolant inlet temperature
        // input.
        if ((dirtyFlags & 2L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.coolantInletTemperatureCard.setInput(coolantInletTemperatureInput);
        }
        if ((dirtyFlags & 0x400000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.coolantInletTemperatureCard.setPlaceholder(coolantInletTemperaturePlaceholder);
        }
        if ((dirtyFlags & 0x800000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.coolantInletTemperatureCard.setFavorite(coolantInletTemperatureFavorite);
        }
        if ((dirtyFlags & 0x1000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.secondResultCard.setLabel(secondResultLabel);
        }
        if ((dirtyFlags & 0x1000000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.secondResultCard.setValue(secondResultValue);
        }
        // Same mask as secondUnitChanged, so the second unit is pushed whenever it was rebuilt.
        if ((dirtyFlags & 0x20000020L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.secondResultCard.setUnit(secondResultFullUnit);
        }
        if ((dirtyFlags & 0x4000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.thirdResultCard.setLabel(thirdResultLabel);
        }
        if ((dirtyFlags & 0x2000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.thirdResultCard.setValue(thirdResultValue);
        }
        if ((dirtyFlags & 0x20020000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.thirdResultCard.setUnit(thirdResultFullUnit);
        }
        if ((dirtyFlags & 0x80L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.firstResultCard.setLabel(firstResultLabel);
        }
        if ((dirtyFlags & 0x100000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.firstResultCard.setValue(firstResultValue);
        }
        // Same bits as the first-unit read block: 29, 30 and 52.
        if ((dirtyFlags & 0x10000060000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.firstResultCard.setUnit(firstResultFullUnit);
        }
        if ((dirtyFlags & 0x200000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentSwitchCard.setLabel(currentSwitchLabel);
        }
        // The current switch's checked value and its inverse are pushed together so the current
        // and current-density cards always flip as a pair.
        if ((dirtyFlags & 0x40000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentSwitchCard.setChecked(currentSwitchChecked);
            this.currentCard.setActive(currentCardActive);
            this.currentDensityCard.setActive(currentSwitchChecked);
        }
        if ((dirtyFlags & 0x80000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentCard.setTitle(currentLabel);
        }
        if ((dirtyFlags & 0x200000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentCard.setInput(currentInput);
        }
        if ((dirtyFlags & 0x2000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentCard.setPlaceholder(currentPlaceholder);
        }
        if ((dirtyFlags & 0x800000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentCard.setFavorite(currentFavorite);
        }
        if ((dirtyFlags & 0x10L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentDensityCard.setTitle(currentDensityLabel);
        }
        if ((dirtyFlags & 0x40000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentDensityCard.setInput(currentDensityInput);
        }
        if ((dirtyFlags & 0x8000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentDensityCard.setPlaceholder(currentDensityPlaceholder);
        }
        if ((dirtyFlags & 0x2000000000000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.currentDensityCard.setFavorite(currentDensityFavorite);
        }
        // The fab tint goes out when bit 62 changed or on a full pass, using the value read at the
        // start under the snapshot.
        if (fabTintChanged != 0 || initialBits != 0L) {
            this.fab.setBackgroundTint(fabTint);
        }
        // fabScaleChanged already includes the full-pass bit through the 0x21 mask, so no extra
        // initialBits test is needed here.
        if (fabScaleChanged != 0) {
            this.fab.setScale(fabScale);
        }
        if (fabIconTintBits != 0L) {
            this.fab.setIconTint(fabIconTint);
        }
        if (fabIconBits != 0L) {
            this.fab.setIcon(fabIcon);
        }
        // The snackbar include receives the SnackbarViewModel as a whole; its own bindings handle
        // the content.
        if (snackbarModelBits != 0L) {
            this.snackbar.setModel(snackbarModel);
        }
        if ((dirtyFlags & 0x800000000L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.slider.setLabel(levelLabel);
        }
        // Slider value from registration 3; the slider reports user changes through
        // onValueChanged, which writes levelValue in the view model.
        if ((dirtyFlags & 8L) != 0L || (dirtyFlags1 & 0x22L) != 0L) {
            this.slider.setValue(level);
        }
        // Recorded only after the swap above so that the comparison there sees the previous
        // listener; this is what makes the swap a one-time step.
        if (initialBits != 0L) {
            this.mOldListener = this.mListener;
        }
        // Includes run their own bindings after this pass has pushed values into them, so each
        // binds what it was just given; the order matches the one used by hasPendingBindings,
        // invalidateAll and setLifecycleOwner.
        BindingBase.executeBindingsOn(this.cellStackSwitchCard);
        BindingBase.executeBindingsOn(this.cellsCard);
        BindingBase.executeBindingsOn(this.currentSwitchCard);
        BindingBase.executeBindingsOn(this.currentCard);
        BindingBase.executeBindingsOn(this.currentDensityCard);
        BindingBase.executeBindingsOn(this.activeAreaCard);
        BindingBase.executeBindingsOn(this.acvCard);
        BindingBase.executeBindingsOn(this.coolantInletTemperatureCard);
        BindingBase.executeBindingsOn(this.coolantDeltaTCard);
        BindingBase.executeBindingsOn(this.slider);
        BindingBase.executeBindingsOn(this.firstResultCard);
        BindingBase.executeBindingsOn(this.secondResultCard);
        BindingBase.executeBindingsOn(this.thirdResultCard);
        BindingBase.executeBindingsOn(this.snackbar);
        BindingBase.executeBindingsOn(this.fab);
        BindingBase.executeBindingsOn(this.keyboard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both words are read under the same lock executeBindings uses to clear them, so a
            // half-cleared state is never seen.
            if (this.mDirtyFlags != 0 || this.mDirtyFlags1 != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock; each include guards its own flags.
        if (this.cellStackSwitchCard.hasPendingBindings()) {
            return true;
        }
        if (this.cellsCard.hasPendingBindings()) {
            return true;
        }
        if (this.currentSwitchCard.hasPendingBindings()) {
            return true;
        }
        if (this.currentCard.hasPendingBindings()) {
            return true;
        }
        if (this.currentDensityCard.hasPendingBindings()) {
            return true;
        }
        if (this.activeAreaCard.hasPendingBindings()) {
            return true;
        }
        if (this.acvCard.hasPendingBindings()) {
            return true;
        }
        if (this.coolantInletTemperatureCard.hasPendingBindings()) {
            return true;
        }
        if (this.coolantDeltaTCard.hasPendingBindings()) {
            return true;
        }
        if (this.slider.hasPendingBindings()) {
            return true;
        }
        if (this.firstResultCard.hasPendingBindings()) {
            return true;
        }
        if (this.secondResultCard.hasPendingBindings()) {
            return true;
        }
        if (this.thirdResultCard.hasPendingBindings()) {
            return true;
        }
        if (this.snackbar.hasPendingBindings()) {
            return true;
        }
        if (this.fab.hasPendingBindings()) {
            return true;
        }
        if (this.keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: mDirtyFlags1 = 32 sets bit 5, which matches 0x22 in every view-model block
            // and each of the fab and snackbar masks (0x21, 0x24, 0x28, 0x30) and sets
            // initialBits, so one full pass reads and pushes every value even though mDirtyFlags
            // is 0.
            this.mDirtyFlags = 0;
            this.mDirtyFlags1 = 32;
        }
        // Each include is invalidated too, so after the request every include rebinds in the child
        // loop at the end of executeBindings.
        this.cellStackSwitchCard.invalidateAll();
        this.cellsCard.invalidateAll();
        this.currentSwitchCard.invalidateAll();
        this.currentCard.invalidateAll();
        this.currentDensityCard.invalidateAll();
        this.activeAreaCard.invalidateAll();
        this.acvCard.invalidateAll();
        this.coolantInletTemperatureCard.invalidateAll();
        this.coolantDeltaTCard.invalidateAll();
        this.slider.invalidateAll();
        this.firstResultCard.invalidateAll();
        this.secondResultCard.invalidateAll();
        this.thirdResultCard.invalidateAll();
        this.snackbar.invalidateAll();
        this.fab.invalidateAll();
        this.keyboard.invalidateAll();
        // Requested only after all flags are set so the scheduled pass sees the complete set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                InputCardBinding bindableSwitch7 = (InputCardBinding) obj;
                // Only field id 0 (the holder itself changing) marks the bit; any other field id
                // is reported as not handled and leaves the flags unchanged.
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            case 1:
                G_2 cellsSectionLive = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        // Id 1 sets bit value 2, which executeBindings uses for the coolant inlet
                        // temperature input read and setInput.
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            case 2:
                SwitchRowBinding bindableButton4 = (SwitchRowBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            case 3:
                G_2 cellCellsToCellStackLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        // Id 3 sets bit value 8, the slider level read and slider.setValue.
                        this.mDirtyFlags |= 8;
                        return true;
                    }
                }
                return false;
            case 4:
                G_2 cellVoltageUnitLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                        return true;
                    }
                }
                return false;
            case 5:
                LiveData outputCellsAmpsLiveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        // Id 5 sets bit value 32 in the first word, the second result unit; this
                        // is distinct from bit 5 of mDirtyFlags1, which marks a full pass.
                        this.mDirtyFlags |= 32;
                        return true;
                    }
                }
                return false;
            case 6:
                OutputCardBinding bindableCard16 = (OutputCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                        return true;
                    }
                }
                return false;
            case 7:
                G_2 cellOutputAmpsLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                        return true;
                    }
                }
                return false;
            case 8:
                G_2 cellsValueLive = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                        return true;
                    }
                }
                return false;
            case 9:
                G_2 activeAreaLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                        return true;
                    }
                }
                return false;
            case 10:
                CardImageBinding bindableLabel4 = (CardImageBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                        return true;
                    }
                }
                return false;
            case 11:
                G_2 cellsCountEmptyLive = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                        return true;
                    }
                }
                return false;
            case 12:
                InputCardBinding void4 = (InputCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                        return true;
                    }
                }
                return false;
            case 13:
                LiveData densityLiveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                        return true;
                    }
                }
                return false;
            case 14:
                G_2 activeAreaValueLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384;
                        return true;
                    }
                }
                return false;
            case 15:
                SliderBinding bindableValue = (SliderBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768;
                        return true;
                    }
                }
                return false;
            case 16:
                G_2 densityLiveData2 = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 65536;
                        return true;
                    }
                }
                return false;
            case 17:
                InputCardBinding bindableSwitch6 = (InputCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 131072;
                        return true;
                    }
                }
                return false;
            case 18:
                G_2 cellOutputAmpsLiveData2 = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 262144;
                        return true;
                    }
                }
                return false;
            case 19:
                G_2 acvLabelLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 524288;
                        return true;
                    }
                }
                return false;
            case 20:
                G_2 acvLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1048576;
                        return true;
                    }
                }
                return false;
            case 21:
                G_2 acvInputLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2097152;
                        return true;
                    }
                }
                return false;
            case 22:
                G_2 cellsToCellStackEmptyLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4194304;
                        return true;
                    }
                }
                return false;
            case 23:
                ItemCardBinding snackbarBinding = (ItemCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8388608;
                        return true;
                    }
                }
                return false;
            case 24:
                G_2 coolantInletTemperatureLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16777216;
                        return true;
                    }
                }
                return false;
            case 25:
                G_2 coolantInletTemperatureLiveData2 = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 33554432;
                        return true;
                    }
                }
                return false;
            case 26:
                InputCardBinding cardSwitch = (InputCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 67108864;
                        return true;
                    }
                }
                return false;
            case 27:
                LiveData densityOutputLiveValue = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 134217728;
                        return true;
                    }
                }
                return false;
            case 28:
                LiveData resultCurrentLiveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 268435456;
                        return true;
                    }
                }
                return false;
            case 29:
                LiveData densityLiveData3 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        // Id 29 sets bit value 536870912, the unit suffix; through the shared
                        // suffix block this rebuilds all three full result units in the next pass.
                        this.mDirtyFlags |= 536870912;
                        return true;
                    }
                }
                return false;
            case 30:
                LiveData cellVoltageOutputLiveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1073741824;
                        return true;
                    }
                }
                return false;
            case 31:
                G_2 activeAreaEnabledLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        // From id 31 up the bit value needs a long literal: 2147483648 is one more
                        // than Integer.MAX_VALUE, so an int literal here would not compile.
                        this.mDirtyFlags |= 2147483648L;
                        return true;
                    }
                }
                return false;
            case 32:
                G_2 acvDisplayLive = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4294967296L;
                        return true;
                    }
                }
                return false;
            case 33:
                G_2 cellsToCellStackLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8589934592L;
                        return true;
                    }
                }
                return false;
            case 34:
                LiveData driveTrainSegment = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 17179869184L;
                        return true;
                    }
                }
                return false;
            case 35:
                G_2 viscosityLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 34359738368L;
                        return true;
                    }
                }
                return false;
            case 36:
                G_2 acvInputEnabledLive = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 68719476736L;
                        return true;
                    }
                }
                return false;
            case 37:
                G_2 acvInputEnabledLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 137438953472L;
                        return true;
                    }
                }
                return false;
            case 38:
                InputCardBinding cardSwitch3 = (InputCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 274877906944L;
                        return true;
                    }
                }
                return false;
            case 39:
                G_2 densityLiveData4 = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 549755813888L;
                        return true;
                    }
                }
                return false;
            case 40:
                OutputCardBinding bindableCard3 = (OutputCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1099511627776L;
                        return true;
                    }
                }
                return false;
            case 41:
                LiveData resultsSectionLiveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2199023255552L;
                        return true;
                    }
                }
                return false;
            case 42:
                LiveData currentDensityLiveValue = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4398046511104L;
                        return true;
                    }
                }
                return false;
            case 43:
                OutputCardBinding bindableCard7 = (OutputCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8796093022208L;
                        return true;
                    }
                }
                return false;
            case 44:
                LiveData resultErrorLiveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 17592186044416L;
                        return true;
                    }
                }
                return false;
            case 45:
                LiveData cellOutputVoltsLiveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 35184372088832L;
                        return true;
                    }
                }
                return false;
            case 46:
                LiveData resultHiddenEither = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 70368744177664L;
                        return true;
                    }
                }
                return false;
            case 47:
                G_2 cellsOutputEmptyLive = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 140737488355328L;
                        return true;
                    }
                }
                return false;
            case 48:
                G_2 cellsVoltageLabel = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 281474976710656L;
                        return true;
                    }
                }
                return false;
            case 49:
                ContainerBinding bindableHeart3 = (ContainerBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 562949953421312L;
                        return true;
                    }
                }
                return false;
            case 50:
                InputCardBinding bindableSwitch5 = (InputCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1125899906842624L;
                        return true;
                    }
                }
                return false;
            case 51:
                InputCardBinding bindableSwitch4 = (InputCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2251799813685248L;
                        return true;
                    }
                }
                return false;
            case 52:
                LiveData cellStackVoltageLiveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        // Id 52 is the first unit part, registered together with id 30 in the
                        // first-unit block, so either one refreshes the first result's unit.
                        this.mDirtyFlags |= 4503599627370496L;
                        return true;
                    }
                }
                return false;
            case 53:
                G_2 cellsVoltageLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 9007199254740992L;
                        return true;
                    }
                }
                return false;
            case 54:
                LiveData cellOutputChargeLiveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 18014398509481984L;
                        return true;
                    }
                }
                return false;
            case 55:
                G_2 acvInputEnabledLiveData2 = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 36028797018963968L;
                        return true;
                    }
                }
                return false;
            case 56:
                G_2 acvInputLiveData2 = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 72057594037927936L;
                        return true;
                    }
                }
                return false;
            case 57:
                G_2 liveDataFlow = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 144115188075855872L;
                        return true;
                    }
                }
                return false;
            case 58:
                SwitchRowBinding bindableButton = (SwitchRowBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 288230376151711744L;
                        return true;
                    }
                }
                return false;
            case 59:
                G_2 capacitance = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 576460752303423488L;
                        return true;
                    }
                }
                return false;
            case 60:
                G_2 transition = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1152921504606846976L;
                        return true;
                    }
                }
                return false;
            case 61:
                G_2 cellCellsVoltageOutputLiveData = (G_2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        // Id 61, bit value 2305843009213693952, is the highest id set here; bit 62
                        // for the fab tint is not set by this method.
                        this.mDirtyFlags |= 2305843009213693952L;
                        return true;
                    }
                }
                return false;
            default:
                // Unknown ids change nothing and report false.
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass call comes first so this binding's own observers use the new owner before
        // the includes are updated.
        super.setLifecycleOwner(lifecycleOwner);
        this.cellStackSwitchCard.setLifecycleOwner(lifecycleOwner);
        this.cellsCard.setLifecycleOwner(lifecycleOwner);
        this.currentSwitchCard.setLifecycleOwner(lifecycleOwner);
        this.currentCard.setLifecycleOwner(lifecycleOwner);
        this.currentDensityCard.setLifecycleOwner(lifecycleOwner);
        this.activeAreaCard.setLifecycleOwner(lifecycleOwner);
        this.acvCard.setLifecycleOwner(lifecycleOwner);
        this.coolantInletTemperatureCard.setLifecycleOwner(lifecycleOwner);
        this.coolantDeltaTCard.setLifecycleOwner(lifecycleOwner);
        this.slider.setLifecycleOwner(lifecycleOwner);
        this.firstResultCard.setLifecycleOwner(lifecycleOwner);
        this.secondResultCard.setLifecycleOwner(lifecycleOwner);
        this.thirdResultCard.setLifecycleOwner(lifecycleOwner);
        this.snackbar.setLifecycleOwner(lifecycleOwner);
        this.fab.setLifecycleOwner(lifecycleOwner);
        this.keyboard.setLifecycleOwner(lifecycleOwner);
    }
}
