/*
 * Builds a full-screen, transparent dialog with its content at the bottom, chosen by the "type"
 * argument. "fav" inflates the favourite card with a number keypad below it. Any other value,
 * including a missing type, inflates the unit card. Both branches read the activity-scoped
 * UnitPreferencesViewModel. The favourite branch remembers KeypadController's rootView before
 * attaching its own keypad and puts it back in onDestroyView. selectionListener stays null unless
 * the activity implements ConverterHost.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DropdownCardBinding;
import app.databinding.KeyboardBaseBinding;
import app.databinding.UnitCardBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ListSelectionClickListener;
import app.scheduling.SwitchRunnable;
import app.units.FuelCellViewModel;
import app.units.UnitPreferencesViewModel;

import com.solvifen.myfcfriend.R;

import keypad.KeypadController;
import keypad.KeypadHost;
import keypad.KeypadTouchListener;

/**
 * The unit picker ("type" = "unit") and the favourite picker ("type" = "fav") of the calculator
 * screens, shown with the tag "ListSelectionDialog". Arguments: "type", "title", "unit_type"
 * (e.g. "areaUnit"), "label" and, for favourites, "arg_fav_type" (the favourite key).
 * The unit pick is saved by ActionClickListener and reported to the host through
 * ConverterHost.setUnit; the favourite pick is saved by ListSelectionClickListener, which then calls
 * the host view model's heart handler.
 */
public final class UnitSelectDialogFragment extends DialogFragment implements KeypadHost {
    /** The host screen's view model; the favourite picker calls its heart handler. */
    public ViewModel viewModel;
    /**
     * Taken from the "label" argument only when that argument is present, so a missing argument
     * leaves an earlier value. The unit card receives it as unitValue.
     */
    public String label;
    /**
     * Only one of unitBinding and favBinding is inflated per dialog; the other stays null.
     * keyboardBinding exists only in the favourite branch.
     */
    public DropdownCardBinding unitBinding;
    public UnitCardBinding favBinding;
    public KeyboardBaseBinding keyboardBinding;
    public ConverterHost selectionListener;
    /**
     * Holds the keypad root the screen had before this dialog attached its own. It is non-null
     * only from the favourite branch of onCreateView until onDestroyView.
     */
    private View hostKeypad;

    // Alias names the screens' listeners use: the host view model (also written viewModelStore),
    // the arguments bundle (n), setArguments (L), show (P), dismiss (M / dismissDialog) and
    // getResources (resources).
    public ViewModel viewModelStore;
    /**
     * Mirrors the last bundle passed to setArguments, null included.
     */
    public Bundle n;

    public final ViewModel hostViewModel() {
        // viewModel wins when both are set; the result is null only if neither is.
        return viewModel != null ? viewModel : viewModelStore;
    }

    @Override
    public void setArguments(Bundle args) {
        // super throws once the fragment's state is saved, so assigning n afterwards keeps n
        // unchanged when that happens.
        super.setArguments(args);
        n = args;
    }

    /**
     * Goes through the override so n is updated as well.
     */
    public final void L(Bundle args) {
        setArguments(args);
    }

    public final void P(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /**
     * Both flags are ignored; every call is a plain dismiss().
     */
    public final void M(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    public final Resources resources() {
        return getResources();
    }

    public UnitSelectDialogFragment() {
    }

    /** True when the raw screen point lies inside the view's bounds on screen. */
    public static boolean isPointInView(View view, float rawX, float rawY) {
        // For a 100×50 view at screen point (10, 20), rawX 110 with rawY 70 counts as inside
        // because both edges are inclusive; rawX 111 does not.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        return rawX >= left && rawX <= left + view.getWidth() && rawY >= top && rawY <= top + view.getHeight();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConverterHost) {
            selectionListener = (ConverterHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 lets DialogFragment pick the default theme for STYLE_NO_TITLE.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String type = args != null ? args.getString("type") : null;
        String title = args != null ? args.getString("title") : null;
        String unitType = args != null ? args.getString("unit_type") : null;
        if (args != null && args.getString("label") != null) {
            label = args.getString("label");
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        // -1 is MATCH_PARENT for both width and height.
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Being clickable, the root consumes touches on the empty area around the cards and keeps
        // receiving the rest of that gesture.
        root.setClickable(true);
        // Scoped to the activity rather than this dialog, so it outlives the dialog and is the
        // same instance that other code of that activity obtains.
        UnitPreferencesViewModel units = new ViewModelProvider(requireActivity()).get(UnitPreferencesViewModel.class);

        // type can only equal "fav" when args is non-null, which is why this branch may read args
        // directly.
        if ("fav".equals(type)) {
            FuelCellViewModel favourites = new ViewModelProvider(requireActivity()).get(FuelCellViewModel.class);
            // Gives the favourite view model the same unit preferences before the binding receives
            // it.
            favourites.unitsViewModel = units;
            favBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_list_selection_fav, root, false);
            // Without a lifecycle owner the binding doesn't observe LiveData, so the layout would
            // not follow later changes.
            favBinding.setLifecycleOwner(this);
            favBinding.enabled = Boolean.TRUE;
            favBinding.unitListViewModel = favourites;
            favBinding.conversionViewModel = units;
            favBinding.unitValue = unitType;
            favBinding.setUnitType(args.getString("arg_fav_type"));
            favBinding.titleView.setText(title);
            favBinding.secondaryButton.setOnClickListener(new ListSelectionClickListener(this, favBinding,
                    requireContext().getSharedPreferences("favs_preferences", Context.MODE_PRIVATE), 2));
            // The primary button only closes the dialog and saves nothing.
            favBinding.primaryButton.setOnClickListener(v -> dismiss());
            root.addView(favBinding.getRoot());

            // The favourite value is typed with the number keypad under the card.
            keyboardBinding = DataBindingUtil.inflate(inflater, R.layout.keyboard_wrapper, root, false);
            root.addView(keyboardBinding.getRoot());
            root.setOnTouchListener(new KeypadTouchListener(this, keyboardBinding, root, 1));
            // Read before attachKeypad runs, so the screen's own keypad root can be restored in
            // onDestroyView.
            hostKeypad = KeypadController.getInstance(requireContext()).rootView;
            attachKeypad(keyboardBinding.containerBinding.container, (ViewGroup) favBinding.getRoot());
            // Keeps the keypad above the navigation bar once it is laid out.
            root.post(new SwitchRunnable(this, 9, keyboardBinding));
        } else {
            // Reached for every type other than "fav", null included.
            unitBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_list_selection_unit, root, false);
            unitBinding.setLifecycleOwner(this);
            unitBinding.unitValue = label;
            unitBinding.setUnitType(unitType);
            unitBinding.setConversionViewModel(units);
            unitBinding.titleView.setText(title);
            unitBinding.secondaryButton.setOnClickListener(new ActionClickListener(unitBinding, 1, this));
            unitBinding.primaryButton.setOnClickListener(v -> dismiss());
            root.addView(unitBinding.getRoot());
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the window step
        // is skipped.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // With the window filling the screen and a transparent background, only the
            // bottom-aligned cards are visible.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        // The screen's own keypad takes the keys back.
        if (hostKeypad != null) {
            KeypadController.getInstance(requireContext()).rootView = hostKeypad;
            hostKeypad = null;
        }
        super.onDestroyView();
    }
}
