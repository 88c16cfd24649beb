/*
 * Top-level helpers that push model values into Android views and attach view listeners, each
 * taking the target view as its first parameter. Observed values go through bindOutputLiveValue or
 * the dropdown binders, which find a lifecycle owner and re-apply every emission to the view.
 * Edits flow back by wrapping the AttributeChangeListener in FormattedTextWatcher or
 * SliderValueListener. Several setters compare against the view's current state or skip focused
 * fields, so a value echoed back from the model does not rewrite what the user is editing. Output
 * formatting reads the decimal_places setting from the settings_preferences file on every call.
 */
@file:JvmName("BindingAdaptersKt")

package app.listeners

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewParent
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData as F
import androidx.lifecycle.MutableLiveData as G_2
import androidx.lifecycle.LifecycleOwner as w_2
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.databinding.InverseBindingListener as AttributeChangeListener
import com.google.android.material.color.MaterialColors
import com.solvifen.myfcfriend.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import app.format.NumberFormatter as FontFileReader
import app.units.FuelCellViewModel
import app.units.UnitOption
import com.google.android.material.slider.Slider.OnChangeListener as SliderChangeListener
import android.widget.CompoundButton as CheckableSwitch
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Objects

/**
 * Only the AlternateFontStyle id selects AlternateFont; every other id, null included, falls back
 * to Lg2020Font.
 */
fun TextView.setCustomTextStyle(styleId: Int?) {
    when (styleId) {
        R.style.AlternateFontStyle -> setTextAppearance(R.style.AlternateFont)
        else -> setTextAppearance(R.style.Lg2020Font)
    }
}

fun setCardBackgroundColor(view: MaterialCardView, color: ColorStateList?) {
    // A null color leaves the card's existing background in place instead of clearing it.
    color?.let { view.setCardBackgroundColor(it) }
}

fun setDropdownLabel(view: TextView, text: String?) {
    view.text = text ?: ""
}

