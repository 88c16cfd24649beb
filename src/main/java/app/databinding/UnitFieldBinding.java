/*
 * Binds one unit-entry card to a label, a unit LiveData holding the value text, a choices list,
 * enabled and editable flags, and a FuelCellViewModel. The card holds a title, a label text, an
 * editable value field, a unit dropdown and a clear icon. Each setter stores its value, sets its
 * bit in dirtyFlags and schedules a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose masks intersect them; the 0x4000 bit from invalidateAll is in every
 * mask and also wires the listeners. Typing in the value field writes back into the unit LiveData,
 * and the clear icon's click listener calls back into _internalCallbackOnClick, which maps the
 * label to a property name, finds the selected unit and sets pendingState to the label.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listeners.BindingAdaptersKt;
import binding.ActivityBinding2;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.solvifen.myfcfriend.generated.callback.OnClickListener;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import tags.ListenerTags;
import app.units.FuelCellViewModel;
import app.units.UnitOption;
import app.units.UnitPreferencesViewModel;
import app.units.UnitSelection;
import viewadapters.BindingAdapters;
import watchers.TextChangeWatcher;

public final class UnitFieldBinding extends ActivityBinding2 implements OnClickListener.Listener {
	public Boolean enabledFlag;
	public Boolean editableFlag;
	public String label;
	public MutableLiveData unitLiveData;
	public FuelCellViewModel unitHolder;
	public ArrayList choices;
	public final TextView titleView;
	public final TextView valueView;
	public final EditText editText;
	public final AutoCompleteTextView dropdownView;
	public final InverseBindingListener formatListener;
	public final InverseBindingListener changeListener;
	/**
	 * Pending-work bit set read by executeBindings: 0x1 unit LiveData, 0x8 choices, 0x80 label,
	 * 0x400 holder, 0x2000 dropdown text, 0x4000 full rebind. Higher bits are only ORed into the
	 * local copy inside executeBindings to gate derived conditions.
	 */
	public long dirtyFlags;
	public final ImageView clearIcon;
	public final OnClickListener clearClickListener;

	public UnitFieldBinding(View view) {
		super(null, view, 2);
		this.formatListener = new InverseBindingListener() {
			// Two-way binding of the value field: the typed text goes back into unitLiveData.
			@Override
			public void onChange() {
				String text = editText.getText().toString();
				MutableLiveData liveData = unitLiveData;
				if (liveData != null) {
					liveData.setValue(text);
				}
			}
		};
		this.changeListener = new InverseBindingListener() {
			// The dropdown text takes part in the delete icon's alpha (mask 0x6001).
			@Override
			public void onChange() {
				synchronized (UnitFieldBinding.this) {
					dirtyFlags |= 0x2000L;
				}
				requestRebind();
			}
		};
		// -1 marks every bit pending until invalidateAll, called last, replaces it with 0x4000.
		this.dirtyFlags = -1L;
		// The casts fix the index of each tagged view: 0 card, 1 valueView, 2 editText, 3
		// dropdownView, 4 titleView, 5 clearIcon.
		Object[] objects1 = ActivityBinding2.mapBindings(view, 6, null, null);
		TextView titleView = (TextView) objects1[4];
		TextView valueView = (TextView) objects1[1];
		EditText editText = (EditText) objects1[2];
		AutoCompleteTextView dropdownView = (AutoCompleteTextView) objects1[3];
		this.titleView = titleView;
		this.valueView = valueView;
		this.editText = editText;
		this.dropdownView = dropdownView;
		this.titleView.setTag(null);
		this.valueView.setTag(null);
		this.editText.setTag(null);
		this.dropdownView.setTag(null);
		((MaterialCardView) objects1[0]).setTag(null);
		this.clearIcon = (ImageView) objects1[5];
		this.clearIcon.setTag(null);
		this.setRootTag(view);
		// The listener is attached to clearIcon only during a full binding pass, and its clicks
		// reach _internalCallbackOnClick.
		this.clearClickListener = new OnClickListener(this, 1);
		this.invalidateAll();
	}

	public final void setUnitLiveData(MutableLiveData unitLiveData) {
		// Registering under local field id 0 makes later value changes arrive in onFieldChangedAt
		// case 0, which sets the same bit 0x1 as this setter, so the value text and the icon alpha
		// refresh both when the LiveData is replaced and when its value changes.
		this.registerLiveData(0, unitLiveData);
		this.unitLiveData = unitLiveData;
		synchronized (this) {
			this.dirtyFlags |= 0x00000001L;
		}
		this.notifyPropertyChanged(68);
		super.scheduleRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int fieldId, View callbackArg_0) {
		int at = 0;  String label = this.label;
		FuelCellViewModel unitHolder = this.unitHolder;
		// With no holder, no key for the label or no LiveData for the key, the click does nothing;
		// a null label makes checkNotNullParameter throw.
		if (unitHolder == null)return;
		Intrinsics.checkNotNullParameter(label, "label");
		String key = unitHolder.findKeyByLabel(label);
		if (key == null)return;
		LiveData liveData = unitHolder.getLiveData(key);
		if (liveData == null)return;
		String value = (String) liveData.getValue();
		// turn the snake_case key into a camelCase property name
		String separator = String.valueOf((new char[]{'_'})[0]);
		// Splitting on '_' keeps empty pieces: "dew_point_temp" gives [dew, point, temp], "a__b"
		// gives [a, , b], and a key without '_' becomes a one-element list.
		int next = key.indexOf(separator, 0);
		int position = -1;
		List parts;
		if (next != -1) {
			ArrayList split = new ArrayList<>(10);
			parts = split;
			int start = 0;
			do {
				split.add(key.subSequence(start, next).toString());
				start = separator.length() + next;
				next = key.indexOf(separator, start);
			} while (next != -1);
			split.add(key.subSequence(start, key.length()).toString());
		} else {
			parts = Collections.singletonList(key.toString());
		}
		ArrayList words = new ArrayList<>(parts.size());
		Iterator iterator = parts.iterator();
		int partIndex = 0;
		while (iterator.hasNext()) {
			Object part = iterator.next();
			int nextIndex = partIndex + 1;
			// partIndex only goes negative after int overflow, which this guard turns into an
			// ArithmeticException.
			if (partIndex < 0) {
				throw new ArithmeticException("Index overflow has happened.");
			}
			String word = (String) part;
			// Every piece but the first has a lowercase first character title-cased, while empty
			// pieces are added unchanged, so [dew, point, temp] joins to dewPointTemp and [a, , b]
			// to aB.
			if (partIndex != 0 && word.length() > 0) {
				char first = word.charAt(0);
				char upper = Character.isLowerCase(first) ? Character.toTitleCase(first)
						: String.valueOf(first).charAt(0);
				String rest = word.substring(1);
				Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
				word = upper + rest;
			}
			words.add(word);
			partIndex = nextIndex;
		}
		String propertyName = String.join("", words);
		// unitsViewModel must be initialised on the holder; otherwise the Kotlin helper throws
		// before the throw null is reached.
		UnitPreferencesViewModel unitsViewModel = unitHolder.unitsViewModel;
		if (unitsViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("unitsViewModel");
			throw null;
		}
		// The symbol is looked up under the property name plus "Unit", e.g. dewPointTempUnit. A
		// null or empty symbol skips the index search and leaves index null.
		String selectedUnitSymbol = unitsViewModel.getSelectedUnitSymbol(propertyName + "Unit");
		Integer index = null;
		if (selectedUnitSymbol != null && !selectedUnitSymbol.isEmpty()) {
			UnitPreferencesViewModel unitsViewModel2 = unitHolder.unitsViewModel;
			if (unitsViewModel2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("unitsViewModel");
				throw null;
			}
			Intrinsics.checkNotNullParameter(propertyName, "propertyName");
			UnitSelection options;
			// The switch dispatches on String.hashCode and confirms each hit with equals. Any name
			// not listed, or one that shares a hash but differs in text, throws
			// IllegalArgumentException, so every key reaching here must camel-case to a listed
			// name. All five temperature fields share temperatureUnits, both pressures use
			// pressureUnits and both areas use areaUnits.
			switch (propertyName.hashCode()) {
				case -415092139 :
					if (propertyName.equals("compressiveForce")) {
						options = unitsViewModel2.compressiveForceUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case -365141282 :
					if (propertyName.equals("pistonPressure")) {
						options = unitsViewModel2.pressureUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case -3165422 :
					if (propertyName.equals("humidifierMixTemp")) {
						options = unitsViewModel2.temperatureUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case 578132494 :
					if (propertyName.equals("dewPointTemp")) {
						options = unitsViewModel2.temperatureUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case 704279955 :
					if (propertyName.equals("airVentTemp")) {
						options = unitsViewModel2.temperatureUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case 1678531016 :
					if (propertyName.equals("cathodeInPressure")) {
						options = unitsViewModel2.pressureUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case 1781647068 :
					if (propertyName.equals("coolantInletTemperature")) {
						options = unitsViewModel2.temperatureUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case 1940212538 :
					if (propertyName.equals("coolantDeltaT")) {
						options = unitsViewModel2.temperatureUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case 2022517597 :
					if (propertyName.equals("stackPower")) {
						options = unitsViewModel2.powerUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case 2043400371 :
					if (propertyName.equals("activeArea")) {
						options = unitsViewModel2.areaUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case 373576102 :
					if (propertyName.equals("pistonArea")) {
						options = unitsViewModel2.areaUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case 1126940025 :
					if (propertyName.equals("current")) {
						options = unitsViewModel2.currentUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case -37157585 :
					if (propertyName.equals("currentDensity")) {
						options = unitsViewModel2.currentDensityUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case -960444490 :
					if (propertyName.equals("stackVoltage")) {
						options = unitsViewModel2.voltageUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				case -2109194945 :
					if (propertyName.equals("averageCellVoltage")) {
						options = unitsViewModel2.voltageUnits;
						break;
					} else {
						throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
					}
				default :
					throw new IllegalArgumentException("Unknown property: ".concat(propertyName));
			}
			// at counts the options examined, so a match at the third option gives 2; position
			// stays -1 when no option name equals the symbol.
			for (UnitOption option : (List<UnitOption>) options.options) {
				if (option.name.equals(selectedUnitSymbol)) {
					position = at;
					break;
				}
				++at;
			}
			// index is non-null whenever a symbol was found, even when the search ended at -1.
			index = position;
		}
		// The click is dropped only when the LiveData has no value and no symbol was selected;
		// otherwise pendingState receives the label, not the value or the index.
		if (value == null && index == null)return;
		unitHolder.pendingState.setValue(label);
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing the flags under the lock means bits set by setters or listeners
		// during this pass stay pending for the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ArrayList choices = this.choices;
		String label = this.label;
		Boolean editableFlag = this.editableFlag;
		MutableLiveData unitLiveData = this.unitLiveData;
		Boolean enabledFlag = this.enabledFlag;
		boolean labelNotNull = false;
		// Mask 0x4080 is label or full rebind. A non-null label adds 0x10000 and 0x100000, which
		// enable the resource comparisons below.
		if ((dirtyFlags & 16512L) != 0L) {
			labelNotNull = label != null;
			if ((dirtyFlags & 16512L) != 0L) {
				if (labelNotNull) {
					dirtyFlags |= 269549568L;
				} else {
					dirtyFlags |= 134774784L;
				}
			}
		}
		boolean editableNull = false;
		// Mask 0x4101 includes the LiveData bit 0x1 and the full-rebind bit.
		if ((dirtyFlags & 16641L) != 0L) {
			editableNull = editableFlag == null;
			if ((dirtyFlags & 16641L) != 0L) {
				if (editableNull) {
					dirtyFlags |= 4194304L;
				} else {
					dirtyFlags |= 2097152L;
				}
			}
		}
		Editable editable = null;
		String valueOfEditable = null;
		if ((dirtyFlags & 24577L) != 0L) {
			editable = this.dropdownView.getText();
			if (editable != null) {
				valueOfEditable = editable.toString();
			}
		}
		String unitLiveDataValue = null;
		if ((dirtyFlags & 24833L) != 0L) {
			if ((dirtyFlags & 16641L) != 0L) {
				if (unitLiveData != null) {
					unitLiveDataValue = (String) unitLiveData.getValue();
				}
			}
		}
		boolean deleteIconVisible = false;
		if ((dirtyFlags & 18432L) != 0L) {
			deleteIconVisible = ActivityBinding2.safeUnbox(enabledFlag);
		}
		boolean pendingVoltage = false;
		// Each link of this chain is computed only when the previous link set its gating bit.
		// 0x10000 lets pendingVoltage compare against the first string, a true result sets
		// 0x1000000 for labelIcon, which sets 0x4000000 for visibleAverage, which sets 0x40000 for
		// visibleErrorTitle.
		if ((dirtyFlags & 65536L) != 0L) {
			pendingVoltage = !(label != null
					? label.equals(this.dropdownView.getResources().getString(2131952025))
					: false);
		}
		boolean labelAverage = false;
		if ((dirtyFlags & 1048576L) != 0L && label != null) {
			labelAverage = label.equals(this.titleView.getResources().getString(2131952025));
		}
		// A null editableFlag is passed as false instead of being unboxed.
		boolean visibleValue = (dirtyFlags & 16641L) != 0L
				? editableNull == false ? editableFlag.booleanValue() : false
				: false;
		String textLabel = null;
		if ((dirtyFlags & 16512L) != 0L) {
			// A null label falls back to a string resource for valueView.
			textLabel = labelNotNull ? label : this.valueView.getResources().getString(2131951762);
		}
		// 8 and 0 are View.GONE and View.VISIBLE.
		int visibleSystemUi = 8;
		int visibilityTitle = 0;
		// The title is shown only when the label equals the same string resource that
		// pendingVoltage compares against.
		if ((dirtyFlags & 16512L) != 0L) {
			if (!labelNotNull) {
				pendingVoltage = false;
			}
			if (!labelNotNull) {
				labelAverage = false;
			}
			if ((dirtyFlags & 16512L) != 0L) {
				if (pendingVoltage) {
					dirtyFlags |= 16777216L;
				} else {
					dirtyFlags |= 8388608L;
				}
			}
			if ((dirtyFlags & 16512L) != 0L) {
				if (labelAverage) {
					dirtyFlags |= 4294967296L;
				} else {
					dirtyFlags |= 2147483648L;
				}
			}
			if (!labelAverage) {
				visibilityTitle = 8;
			} else {
				visibilityTitle = 0;
			}
		} else {
			// Without the label or full-rebind bit, these values reach no view, because the
			// visibility updates below test the same mask.
			pendingVoltage = false;
			visibilityTitle = 0;
		}
		boolean labelIcon = false;
		if ((dirtyFlags & 16777216L) != 0L) {
			labelIcon = !(label != null
					? label.equals(this.dropdownView.getResources().getString(2131951988))
					: false);
		}
		if ((dirtyFlags & 16512L) != 0L) {
			if (!pendingVoltage) {
				labelIcon = false;
			}
			if ((dirtyFlags & 16512L) != 0L) {
				if (labelIcon) {
					dirtyFlags |= 67108864L;
				} else {
					dirtyFlags |= 33554432L;
				}
			}
		} else {
			labelIcon = false;
		}
		boolean visibleAverage = false;
		if ((dirtyFlags & 67108864L) != 0L) {
			visibleAverage = !(label != null
					? label.equals(this.dropdownView.getResources().getString(2131951663))
					: false);
		}
		if ((dirtyFlags & 16512L) != 0L) {
			if (!labelIcon) {
				visibleAverage = false;
			}
			if ((dirtyFlags & 16512L) != 0L) {
				if (visibleAverage) {
					dirtyFlags |= 262144L;
				} else {
					dirtyFlags |= 131072L;
				}
			}
		} else {
			visibleAverage = false;
		}
		boolean visibleErrorTitle = false;
		if ((dirtyFlags & 262144L) != 0L) {
			visibleErrorTitle = !(label != null
					? label.equals(this.dropdownView.getResources().getString(2131951803))
					: false);
		}
		if ((dirtyFlags & 16512L) != 0L) {
			if (!visibleAverage) {
				visibleErrorTitle = false;
			}
			if ((dirtyFlags & 16512L) != 0L) {
				if (visibleErrorTitle) {
					dirtyFlags |= 1073741824L;
				} else {
					dirtyFlags |= 536870912L;
				}
			}
			// The dropdown is visible only when the label is non-null and differs from all four
			// compared strings. For example, a label equal to the second string gives
			// pendingVoltage true but labelIcon false, so visibleSystemUi stays 8.
			if (visibleErrorTitle) {
				visibleSystemUi = 0;
			}
		} else {
			visibleSystemUi = 0;
		}
		if ((dirtyFlags & 16512L) != 0L) {
			this.titleView.setVisibility(visibilityTitle);
			BindingAdapters.setText(this.valueView, textLabel);
			this.dropdownView.setVisibility(visibleSystemUi);
		}
		// Listener wiring runs only while bit 0x4000 is pending, as after invalidateAll, not on
		// every value change.
		if ((dirtyFlags & 16384L) != 0L) {
			BindingAdaptersKt.setFormattedValueListener(this.editText, this.formatListener);
			BindingAdaptersKt.setHintOnFocus(this.editText, this.editText.getResources().getString(2131951807));
			BindingAdaptersKt.handleFocusChanges(this.editText, true, true);
			InverseBindingListener changeListener = this.changeListener;
			TextChangeWatcher watcher;
			if (changeListener == null) {
				watcher = null;
			} else {
				watcher = new TextChangeWatcher(2, changeListener);
			}
			int listenerTag = ListenerTags.marker;
			// the previously attached watcher is kept in the view's tag
			Object previous = this.dropdownView.getTag(2131362496);
			this.dropdownView.setTag(2131362496, watcher);
			TextWatcher previousWatcher = (TextWatcher) previous;
			// Removing the previous watcher before adding the new one keeps repeated full rebinds
			// from stacking watchers that would each set 0x2000.
			if (previousWatcher != null) {
				this.dropdownView.removeTextChangedListener(previousWatcher);
			}
			if (watcher != null) {
				this.dropdownView.addTextChangedListener(watcher);
			}
			this.clearIcon.setOnClickListener(this.clearClickListener);
		}
		if ((dirtyFlags & 16641L) != 0L) {
			BindingAdaptersKt.bindFormattedValue(this.editText, unitLiveDataValue, visibleValue);
		}
		if ((dirtyFlags & 16392L) != 0L) {
			// The dropdown items are reset when choices change (bit 0x8) or on a full rebind.
			BindingAdaptersKt.setFavDropdownItems(this.dropdownView, choices);
		}
		if ((dirtyFlags & 18432L) != 0L) {
			BindingAdaptersKt.setDeleteIconVisibility(this.clearIcon, deleteIconVisible);
		}
		if ((dirtyFlags & 24577L) != 0L) {
			// The alpha adapter gets the LiveData itself plus the dropdown text read above.
			BindingAdaptersKt.setDeleteIconAlpha(this.clearIcon, unitLiveData, valueOfEditable);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including the -1 or 0x4000 left by construction.
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, because 0x4000 alone is in every view mask and so
			// drives a complete pass.
			this.dirtyFlags = 16384L;
		}
		this.scheduleRebind();
	}

	@Override
	public final boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
		// Only a LiveData change (fieldId 0) on local field 0 or 1 sets a bit and returns true;
		// all other ids return false. Field 0 is the unit LiveData registered in setUnitLiveData.
		switch (localFieldId) {
			case 0 : {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x00000001L;
				}
				return true;
			}
			case 1 : {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x00000002L;
				}
				return true;
			}
		}
		return false;
	}

	public final void setChoices(List list) {
		// The cast needs an ArrayList; any other List implementation throws ClassCastException
		// here.
		this.choices = (ArrayList) list;
		synchronized (this) {
			this.dirtyFlags |= 0x00000008L;
		}
		this.notifyPropertyChanged(19);
		this.scheduleRebind();
	}

	public final void setUnitHolder(FuelCellViewModel unitHolder) {
		this.unitHolder = unitHolder;
		synchronized (this) {
			// Bit 0x400 is in no mask of executeBindings; the holder is read only when the clear
			// icon is clicked.
			this.dirtyFlags |= 0x00000400L;
		}
		this.notifyPropertyChanged(20);
		this.scheduleRebind();
	}

	public final void setLabel(String label) {
		this.label = label;
		synchronized (this) {
			// Bit 0x80 drives titleView visibility, the valueView text and dropdown visibility
			// through mask 0x4080.
			this.dirtyFlags |= 0x00000080L;
		}
		this.notifyPropertyChanged(31);
		this.scheduleRebind();
	}
	// The same setters under the names the other bindings call them.

	public final void setUnitsViewModel(FuelCellViewModel unitHolder) {
		this.setUnitHolder(unitHolder);
	}

	public final void setUnitNames(List list) {
		this.setChoices(list);
	}
}
