/*
 * Binds one screen's views to a ConverterViewModel, a SnackbarViewModel and four floating-button
 * values, and sends heart clicks and switch changes back to the view model. The constructor maps
 * the layout into nineteen view slots, links the nine included child bindings to this one, creates
 * four callbacks and then calls invalidateAll. Setters store their value and OR one bit into the
 * shared dirtyFlags word under the object's lock, and onFieldChange does the same for observed
 * view-model values; both then lead to a rebind. executeBindings takes and clears that word,
 * rereads only the values whose bits are set, pushes them into the child bindings and then runs
 * each child's own bindings. The switch state decides which input and output cards are active and
 * which output card takes clicks and focus.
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

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Objects;

import com.solvifen.myfcfriend.R;
import app.units.ConverterViewModel;
import app.units.G_2;
import app.units.SnackbarViewModel;
import binding.ActivityBinding2;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.lifecycle.LifecycleOwner;
import com.solvifen.myfcfriend.generated.callback.OnCheckedChangeListener;
import com.solvifen.myfcfriend.generated.callback.OnClickListener;

/**
 * Owns nine included child bindings and routes the three heart clicks and the switch change, which
 * arrive through the two Listener interfaces, to whatever ConverterViewModel is bound at that
 * moment.
 */
public final class PistonLayoutBinding extends ScrollBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Records which layouts are included under which parent slot; filled once in the static block
     * and passed to mapBindings.
     */
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps view ids to slot numbers for the views that are reached by id rather than through an
     * include.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Handed to pistonAreaInputCard.setHeartClick during a full rebind; its id 2 selects the case
     * that calls onPistonAreaHeartClick.
     */
    public final OnClickListener pistonAreaCallback;

    /**
     * Handed to compressiveForceInputCard.setHeartClick; id 3 selects
     * onCompressiveForceHeartClick.
     */
    public final OnClickListener compressiveForceCallback;

    /**
     * Handed to pistonPressureInputCard.setHeartClick; id 4 selects onPistonPressureHeartClick.
     */
    public final OnClickListener pistonPressureCallback;

    /**
     * Handed to switchCard.setCheckedChangeListener during a full rebind; it is the only
     * checked-change callback here, so its id 1 is never tested.
     */
    public final OnCheckedChangeListener switchCallback;

    // The children and variables of ScrollBinding under the names this class uses for them.
    public final SwitchRowBinding switchCard;
    public final InputCardBinding pistonAreaInputCard;
    public final InputCardBinding compressiveForceInputCard;
    public final InputCardBinding pistonPressureInputCard;
    public final OutputCardBinding firstOutputCard;
    public final OutputCardBinding secondOutputCard;
    public final ItemCardBinding snackbar;
    public final CardImageBinding fabButton;
    public final ContainerBinding numberKeyboard;
    /**
     * Copies of the values passed to the six setters below. executeBindings reads these copies,
     * not the inherited fields the setters also write, and the setters mark their own bits
     * directly instead of going through onFieldChange.
     */
    public ConverterViewModel viewModel;
    public SnackbarViewModel snackbarViewModel;
    public Float fabAlpha;
    public Drawable fabIcon;
    public ColorStateList fabIconTint;
    public ColorStateList fabBackgroundTint;

    /**
     * Pending updates, read and cleared by executeBindings. Bits 0 to 28 mirror the local field
     * ids of onFieldChange (bit n is 1L << n); bit 30 is fabAlpha, 31 viewModel, 32 fabIconTint,
     * 33 snackbarViewModel, 34 fabIcon, 35 fabBackgroundTint and 36 a full rebind. It starts at
     * -1L, but the constructor's invalidateAll replaces that with bit 36 alone, and every later
     * change happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        // Nineteen slots, 0 to 18, the same count the public constructor passes to mapBindings;
        // 18, the adView, is the highest slot used.
        INCLUDES = new IncludedLayouts(19);
        // Slot 1, the LinearLayout, holds six includes: the switch card at slot 5, three input
        // cards at 6, 7 and 8, and two output cards at 9 and 10. Each position in one array lines
        // up with the same position in the other two.
        INCLUDES.setIncludes(1, new String[]{"card_switch", "card_input", "card_input", "card_input", "card_output", "card_output"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{R.layout.card_switch, R.layout.card_input, R.layout.card_input, R.layout.card_input, R.layout.card_output, R.layout.card_output});
        // Slot 2, the ConstraintLayout, holds the snackbar at slot 11, the floating button at 12
        // and the number keyboard at 13.
        INCLUDES.setIncludes(2, new String[]{"snackbar_layout", "btn_fab", "keyboard_number"}, new int[]{11, 12, 13}, new int[]{R.layout.snackbar_layout, R.layout.btn_fab, R.layout.keyboard_number});
        // Slots 3, 4 and 14 to 18 are plain views found by id; with 0 to 2 and the includes at 5
        // to 13 they fill all nineteen slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.native_ad_card_1, 3);
        VIEWS_WITH_IDS.put(R.id.native_ad_card_2, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar, 14);
        VIEWS_WITH_IDS.put(R.id.scroll_view, 15);
        VIEWS_WITH_IDS.put(R.id.header_text, 16);
        VIEWS_WITH_IDS.put(R.id.result_text, 17);
        VIEWS_WITH_IDS.put(R.id.adView, 18);
    }

    public PistonLayoutBinding(View root) {
        // The array from mapBindings is indexed by slot number as laid out in the static block,
        // and the private constructor casts each entry by its position.
        this(root, ActivityBinding2.mapBindings(root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private PistonLayoutBinding(View root, Object[] bindings) {
        // The included bindings go to ScrollBinding in this order: slots 7, 9, 12, 13, 6, 8, 10,
        // the ScrollView at 15, then 11 and 5. Reordering these arguments changes which inherited
        // field holds which card.
        super(null, root, (InputCardBinding) bindings[7],
            (OutputCardBinding) bindings[9],
            (CardImageBinding) bindings[12],
            (ContainerBinding) bindings[13],
            (InputCardBinding) bindings[6],
            (InputCardBinding) bindings[8],
            (OutputCardBinding) bindings[10],
            (ScrollView) bindings[15],
            (ItemCardBinding) bindings[11],
            (SwitchRowBinding) bindings[5]
        );
        // Each child binding is read back from the inherited field ScrollBinding filled, so this
        // class and its base refer to the same objects.
        this.switchCard = extraField;
        this.pistonAreaInputCard = headerField;
        this.compressiveForceInputCard = titleField;
        this.pistonPressureInputCard = rowField;
        this.firstOutputCard = labelField;
        this.secondOutputCard = actionField;
        this.snackbar = spinnerField;
        this.fabButton = sideField;
        this.numberKeyboard = footerField;
        AdView adView = (AdView) bindings[18];
        TextView firstTextView = (TextView) bindings[16];
        // Slots 3 and 4 are the native ad cards, plain views with no binding of their own.
        TextView secondTextView = (TextView) bindings[17];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[14];

        // Each child binding that came back from the mapping is pointed at this binding through
        // containingBinding; the null checks skip a slot that came back empty. Slots 0, 1 and 2
        // have no binding fields, so only their tags are cleared.
        if (this.compressiveForceInputCard != null) {
            this.compressiveForceInputCard.containingBinding = this;
        }
        if (this.firstOutputCard != null) {
            this.firstOutputCard.containingBinding = this;
        }
        if (this.fabButton != null) {
            this.fabButton.containingBinding = this;
        }
        if (this.numberKeyboard != null) {
            this.numberKeyboard.containingBinding = this;
        }
        ((DrawerLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (this.pistonAreaInputCard != null) {
            this.pistonAreaInputCard.containingBinding = this;
        }
        if (this.pistonPressureInputCard != null) {
            this.pistonPressureInputCard.containingBinding = this;
        }
        if (this.secondOutputCard != null) {
            this.secondOutputCard.containingBinding = this;
        }
        if (this.snackbar != null) {
            this.snackbar.containingBinding = this;
        }
        if (this.switchCard != null) {
            this.switchCard.containingBinding = this;
        }
        setRootTag(root);
        // listeners
        this.pistonAreaCallback = new OnClickListener(this, 2);
        this.compressiveForceCallback = new OnClickListener(this, 3);
        this.pistonPressureCallback = new OnClickListener(this, 4);
        this.switchCallback = new OnCheckedChangeListener(this, 1);
        // Last step, so the four callbacks already exist when the first executeBindings reaches
        // the bit-36 block that hands them to the cards; it also replaces the -1L start value of
        // dirtyFlags.
        invalidateAll();
    }

    /**
     * Called when a registered observable changes, with localFieldId being the id passed to
     * updateRegistration for it. For a whole-object change it sets bit 1L << localFieldId and
     * returns true so a rebind follows; any other fieldId, or a localFieldId outside 0 to 28,
     * returns false and leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // field id 0 stands for a change of the whole observed object
        switch (localFieldId) {
            // Example: id 0 is the registration of viewModel.pistonAreaInput, so a change sets
            // 0x1, which the mask 0x1080000001 in executeBindings tests before rereading it and
            // calling pistonAreaInputCard.setInput.
            case 0: {
                G_2 pistonAreaInput = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                G_2 firstOutputTitle = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                G_2 pistonAreaTitle = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
            // Ids 3, 10, 12, 13, 17, 19, 21, 24 and 26 carry child bindings rather than view-model
            // values. Their bits (0x8 here) appear in no mask of executeBindings, so such a change
            // only makes dirtyFlags nonzero, and the pass that follows does no more than the
            // executeBindingsOn calls at its end.
            case 3: {
                OutputCardBinding outputCard = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                G_2 compressiveForceUnit = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            }
            case 5: {
                G_2 pistonPressureFavorite = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            }
            case 6: {
                G_2 pistonAreaFavorite = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            }
            case 7: {
                G_2 firstOutputUnit = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
            }
            case 8: {
                G_2 compressiveForceFavorite = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            }
            case 9: {
                G_2 compressiveForceInput = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
            }
            case 10: {
                InputCardBinding inputCard = (InputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
            }
            case 11: {
                G_2 firstOutputValue = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            }
            case 12: {
                CardImageBinding fabButton = (CardImageBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                break;
            }
            case 13: {
                SwitchRowBinding switchRow = (SwitchRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                break;
            }
            case 14: {
                G_2 secondOutputValue = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                break;
            }
            case 15: {
                G_2 pistonPressureUnit = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                break;
            }
            case 16: {
                G_2 pistonPressureInput = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                break;
            }
            case 17: {
                InputCardBinding inputCard = (InputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                break;
            }
            // Id 18 is viewModel.switchChecked; its bit 0x40000 lies in the mask 0x1080040000,
            // which both rereads the value and updates the active, clickable and focusable state
            // of four cards plus switchCard.setChecked.
            case 18: {
                G_2 switchChecked = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                break;
            }
            case 19: {
                ContainerBinding keyboard = (ContainerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                break;
            }
            case 20: {
                G_2 pistonAreaUnit = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                break;
            }
            case 21: {
                InputCardBinding inputCard = (InputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                break;
            }
            case 22: {
                G_2 pistonPressureTitle = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                break;
            }
            case 23: {
                G_2 secondOutputUnit = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                break;
            }
            case 24: {
                ItemCardBinding snackbarCard = (ItemCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                break;
            }
            case 25: {
                G_2 compressiveForceTitle = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                break;
            }
            case 26: {
                OutputCardBinding outputCard = (OutputCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                break;
            }
            case 27: {
                G_2 switchTitle = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                break;
            }
            case 28: {
                G_2 secondOutputTitle = (G_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000000L;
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

    /**
     * A block runs only when its mask shares a bit with the snapshot taken below. Each view-model
     * block tests its own bit plus bit 31 (new viewModel) and bit 36 (full rebind); each
     * floating-button or snackbar block tests its setter's bit plus bit 36.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The word is copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The setter copies are read once into locals, so the apply steps below use the same
        // values throughout this pass.
        Float fabAlpha = this.fabAlpha;
        ConverterViewModel viewModel = this.viewModel;
        ColorStateList fabIconTint = this.fabIconTint;
        SnackbarViewModel snackbarViewModel = this.snackbarViewModel;
        Drawable fabIcon = this.fabIcon;
        ColorStateList fabBackgroundTint = this.fabBackgroundTint;
        // Set by bit 30 from setAlpha or bit 36 from invalidateAll.
        long alphaDirty = 0x1040000000L & dirtyFlags;
        String compressiveForceUnit = null;
        G_2 compressiveForceInput = null;
        String switchTitle = null;
        String secondOutputTitle = null;
        G_2 pistonAreaInput = null;
        Boolean pistonPressureFavorite = null;
        Boolean pistonAreaFavorite = null;
        boolean notChecked = false;
        Boolean compressiveForceFavorite = null;
        G_2 secondOutputValue = null;
        String pistonPressureUnit = null;
        G_2 pistonPressureInput = null;
        boolean notCheckedArg = false;
        boolean checked = false;
        String pistonAreaUnit = null;
        String pistonPressureTitle = null;
        String secondOutputUnit = null;
        String compressiveForceTitle = null;
        String firstOutputTitle = null;
        String firstOutputUnit = null;
        G_2 firstOutputValue = null;
        Boolean switchChecked = null;
        String pistonAreaTitle = null;

        // The mask is bits 31 and 36 plus every bit whose registration id is read from the view
        // model (0 to 2, 4 to 9, 11, 14 to 16, 18, 20, 22, 23, 25, 27 and 28). Nothing in here
        // runs for child-binding or floating-button changes alone.
        if ((dirtyFlags & 0x109ad5cbf7L) != 0L) {
            // With a null viewModel the local stays null, updateRegistration receives null and the
            // card is later given null.
            if ((dirtyFlags & 0x1080000001L) != 0L) {
                if (viewModel != null) {
                    pistonAreaInput = viewModel.pistonAreaInput;
                }
                // The id given here is the localFieldId onFieldChange receives for this object,
                // which is why case 0 there sets 0x1, the bit this block tests.
                updateRegistration(0, pistonAreaInput);
                if (pistonAreaInput != null) {
                    String value = (String) pistonAreaInput.d();
                }
            }
            if ((dirtyFlags & 0x1080000002L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.firstOutputTitle;
                }
                updateRegistration(1, data);
                if (data != null) {
                    firstOutputTitle = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1080000004L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.pistonAreaTitle;
                }
                updateRegistration(2, data);
                if (data != null) {
                    pistonAreaTitle = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1080000010L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.compressiveForceUnit;
                }
                updateRegistration(4, data);
                if (data != null) {
                    compressiveForceUnit = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1080000020L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.pistonPressureFavorite;
                }
                updateRegistration(5, data);
                if (data != null) {
                    pistonPressureFavorite = (Boolean) data.d();
                }
            }
            if ((dirtyFlags & 0x1080000040L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.pistonAreaFavorite;
                }
                updateRegistration(6, data);
                if (data != null) {
                    pistonAreaFavorite = (Boolean) data.d();
                }
            }
            if ((dirtyFlags & 0x1080000080L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.firstOutputUnit;
                }
                updateRegistration(7, data);
                if (data != null) {
                    firstOutputUnit = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1080000100L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.compressiveForceFavorite;
                }
                updateRegistration(8, data);
                if (data != null) {
                    compressiveForceFavorite = (Boolean) data.d();
                }
            }
            if ((dirtyFlags & 0x1080000200L) != 0L) {
                if (viewModel != null) {
                    compressiveForceInput = viewModel.compressiveForceInput;
                }
                updateRegistration(9, compressiveForceInput);
                if (compressiveForceInput != null) {
                    String value = (String) compressiveForceInput.d();
                }
            }
            // For the two results and the three inputs, the G_2 object itself, not what d() gives,
            // is what the card receives through setResult or setInput.
            if ((dirtyFlags & 0x1080000800L) != 0L) {
                if (viewModel != null) {
                    firstOutputValue = viewModel.firstOutputValue;
                }
                updateRegistration(11, firstOutputValue);
                if (firstOutputValue != null) {
                    Double value = (Double) firstOutputValue.d();
                }
            }
            if ((dirtyFlags & 0x1080004000L) != 0L) {
                if (viewModel != null) {
                    secondOutputValue = viewModel.secondOutputValue;
                }
                updateRegistration(14, secondOutputValue);
                if (secondOutputValue != null) {
                    Double value = (Double) secondOutputValue.d();
                }
            }
            if ((dirtyFlags & 0x1080008000L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.pistonPressureUnit;
                }
                updateRegistration(15, data);
                if (data != null) {
                    pistonPressureUnit = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1080010000L) != 0L) {
                if (viewModel != null) {
                    pistonPressureInput = viewModel.pistonPressureInput;
                }
                updateRegistration(16, pistonPressureInput);
                if (pistonPressureInput != null) {
                    String value = (String) pistonPressureInput.d();
                }
            }
            // Four cards and the switch depend on this one value; checked and notChecked are kept
            // as primitives for the clickable and focusable calls.
            if ((dirtyFlags & 0x1080040000L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.switchChecked;
                }
                updateRegistration(18, data);
                if (data != null) {
                    switchChecked = (Boolean) data.d();
                }
                // Example: switchChecked TRUE gives checked true and notChecked false;
                // notCheckedArg holds the same value as notChecked.
                checked = ActivityBinding2.safeUnbox(switchChecked);
                notChecked = !checked;
                notCheckedArg = notChecked;
            }
            if ((dirtyFlags & 0x1080100000L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.pistonAreaUnit;
                }
                updateRegistration(20, data);
                if (data != null) {
                    pistonAreaUnit = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1080400000L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.pistonPressureTitle;
                }
                updateRegistration(22, data);
                if (data != null) {
                    pistonPressureTitle = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1080800000L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.secondOutputUnit;
                }
                updateRegistration(23, data);
                if (data != null) {
                    secondOutputUnit = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1082000000L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.compressiveForceTitle;
                }
                updateRegistration(25, data);
                if (data != null) {
                    compressiveForceTitle = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1088000000L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.switchTitle;
                }
                updateRegistration(27, data);
                if (data != null) {
                    switchTitle = (String) data.d();
                }
            }
            if ((dirtyFlags & 0x1090000000L) != 0L) {
                G_2 data = null;
                if (viewModel != null) {
                    data = viewModel.secondOutputTitle;
                }
                updateRegistration(28, data);
                if (data != null) {
                    secondOutputTitle = (String) data.d();
                }
            }
        }
        // Each mask is one setter bit (32 to 35) plus bit 36, so these values are applied after
        // their own setter or after invalidateAll.
        long fabIconTintDirty = dirtyFlags & 0x1100000000L;
        long snackbarDirty = dirtyFlags & 0x1200000000L;
        long fabIconDirty = dirtyFlags & 0x1400000000L;
        long fabBackgroundTintDirty = dirtyFlags & 0x1800000000L;

        // Example with switchChecked TRUE: compressiveForceInputCard and secondOutputCard become
        // active and secondOutputCard's root becomes clickable and focusable, while
        // pistonPressureInputCard and firstOutputCard turn inactive and firstOutputCard's root
        // stops taking clicks and focus. FALSE reverses each of these.
        if ((dirtyFlags & 0x1080040000L) != 0L) {
            this.compressiveForceInputCard.setActive(switchChecked);
            this.firstOutputCard.setActive(notCheckedArg);
            this.firstOutputCard.getRoot().setClickable(notChecked);
            this.firstOutputCard.getRoot().setFocusable(notChecked);
            this.pistonPressureInputCard.setActive(notCheckedArg);
            this.secondOutputCard.setActive(switchChecked);
            this.secondOutputCard.getRoot().setClickable(checked);
            this.secondOutputCard.getRoot().setFocusable(checked);
            this.switchCard.setChecked(switchChecked);
        }
        if ((dirtyFlags & 0x1082000000L) != 0L) {
            this.compressiveForceInputCard.setTitle(compressiveForceTitle);
        }
        if ((dirtyFlags & 0x1080000200L) != 0L) {
            this.compressiveForceInputCard.setInput(compressiveForceInput);
        }
        if ((dirtyFlags & 0x1080000010L) != 0L) {
            this.compressiveForceInputCard.setUnit(compressiveForceUnit);
        }
        if ((dirtyFlags & 0x1080000100L) != 0L) {
            this.compressiveForceInputCard.setFavorite(compressiveForceFavorite);
        }
        // Only bit 36 reaches this block, so the heart callbacks, the switch listener and the
        // always-active piston area card are set once per full rebind, and setViewModelHolder
        // alone does not repeat it. The callbacks read this.viewModel when they fire, so a later
        // view model still receives the clicks.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            this.compressiveForceInputCard.setHeartClick(this.compressiveForceCallback);
            this.pistonAreaInputCard.setActive(Boolean.TRUE);
            this.pistonAreaInputCard.setHeartClick(this.pistonAreaCallback);
            this.pistonPressureInputCard.setHeartClick(this.pistonPressureCallback);
            this.switchCard.setCheckedChangeListener(this.switchCallback);
        }
        if ((dirtyFlags & 0x1080000002L) != 0L) {
            this.firstOutputCard.setTitle(firstOutputTitle);
        }
        if ((dirtyFlags & 0x1080000800L) != 0L) {
            this.firstOutputCard.setResult(firstOutputValue);
        }
        if ((dirtyFlags & 0x1080000080L) != 0L) {
            this.firstOutputCard.setUnit(firstOutputUnit);
        }
        // The four floating-button values go straight from the setter copies to fabButton, with no
        // view-model lookup.
        if (fabBackgroundTintDirty != 0L) {
            this.fabButton.setBackgroundTint(fabBackgroundTint);
        }
        if (alphaDirty != 0L) {
            this.fabButton.setAlpha(fabAlpha);
        }
        if (fabIconTintDirty != 0L) {
            this.fabButton.setIconTint(fabIconTint);
        }
        // The drawable here comes from setBackground, whatever that setter's name suggests.
        if (fabIconDirty != 0L) {
            this.fabButton.setIcon(fabIcon);
        }
        if ((dirtyFlags & 0x1080000004L) != 0L) {
            this.pistonAreaInputCard.setTitle(pistonAreaTitle);
        }
        if ((dirtyFlags & 0x1080000001L) != 0L) {
            this.pistonAreaInputCard.setInput(pistonAreaInput);
        }
        if ((dirtyFlags & 0x1080100000L) != 0L) {
            this.pistonAreaInputCard.setUnit(pistonAreaUnit);
        }
        if ((dirtyFlags & 0x1080000040L) != 0L) {
            this.pistonAreaInputCard.setFavorite(pistonAreaFavorite);
        }
        if ((dirtyFlags & 0x1080400000L) != 0L) {
            this.pistonPressureInputCard.setTitle(pistonPressureTitle);
        }
        if ((dirtyFlags & 0x1080010000L) != 0L) {
            this.pistonPressureInputCard.setInput(pistonPressureInput);
        }
        if ((dirtyFlags & 0x1080008000L) != 0L) {
            this.pistonPressureInputCard.setUnit(pistonPressureUnit);
        }
        if ((dirtyFlags & 0x1080000020L) != 0L) {
            this.pistonPressureInputCard.setFavorite(pistonPressureFavorite);
        }
        if ((dirtyFlags & 0x1090000000L) != 0L) {
            this.secondOutputCard.setTitle(secondOutputTitle);
        }
        if ((dirtyFlags & 0x1080004000L) != 0L) {
            this.secondOutputCard.setResult(secondOutputValue);
        }
        if ((dirtyFlags & 0x1080800000L) != 0L) {
            this.secondOutputCard.setUnit(secondOutputUnit);
        }
        // Runs after setColorHolder sets bit 33, or on a full rebind.
        if (snackbarDirty != 0L) {
            this.snackbar.setViewModel(snackbarViewModel);
        }
        if ((dirtyFlags & 0x1088000000L) != 0L) {
            this.switchCard.setTitle(switchTitle);
        }
        // Runs after every child setter above, so each included binding applies the values it was
        // just given within this same pass; these calls run on every pass, whatever bits were set.
        executeBindingsOn(this.switchCard);
        executeBindingsOn(this.pistonAreaInputCard);
        executeBindingsOn(this.compressiveForceInputCard);
        executeBindingsOn(this.pistonPressureInputCard);
        executeBindingsOn(this.firstOutputCard);
        executeBindingsOn(this.secondOutputCard);
        executeBindingsOn(this.snackbar);
        executeBindingsOn(this.fabButton);
        executeBindingsOn(this.numberKeyboard);
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; a null viewModel
        // makes the click do nothing, and an id other than 2, 3 or 4 falls through the switch.
        switch (sourceId) {
            case 2: {
                ConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPistonAreaHeartClick();
                }
                break;
            }
            case 3: {
                ConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCompressiveForceHeartClick();
                }
                break;
            }
            case 4: {
                ConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPistonPressureHeartClick();
                }
                break;
            }
        }
    }

    /**
     * Only the switch card uses this listener, so sourceId is not checked; without a view model
     * nothing happens.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked) {
        ConverterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // the values are only read and turned into text, the text is discarded
            G_2 compressiveForceInput = viewModel.compressiveForceInput;
            Objects.toString(compressiveForceInput.d());
            G_2 pistonAreaInput = viewModel.pistonAreaInput;
            Objects.toString(pistonAreaInput.d());
            G_2 pistonPressureInput = viewModel.pistonPressureInput;
            Objects.toString(pistonPressureInput.d());
            G_2 firstPanelState = viewModel.firstPanelState;
            Object firstPanelValue = firstPanelState.d();
            G_2 secondPanelState = viewModel.secondPanelState;
            Object secondPanelValue = secondPanelState.d();
            Objects.toString(firstPanelValue);
            Objects.toString(secondPanelValue);
            G_2 thirdPanelState = viewModel.thirdPanelState;
            Object thirdPanelValue = thirdPanelState.d();
            G_2 fourthPanelState = viewModel.fourthPanelState;
            Object fourthPanelValue = fourthPanelState.d();
            Objects.toString(thirdPanelValue);
            Objects.toString(fourthPanelValue);
            // The checked branch targets the pressure input and favorite, the card executeBindings
            // makes inactive when switchChecked is TRUE; the unchecked branch targets compressive
            // force instead. Each passes an empty string to h on the input and Boolean.FALSE to h
            // on the matching favorite.
            if (isChecked) {
                pistonPressureInput.h("");
                Boolean booleanFalse = Boolean.FALSE;
                viewModel.pistonPressureFavorite.h(booleanFalse);
            } else {
                compressiveForceInput.h("");
                Boolean booleanFalse = Boolean.FALSE;
                viewModel.compressiveForceFavorite.h(booleanFalse);
            }
            // The new state goes to switchState, a separate field from the switchChecked that
            // executeBindings observes, and updatePanels then receives the same flag.
            Boolean checkedValue = isChecked;
            viewModel.switchState.h(checkedValue);
            viewModel.updatePanels(isChecked);
            // Stored under "switch_state" in compressionPrefs; apply() updates the in-memory
            // preferences at once and writes to disk in the background without reporting a
            // failure.
            SharedPreferences.Editor editor = viewModel.compressionPrefs.edit();
            editor.putBoolean("switch_state", isChecked);
            editor.apply();
            // The four panel states are read again after updatePanels, in the same pairs as before
            // the change.
            Object firstPanelAfter = firstPanelState.d();
            Object secondPanelAfter = secondPanelState.d();
            Objects.toString(firstPanelAfter);
            Objects.toString(secondPanelAfter);
            Object thirdPanelAfter = thirdPanelState.d();
            Object fourthPanelAfter = fourthPanelState.d();
            Objects.toString(thirdPanelAfter);
            Objects.toString(fourthPanelAfter);
            Objects.toString(compressiveForceInput.d());
            Objects.toString(pistonAreaInput.d());
            Objects.toString(pistonPressureInput.d());
        }
    }

    /**
     * The owner goes to the base class first and then to all nine included bindings, so the
     * children observe under the same owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.switchCard.setLifecycleOwner(lifecycleOwner);
        this.pistonAreaInputCard.setLifecycleOwner(lifecycleOwner);
        this.compressiveForceInputCard.setLifecycleOwner(lifecycleOwner);
        this.pistonPressureInputCard.setLifecycleOwner(lifecycleOwner);
        this.firstOutputCard.setLifecycleOwner(lifecycleOwner);
        this.secondOutputCard.setLifecycleOwner(lifecycleOwner);
        this.snackbar.setLifecycleOwner(lifecycleOwner);
        this.fabButton.setLifecycleOwner(lifecycleOwner);
        this.numberKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 31 is in the mask of every view-model block in executeBindings, so a new view model
     * makes the next pass reread and re-register all twenty observed values and reset the
     * switch-driven card states.
     */
    public final void setViewModelHolder(ConverterViewModel viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
        this.viewModel = viewModelHolder;
        synchronized (this) {
            dirtyFlags |= 0x80000000L;
        }
        requestRebind();
    }

    /**
     * Stored both in the inherited colorHolder and in snackbarViewModel; bit 33 makes the next
     * pass hand it to snackbar.setViewModel.
     */
    public final void setColorHolder(SnackbarViewModel colorHolder) {
        this.colorHolder = colorHolder;
        this.snackbarViewModel = colorHolder;
        synchronized (this) {
            dirtyFlags |= 0x200000000L;
        }
        requestRebind();
    }

    /**
     * Sets bit 30, so the next pass calls fabButton.setAlpha with this value.
     */
    public final void setAlpha(Float alpha) {
        this.alpha = alpha;
        this.fabAlpha = alpha;
        synchronized (this) {
            dirtyFlags |= 0x40000000L;
        }
        requestRebind();
    }

    /**
     * Bit 32 leads to fabButton.setIconTint on the next pass.
     */
    public final void setIconTint(ColorStateList iconTint) {
        this.iconTint = iconTint;
        this.fabIconTint = iconTint;
        synchronized (this) {
            dirtyFlags |= 0x100000000L;
        }
        requestRebind();
    }

    /**
     * The drawable is kept as fabIcon, and bit 34 sends it to fabButton.setIcon.
     */
    public final void setBackground(Drawable background) {
        this.background = background;
        this.fabIcon = background;
        synchronized (this) {
            dirtyFlags |= 0x400000000L;
        }
        requestRebind();
    }

    /**
     * The tint list becomes fabBackgroundTint, and bit 35 sends it to fabButton.setBackgroundTint.
     */
    public final void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        this.fabBackgroundTint = tintList;
        synchronized (this) {
            dirtyFlags |= 0x800000000L;
        }
        requestRebind();
    }

    /**
     * True when this binding's own flags are nonzero or any included binding still has work. The
     * lock covers only the own-flags check, and the children are asked in order until one answers
     * true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (switchCard.hasPendingBindings()) {
            return true;
        }
        if (pistonAreaInputCard.hasPendingBindings()) {
            return true;
        }
        if (compressiveForceInputCard.hasPendingBindings()) {
            return true;
        }
        if (pistonPressureInputCard.hasPendingBindings()) {
            return true;
        }
        if (firstOutputCard.hasPendingBindings()) {
            return true;
        }
        if (secondOutputCard.hasPendingBindings()) {
            return true;
        }
        if (snackbar.hasPendingBindings()) {
            return true;
        }
        if (fabButton.hasPendingBindings()) {
            return true;
        }
        if (numberKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any other pending bits are dropped before the children are
     * invalidated and a single rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // this bit is part of every mask in executeBindings, so everything is rebound
            dirtyFlags = 0x1000000000L;
        }
        // Each child keeps its own flags, so each is invalidated separately.
        switchCard.invalidateAll();
        pistonAreaInputCard.invalidateAll();
        compressiveForceInputCard.invalidateAll();
        pistonPressureInputCard.invalidateAll();
        firstOutputCard.invalidateAll();
        secondOutputCard.invalidateAll();
        snackbar.invalidateAll();
        fabButton.invalidateAll();
        numberKeyboard.invalidateAll();
        requestRebind();
    }
}