fun setVisibility(view: View, visible: Boolean?) {
    // Null and false both use GONE, so the hidden view also gives up its layout space.
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * Climbs from the view toward the root and takes the first lifecycle owner stored in the
 * view_tree_lifecycle_owner tag. It stops when an owner is found or when the next parent is not a
 * View. With no owner or a null value, nothing is observed and the text keeps its current content.
 */
fun bindOutputLiveValue(view: TextView, value: F<Double>?) {
    // Walk up the view tree until a lifecycle owner is found.
    var owner: w_2? = null
    var current: View? = view
    while (current != null) {
        owner = current.getTag(R.id.view_tree_lifecycle_owner) as? w_2
        if (owner != null) break
        val direct = current.parent
        // A view without a real parent can still continue the walk through a parent stored in its
        // view_parent tag.
        val parent = direct ?: (current.getTag(R.id.view_parent) as? ViewParent)
        current = parent as? View
    }
    val lifecycleOwner = owner
    if (lifecycleOwner != null && value != null) {
        // Each call registers another observer, and every emitted value is formatted by
        // bindOutputValue.
        value.observe(lifecycleOwner) { v ->
            bindOutputValue(view, v)
        }
    }
}

fun bindOutputLiveValue(view: TextView, liveData: G_2<Double>?) {
    // The mutable overload only upcasts, so both types share the same owner search.
    bindOutputLiveValue(view, liveData as F<Double>?)
}

fun setOutputUnit(view: TextView, unit: String?) {
    view.text = unit ?: ""
}

fun setDropdownEnabled(view: AutoCompleteTextView, enabled: Boolean) {
    view.isEnabled = enabled
    // Clearing focusability along with enabled keeps a disabled dropdown from taking keyboard
    // focus.
    view.isFocusable = enabled
}

fun setDropdownHint(view: AutoCompleteTextView, initialSelection: String?) {
    // Passing false sets the text without filtering, so the later popup still lists every item
    // rather than only matches for this text.
    view.setText(initialSelection, false)
    view.setOnClickListener {
        view.showDropDown()
    }
}

fun bindCellLabel(view: TextView, label: String?) {
    view.text = label ?: ""
}

fun bindCellUnit(view: TextView, unit: String?) {
    view.text = unit ?: ""
}

fun setSwitchTitle(view: TextView, title: String?) {
    view.text = title ?: ""
}

fun setOnSwitchChange(
    view: SwitchMaterial,
    onSwitchChangeListener: ((Boolean) -> Unit)?
) {
    // Even with a null callback a listener is installed, and it replaces any earlier
    // checked-change listener.
    view.setOnCheckedChangeListener { _, state ->
        onSwitchChangeListener?.invoke(state)
    }
}

fun setTextWatcher(view: EditText, attrChange: AttributeChangeListener?) {
    // addTextChangedListener adds rather than replaces, so each call stacks another watcher on the
    // field.
    view.addTextChangedListener(FormattedTextWatcher(attrChange, 2))
}

fun setEditTextString(view: EditText, value: String?) {
    // Skipping equal text avoids resetting the cursor when a two-way binding echoes the user's own
    // input.
    if (value != view.text.toString()) {
        view.setText(value ?: "")
    }
}

fun bindCardValue(view: EditText, value: Double?) {
    // Uses the default locale, so 3.14159 shows as "3.14", or as "3,14" in a comma-decimal locale.
    // Null clears the field.
    view.setText(if (value != null) "%.2f".format(value) else "")
}

fun bindCardUnit(view: TextView, unit: String?) {
    view.text = unit ?: ""
}

fun bindCardTitle(view: TextView, title: String?) {
    view.text = title ?: ""
}


/**
 * Rounds to the stored number of places, default 2, then rebuilds the string from the integer part
 * grouped by the locale NumberFormat plus the locale decimal separator. In a US locale, 1234.567
 * becomes "1234.57", splits into "1234" and "57", and displays as "1,234.57". Any failure leaves
 * the text empty.
 */
fun bindOutputValue(view: TextView, value: Double?) {
    if (value != null) {
        try {
            val sharedPreferences: SharedPreferences = view.context.getSharedPreferences(
                "settings_preferences",
                Context.MODE_PRIVATE
            )
            val decimalPlaces = sharedPreferences.getInt("decimal_places", 2)

            val formattedValue = String.format("%." + decimalPlaces + "f", value)

            val decimalSeparatorPattern = Regex("[.,]")
            val parts = formattedValue.split(decimalSeparatorPattern)


            parts.toString()
            // Non-finite values format as words such as "NaN", which toLong rejects; the catch
            // then clears the text.
            val integerPart = parts[0].toLong()

            val formatter = (NumberFormat.getNumberInstance() as DecimalFormat)
            val dfs = formatter.decimalFormatSymbols
            val decimalSeparator = dfs.decimalSeparator

            // A value between -1 and 0 has the integer part 0, whose Long drops the minus sign.
            val negativeZero = integerPart == 0L && formattedValue.startsWith("-") && formattedValue.any { it in '1'..'9' }
            // For example, -0.25 splits into "-0" and "25". The integer part 0 loses the sign, so
            // the minus is put back to show "-0.25".
            val integerFormatted = (if (negativeZero) "-" else "") + formatter.format(integerPart)
            view.text = if (decimalPlaces > 0) {
                // With zero places, %.0f yields no separator, so only the grouped integer is
                // shown.
                val fractionalPart = if (parts.size > 1) parts[1] else "0".repeat(decimalPlaces)
                "$integerFormatted$decimalSeparator$fractionalPart"
            } else {
                integerFormatted
            }
        } catch (e: Exception) {
            e.message
            view.text = ""
        }
    } else {
        view.text = ""
    }
}

fun bindSelectedDropdownIndex(
    view: AutoCompleteTextView,
    value: F<Int>?
) {
    // Without a lifecycle owner the function returns and attaches no observer.
    val owner = view.findViewTreeLifecycleOwner() ?: return
    value?.observe(owner) { index ->
        val adapter = view.adapter
        // A null index, a missing adapter, or an out-of-range index is ignored and the text stays
        // as it was. For example, index 3 with 3 items is skipped.
        if (index != null && adapter != null && index in 0 until adapter.count) {
            view.setText(adapter.getItem(index).toString(), false)
        }
    }
}

fun bindSelectedDropdownItem(
    view: AutoCompleteTextView,
    item: F<String>?
) {
    val owner = view.findViewTreeLifecycleOwner() ?: return
    item?.observe(owner) { selected ->
        view.setText(selected, false)
    }
}

fun setDropdownHintIndexed(
    view: TextInputLayout,
    selectionLiveData: F<String>?
) {
    val owner = view.findViewTreeLifecycleOwner() ?: return
    selectionLiveData?.observe(owner) { hint ->
        view.hint = hint
    }
}

fun setSliderListeners(slider: Slider, attrChange: AttributeChangeListener) {
    slider.addOnChangeListener(SliderValueListener(attrChange))
}

fun setFavDropdownItems(autoCompleteTextView: AutoCompleteTextView, viewModelFavs: List<String>?) {
    // A null or empty list removes the adapter, clears the text, and shows the add_fav hint.
    // Otherwise the list gets a new adapter, and both a click and gaining focus open the dropdown.
    if (viewModelFavs.isNullOrEmpty()) {
        autoCompleteTextView.setAdapter(null)
        autoCompleteTextView.setText("")
        autoCompleteTextView.clearListSelection()
        autoCompleteTextView.hint = autoCompleteTextView.context.getString(R.string.add_fav)
    } else {
        val favAdapter = ArrayAdapter(
            autoCompleteTextView.context,
            android.R.layout.simple_dropdown_item_1line,
            viewModelFavs
        )
        autoCompleteTextView.setAdapter(favAdapter)
        autoCompleteTextView.setOnClickListener {
            autoCompleteTextView.showDropDown()
        }
        autoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                autoCompleteTextView.showDropDown()
            }
        }
    }
}

