/*
 * Turns one incoming value into a write to the shared `state` and a call to `onChange`, choosing
 * among 29 behaviours (selectors 0–27 plus a fallback) by the fixed `selector`. Each branch casts
 * `p` to the type its caller delivers (Boolean, String, TextFieldValue, Policy.Checkbox,
 * LazyListScope and others), so a value of another type throws at the cast. The branches differ in
 * whether they filter the input, whether they write `state` before or after notifying, and whether
 * `onChange` gets the raw input or what was stored. The secondary constructor is a shortcut for
 * selector 10, which builds lazy-list items instead of handling input.
 */
package app.messaging.forms

import Df0.z_2
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.internal.ComposableLambda
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import quiz.ui.IndexedItemCallback
import checkstate.ClosedSheet
import com.fenlelia.libraries.policiesselection.Policy
import app.dynamicform2.OnPhotoAddedFromCamera
import app.ewallet.ui.EWalletHistoryLazyContent
import fr.ixvator.features.cyrenex.model.TitleUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingCriterion
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.FormatSizeUIModel
import app.text3.PriceParser

/**
 * Input callbacks that write to [state] and notify [onChange]; [selector] picks the variant.
 */
class StateSyncLambda(private val onChange: Function1<Any?, Any?>, private val state: MutableState<Any?>, private val selector: Int) : Function1<Any?, Any?> {
    /**
     * Always returns Unit; `p` must have the type the selected branch casts to.
     */
    override fun invoke(p: Any?): Any? {
        when (selector) {
            // Selectors 0–2 call `onChange` before writing `state`, so a callback that reads
            // `state` still sees the previous value.
            0 -> {
                val newValue = p as Boolean
                onChange(newValue)
                state.value = newValue
            }
            1 -> {
                val newValue = p as Boolean
                onChange(newValue)
                state.value = newValue
            }
            2 -> {
                val newValue = p as Boolean
                onChange(newValue)
                state.value = newValue
            }
            3 -> {
                val toggled = p as Policy.Checkbox
                // The stored checkbox is rebuilt from itself with its Boolean negated; `onChange`
                // gets the incoming `p`, not the rebuilt value now in `state`.
                state.value = Policy.Checkbox.a(state.value as Policy.Checkbox, !(state.value as Policy.Checkbox).a)
                onChange(toggled)
            }
            4 -> {
                val newValue = p as String
                // Input is kept only if PriceParser.isAllDigits accepts it and it has at most 6
                // characters; "1234567" fails the length test, and then neither `state` nor
                // `onChange` is touched.
                if (PriceParser.isAllDigits(newValue) && newValue.length <= 6) {
                    state.value = newValue
                    onChange(newValue)
                }
            }
            5 -> {
                val newValue = p as String
                state.value = newValue
                // The value read back from `state` is the string just stored, so the callback
                // receives exactly what was written.
                onChange(state.value as String)
            }
            6 -> {
                val newValue = p as Boolean
                state.value = newValue
                onChange(newValue)
            }
            7 -> {
                val newValue = p as String
                state.value = newValue
                onChange(newValue)
            }
            8 -> {
                val toggled = p as Policy.Checkbox
                state.value = Policy.Checkbox.a(state.value as Policy.Checkbox, !(state.value as Policy.Checkbox).a)
                onChange(toggled)
            }
            9 -> {
                val newValue = p as String
                state.value = newValue
                onChange(state.value as String)
            }
            10 -> {
                val scope = p as LazyListScope
                val modelsList = state.value as ImmutableList<*>
                // Reads `state` as an ImmutableList and asks `scope` for one lazy item per
                // element; item content comes from EWalletHistoryLazyContent, which gets the list
                // and `onChange`.
                scope.items(modelsList.size, null, IndexedItemCallback(0, modelsList), ComposableLambda(EWalletHistoryLazyContent(4, modelsList, onChange), true, -632812321))
            }
            11 -> {
                val finalPrice = p as Int
                onChange(finalPrice)
                // After the Int is forwarded, `state` is reset to false.
                state.value = false
            }
            12 -> {
                val newTextValue = p as String
                // Keeps the current selection and swaps in the new text; the combined
                // TextFieldValue goes only to `onChange`, and `state` is not written.
                val selection = (state.value as TextFieldValue).selection
                onChange(TextFieldValue(newTextValue, selection))
            }
            13 -> {
                val newValue = p as TextFieldValue
                state.value = newValue
                // `state` keeps the whole TextFieldValue, selection included, while `onChange`
                // sees only its plain text.
                onChange((state.value as TextFieldValue).annotatedString.text)
            }
            14 -> {
                val newValue = p as TextFieldValue
                val oldText = (state.value as TextFieldValue).annotatedString.text
                val newText = newValue.annotatedString
                // Only a change in text notifies; moving the cursor in "ab" leaves "ab" and is
                // skipped. This branch never writes `state`.
                if (oldText != newText.text) {
                    onChange(newText.text)
                }
            }
            15 -> {
                val newValue = p as String
                state.value = newValue
                onChange(state.value as String)
            }
            16 -> {
                val selectedTitle = p as TitleUiModel
                onChange(selectedTitle)
                // Once a title is picked, `state` is set to ClosedSheet.instance.
                state.value = ClosedSheet.instance
            }
            17 -> {
                val newValue = p as TextFieldValue
                val oldText = (state.value as TextFieldValue).annotatedString.text
                val newText = newValue.annotatedString
                if (oldText != newText.text) {
                    onChange(newText.text)
                }
            }
            18 -> {
                val newText = p as String
                // Up to 5000 characters are accepted; a 5001-character input is dropped and
                // `state` keeps its old text.
                if (newText.length <= 5000) {
                    onChange(newText)
                    state.value = newText
                }
            }
            19 -> {
                val newValue = p as String
                onChange(newValue)
                state.value = newValue
            }
            20 -> {
                val formatSize = p as FormatSizeUIModel
                // Stores the chosen package size, then always reports ShippingCriterion.WEIGHT,
                // whichever size was chosen.
                state.value = formatSize.packageSize
                onChange(ShippingCriterion.WEIGHT)
            }
            21 -> {
                // `p` may be null; either way `state` becomes false and `onChange` receives null.
                val e = p as Throwable?
                state.value = false
                onChange(null)
            }
            22 -> {
                val newValue = p as String
                state.value = newValue
                onChange(newValue)
            }
            23 -> {
                val newValue = p as String
                // Stores the result of z_2.i0 applied to the input with '\n', '\t' and ' '; the
                // callback gets that stored result, not the raw input.
                state.value = z_2.i0(newValue, '\n', '\t', ' ')
                onChange(state.value as String)
            }
            24 -> {
                val newValue = p as Boolean
                state.value = newValue
                onChange(state.value as Boolean)
            }
            25 -> {
                val textFieldValue = p as TextFieldValue
                state.value = textFieldValue
                onChange(textFieldValue.annotatedString.text)
            }
            26 -> {
                val success = p as Boolean
                if (success) {
                    // Only a true result notifies; `state` must then hold a Uri, which is wrapped
                    // in OnPhotoAddedFromCamera. False does nothing.
                    onChange(OnPhotoAddedFromCamera(state.value as Uri))
                }
            }
            27 -> {
                val newValue = p as String
                state.value = newValue
                onChange(state.value as String)
            }
            else -> {
                val newValue = p as TextFieldValue
                val oldText = (state.value as TextFieldValue).annotatedString.text
                // Unlike selectors 14 and 17, this writes `state` every time, so selection-only
                // changes are stored. `onChange` still fires only when the text differs from the
                // old text.
                state.value = newValue
                if (oldText != (state.value as TextFieldValue).annotatedString.text) {
                    onChange((state.value as TextFieldValue).annotatedString.text)
                }
            }
        }
        return Unit
    }

    /**
     * Takes state first and callback second, reorders them for the primary constructor, and fixes
     * selector 10.
     */
    constructor(mutableState: MutableState<Any?>, function1: Function1<Any?, Any?>) : this(function1, mutableState, 10)
}
