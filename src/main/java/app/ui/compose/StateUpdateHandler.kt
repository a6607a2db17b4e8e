/*
 * Reacts to one UI event through invoke, with caseIndex fixed at construction selecting the
 * branch. Each branch casts the event value to its expected type. It then usually writes the
 * shared MutableState and passes a value to callback, so whoever reads state and whoever owns
 * callback stay in step. The order differs. Most branches write state first, so reading state
 * inside callback sees the new value, while branches 9, 10, 13, 14, 15 and 21 call back before
 * state changes. Some branches transform the value first, by toggling, length limiting, phone
 * formatting, price parsing or wrapping it in an update object.
 */
package app.ui.compose

import app.booking3.ContactField
import app.booking3.TravellerFieldUpdate
import app.importing.ImportOption
import app.price.PriceParser
import app.textinput.TextValueChanged
import android.telephony.PhoneNumberUtils
import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.core.Price
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale

/**
 * callback receives whatever each branch passes (a String, Boolean, date, Price, update object or
 * null), and state holds whatever that branch writes, so both types vary with caseIndex.
 */
class StateUpdateHandler(
    val callback: Function1<Any?, Unit>,
    val state: androidx.compose.runtime.MutableState<Any?>,
    val caseIndex: Int,
) : Function1<Any?, Unit> {

    /**
     * Takes the same three values with state first and only reorders them into the primary
     * constructor.
     */
    constructor(state: androidx.compose.runtime.MutableState<Any?>, callback: Function1<Any?, Unit>, caseIndex: Int) : this(callback, state, caseIndex)

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as Boolean
                // The incoming Boolean is ignored; the stored flag is flipped, e.g. true becomes
                // false, and that new value is reported.
                state.value = !(state.value as Boolean)
                callback.invoke(state.value as Boolean)
            }
            1 -> {
                val value = p1 as String
                // Input longer than 2500 characters is dropped and neither state nor callback
                // changes, so state keeps its previous text; a 2500-character string passes, a
                // 2501-character one does not.
                if (value.length <= 2500) {
                    state.value = value
                    callback.invoke(value)
                }
            }
            2 -> {
                val value = p1 as String
                state.value = value
                // Stores the plain text but reports it tagged with FIRST_NAME so the receiver
                // knows which contact field changed; branch 3 does the same with LAST_NAME.
                callback.invoke(TravellerFieldUpdate(ContactField.FIRST_NAME, value))
            }
            3 -> {
                val value = p1 as String
                state.value = value
                callback.invoke(TravellerFieldUpdate(ContactField.LAST_NAME, value))
            }
            4 -> {
                val value = p1 as M1.B_2
                val text = value.a.b
                // Falls back to the raw text when it cannot be formatted.
                val number = PhoneNumberUtils.formatNumber(text, Locale.FRANCE.country) ?: text
                // The formatted number, not the raw input, goes into state, so later reads of
                // state see the formatted text.
                state.value = number
                callback.invoke(TravellerFieldUpdate(ContactField.PHONE_NUMBER, number))
            }
            5 -> {
                val date = p1 as LocalDate?
                state.value = false
                // The flag is cleared even when no date is given; callback runs only for a
                // non-null date.
                if (date != null) {
                    callback.invoke(date)
                }
            }
            6 -> {
                val date = p1 as LocalDate?
                state.value = false
                // Same as branch 5: a null date clears the flag without calling back.
                if (date != null) {
                    callback.invoke(date)
                }
            }
            7 -> {
                val policy = p1 as Policy.Checkbox
                val current = state.value as Policy.Checkbox
                // Flips checked on the stored checkbox through withChecked, but callback gets the
                // incoming policy, not the updated stored one.
                state.value = Policy.Checkbox.withChecked(current, !(state.value as Policy.Checkbox).checked)
                callback.invoke(policy)
            }
            8 -> {
                val millis = p1 as Long?
                state.value = false
                // Unlike branches 5 and 6, a null value is still passed to callback.
                callback.invoke(millis)
            }
            9 -> {
                val newQuery = p1 as String
                // callback runs before state is updated, so during the call state still holds the
                // previous query.
                callback.invoke(newQuery)
                state.value = newQuery
            }
            10 -> {
                val text = p1 as String
                callback.invoke(text)
                // state becomes true after every text change, whatever the text is.
                state.value = true
            }
            11 -> {
                val focusState = p1 as d1.y_2
                // Stores the b() result of the focus state and reports the stored value.
                state.value = (focusState as d1.A_2).b()
                callback.invoke(state.value as Boolean)
            }
            12 -> {
                val text = p1 as String
                state.value = text
                callback.invoke(text)
            }
            13 -> {
                val newQuery = p1 as String
                callback.invoke(newQuery)
                state.value = newQuery
            }
            14 -> {
                val focusState = p1 as d1.y_2
                val focusImpl = focusState as d1.A_2
                val focused = focusImpl.a()
                // Only report changes of the focus flag.
                if (focused != state.value as Boolean) {
                    callback.invoke(focusImpl.a())
                }
                // state is written on every call, even when nothing changed, so the next
                // comparison uses this call's result.
                state.value = focusImpl.a()
            }
            15 -> {
                val index = p1 as Int
                callback.invoke(index)
                // Reports the chosen index first, then clears the flag.
                state.value = false
            }
            16 -> {
                val importOption = p1 as ImportOption
                state.value = false
                // The flag is cleared before the choice is reported; branches 17 and 18 follow the
                // same order for their types.
                callback.invoke(importOption)
            }
            17 -> {
                val type = p1 as AdditionalIncomeType
                state.value = false
                callback.invoke(type)
            }
            18 -> {
                val status = p1 as ProfessionalStatus
                state.value = false
                callback.invoke(status)
            }
            19 -> {
                val text = p1 as String
                state.value = text
                callback.invoke(text)
            }
            20 -> {
                val duration = p1 as FinancingDuration
                state.value = duration
                callback.invoke(duration)
            }
            21 -> {
                val month = p1 as YearMonth
                // As in branch 15, callback runs before the flag is cleared.
                callback.invoke(month)
                state.value = false
            }
            22 -> {
                val text = p1 as String
                state.value = text
                callback.invoke(text)
            }
            23 -> {
                val duration = p1 as FinancingDuration
                state.value = duration
                callback.invoke(duration)
            }
            24 -> {
                val value = p1 as String
                state.value = value
                // Parses the text just stored; callback may receive a null Price, and state keeps
                // the raw text either way.
                val price: Price? = PriceParser.parse(state.value as String)
                callback.invoke(price)
            }
            25 -> {
                val checked = p1 as Boolean
                state.value = checked
                callback.invoke(checked)
            }
            26 -> {
                val checked = p1 as Boolean
                state.value = checked
                callback.invoke(checked)
            }
            27 -> {
                val focusState = p1 as d1.y_2
                val focusImpl = focusState as d1.A_2
                state.value = focusImpl.a()
                // Stores and reports a(), unlike branch 11, which uses b().
                callback.invoke(focusImpl.a())
            }
            28 -> {
                val focusState = p1 as d1.y_2
                state.value = (focusState as d1.A_2).a()
                callback.invoke(state.value as Boolean)
            }
            else -> {
                val newTextFieldValue = p1 as M1.B_2
                state.value = newTextFieldValue
                // state keeps the whole value, while callback receives only its a.b part wrapped
                // in TextValueChanged.
                callback.invoke(TextValueChanged(newTextFieldValue.a.b))
            }
        }
    }

}