fun handleFocusChanges(editText: EditText, needsHint: Boolean?, currentHint: Boolean?) {
    // Runs on every focus gain or loss and restores the hint kept in the view's tag, which
    // handleInputFocusChanges stores there.
    editText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        if (needsHint == true) {
            editText.hint = editText.tag as? String
        }
    }
}

fun bindSharedPreferences(view: View, sharedPreferences: SharedPreferences?) {
}

fun bindDropdownItems(view: AutoCompleteTextView, items: List<String>?) {
    Objects.toString(items)
    Objects.toString(view.context)
    Objects.toString(view.parent)
    if (items != null) {
        view.setAdapter(
            ArrayAdapter(
                view.context,
                android.R.layout.simple_dropdown_item_1line,
                items
            )
        )
    }
}

fun bindDropdownItemsIndexed(view: AutoCompleteTextView, items: List<UnitOption>?) {
    Objects.toString(items)
    Objects.toString(view.context)
    Objects.toString(view.parent)
    if (items != null) {
        // Only names are listed, in the same order, so dropdown position i corresponds to
        // items[i].
        val list = items.map { it.name }
        view.setAdapter(
            ArrayAdapter(
                view.context,
                android.R.layout.simple_dropdown_item_1line,
                list
            )
        )
    }
}

fun setDeleteIconVisibility(imageView: ImageView, findSelected: Boolean) {
    // Note the inversion: true hides the icon.
    imageView.visibility = if (findSelected) View.GONE else View.VISIBLE
}

fun setInputValueListener(editText: EditText, attrChange: AttributeChangeListener?) {
    if (attrChange == null) return
    editText.addTextChangedListener(FormattedTextWatcher(attrChange, 1))
}

fun setImageTint(view: ImageView, tintState: ColorStateList?) {
    tintState?.let { view.imageTintList = it }
}

fun setCardCornerRadius(view: MaterialCardView, radiusCorner: Float?) {
    radiusCorner?.let { view.radius = it }
}

fun setViewStyle(view: MaterialCardView, newViewId: Int) {
    with(view) {
        // Reads the _textColor attribute from the style newViewId, falling back to the theme's
        // themeColor, and applies it as the card background. The finally block releases the typed
        // array even if reading fails.
        val attributes = context.theme
            .obtainStyledAttributes(newViewId, intArrayOf(R.attr._textColor))
        try {
            val defaultColor = MaterialColors.getColor(this, R.attr.themeColor)
            val textColor = attributes.getColor(0, defaultColor)
            setCardBackgroundColor(textColor)
        } finally {
            attributes.recycle()
        }
    }
}

fun setHeartIconVisibility(view: ImageView, favExists: Boolean?) {
    // Only null hides the icon; both true and false show it.
    view.visibility = if (favExists == null) View.GONE else View.VISIBLE
}

fun setDeleteIconAlpha(imageView: ImageView, currentText: G_2<String>?, hintText: String?) {
    imageView.alpha = 0.38f
    val hasText = !currentText?.value.isNullOrBlank()
    val hintMissing = hintText.isNullOrBlank()
    // Full opacity when the text is non-blank or a hint exists. For example, empty text and a null
    // hint give 0.38.
    val fullAlpha = if (hasText || !hintMissing) 1.0f else 0.38f
    imageView.alpha = fullAlpha
}

/**
 * The hint is shown at first and whenever the field has focus, and cleared whenever it loses
 * focus.
 */
fun setHintOnFocus(editText: EditText, hint: String?) {
    editText.hint = hint

    editText.onFocusChangeListener = View.OnFocusChangeListener { _, focusChanged ->
        if (focusChanged) {
            editText.hint = hint
        } else {
            editText.hint = ""
        }
    }
}

fun handleInputFocusChanges(editText: EditText, previousFocus: Boolean?, currentFocus: Boolean?) {
    // If previousFocus is true, every focus change restores the hint from the tag. Otherwise,
    // gaining focus moves the hint into the tag and blanks it, and losing focus changes nothing.
    editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (previousFocus == true) {
            editText.hint = editText.tag as? String
        } else if (hasFocus) {
            editText.tag = editText.hint
            editText.hint = ""
        }
    }
}

fun bindSwitchState(view: CheckableSwitch, state: Boolean?) {
    state?.let {
        // Writing only on a real change keeps checked-change listeners from firing for a repeated
        // value.
        if (view.isChecked != it) {
            view.isChecked = it
        }
    }
}

fun setValue(slider: Slider, value: Float) {
    // Returning early on an equal value keeps change listeners from firing for an echo of the
    // slider's own value.
    if (slider.value == value) return
    slider.value = value
}

fun setOnValueChangeListener(slider: Slider, listener: SliderChangeListener?) {
    // Listeners accumulate, since each call adds one more.
    listener?.let { slider.addOnChangeListener(it) }
}

fun setInputValue(editText: EditText, value: String?, useNumberParser: Boolean) {
    // A focused field is never rewritten, so the user's typing is not replaced by the model's
    // value.
    if (editText.hasFocus()) {
        return
    }

    val currentText = editText.text?.toString().orEmpty()
    if (value.isNullOrBlank()) {
        if (currentText.isNotBlank()) {
            editText.setText("")
        }
        return
    }

    try {
        // NumberFormat.parse reads a leading number in the default locale. Text it cannot parse
        // throws, the empty catch swallows it, and the field keeps its text.
        val parsedNumber = NumberFormat.getInstance().parse(value)?.toDouble()
        val parsedString = parsedNumber?.let {
            FontFileReader.formatNumber(editText.context, it, useNumberParser)
        }
        if (parsedString != null && currentText != parsedString) {
            editText.setText(parsedString)
        }
    } catch (e: Exception) {
    }
}

/**
 * Follows the same focus, blank, and parse steps as setInputValue, and writes only when the
 * formatted text differs.
 */
fun bindFormattedValue(editText: EditText, value: String?, useNumberParser: Boolean) {
    if (editText.hasFocus()) {
        return
    }

    val currentText = editText.text?.toString().orEmpty()
    if (value.isNullOrBlank()) {
        if (currentText.isNotBlank()) {
            editText.setText("")
        }
        return
    }

    try {
        val parsedNumber = NumberFormat.getInstance().parse(value)?.toDouble()
        val formatted = parsedNumber?.let {
            FontFileReader.formatNumber(editText.context, it, useNumberParser)
        }
        if (formatted != null && currentText != formatted) {
            editText.setText(formatted)
        }
    } catch (ignored: Exception) {
    }
}

fun setFormattedValueListener(editText: EditText, attrChange: AttributeChangeListener?) {
    if (attrChange == null) return
    // A null listener attaches nothing; otherwise one more watcher is added on each call.
    editText.addTextChangedListener(FormattedTextWatcher(attrChange, 0))
}

fun setFavoriteIcon(imageView: ImageView, isFav: Boolean, heartListener: View.OnClickListener?) {
    // Visibility depends only on whether a click listener was supplied; the listener itself is not
    // attached here.
    imageView.visibility = if (heartListener != null) View.VISIBLE else View.GONE
    imageView.setImageResource(if (isFav) R.drawable.red_heart else R.drawable.white_heart)
}

fun bindFavoriteIcon(view: ImageView, isFav: Boolean) {
    view.setImageResource(if (isFav) R.drawable.red_heart else R.drawable.white_heart)
}

fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
}

fun setImageResource(imageView: ImageView, isFav: Boolean) {
    imageView.setImageResource(if (isFav) R.drawable.red_heart else R.drawable.white_heart)
}

fun setOnHeartClick(view: View, listener: (() -> Unit)?) {
    // A null listener still makes the view clickable, and the click does nothing.
    view.setOnClickListener {
        listener?.invoke()
    }
}

fun bindFavsViewModel(view: LinearLayout, viewModel: FuelCellViewModel?) {
}
