/*
 * Tracks the state of the three card fields of a payment form and whether checkout is allowed.
 * Each update method classifies the new text with textChangedListener as Empty, Valid or Invalid,
 * publishes it on its LiveData, then recomputes checkout from all three states. The expiration
 * date also passes the result of validateDate as extra validation. Fields start Undefined, so
 * checkout stays false until every field has been updated with a valid value.
 */
package fr.ixvator.paymentform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.common.extensions.calendar.calendarOf
import fr.ixvator.common.extensions.calendar.midnight
import fr.ixvator.common.extensions.calendar.newCalendar
import fr.ixvator.paymentform.inputs.PaymentFormInputState

import java.text.ParseException
import java.util.Calendar

import timber.log.Timber

class PaymentFormViewModel : ViewModel() {

    /**
     * Fixed value equal to the sum of the adOptions prices, 3.5 + 25; it is not computed from
     * them, so both must be edited together.
     */
    val totalPrice: Float = 28.5f

    val adOptions: List<Pair<String, Float>> =
        listOf(Pair("Pack photos supplémentaires",3.5f), Pair("A la Une 30 jours", 25f))

    private val _cardNumber =
        MutableLiveData<PaymentFormInputState>().apply { value = PaymentFormInputState.Undefined }
    val cardNumber: LiveData<PaymentFormInputState> = _cardNumber

    private val _expirationDate =
        MutableLiveData<PaymentFormInputState>().apply { value = PaymentFormInputState.Undefined }
    val expirationDate: LiveData<PaymentFormInputState> = _expirationDate

    private val _cryptogram =
        MutableLiveData<PaymentFormInputState>().apply { value = PaymentFormInputState.Undefined }
    val cryptogram: LiveData<PaymentFormInputState> = _cryptogram

    private val _checkout = MutableLiveData<Boolean>().apply { value = false }
    val checkout: LiveData<Boolean> = _checkout

    fun updateCardNumber(value: String?, rules: GenericInput.Rules?) {
        _cardNumber.value = textChangedListener(value, rules)
        updateCheckout()
    }

    fun updateExpirationDate(value: String?, rules: GenericInput.Rules?) {
        // validateDate runs before the empty check in textChangedListener; for empty text its
        // result is ignored because Empty is returned first.
        _expirationDate.value = textChangedListener(value, rules, extraValidation =  validateDate(value))
        updateCheckout()
    }

    private fun validateDate(s: String?): Boolean? =
        s?.let {
            // Current date is set to the first of the month at midnight, so a card expiring this
            // month compares as not before it and is accepted.
            val currentDate = newCalendar {
                it.set(Calendar.DAY_OF_MONTH, 1)
                midnight(it)
            }
            try {
                // The text is read as MM?YY: characters 0-1 give the month, minus 1 for Calendar's
                // zero-based months, and characters 3-4 give the two-digit year plus 2000;
                // character 2 is never checked. Text shorter than five characters or containing
                // non-digits throws, and the exception is caught below as invalid.
                val expirationDate = calendarOf(
                    year = s.subSequence(3, 5).toString().toInt() + 2000,
                    month = s.subSequence(0, 2).toString().toInt() - 1,
                    day = 1
                )
                // A month outside 01-12 is invalid, and so is a year more than ten years past the
                // current one, e.g. 2040 against 2025.
                if (s.subSequence(0, 2).toString().toInt() !in 1..12) {
                    false
                } else if (expirationDate.get(Calendar.YEAR) > currentDate.get(Calendar.YEAR) + 10) {
                    // Reject expiration dates more than 10 years ahead
                    false
                } else {
                    !expirationDate.before(currentDate)
                }
            } catch (e: IndexOutOfBoundsException) {
                Timber.d("IndexOutOfBoundsException: $e")
                false
            } catch (e: NumberFormatException) {
                Timber.d("NumberFormatException: $e")
                false
            } catch (e: ParseException) {
                Timber.d("ParseException: $e")
                false
            }
        }

    fun updateCryptogram(value: String?, rules: GenericInput.Rules?) {
        _cryptogram.value = textChangedListener(value, rules)
        updateCheckout()
    }

    private fun textChangedListener(s: String?, rules: GenericInput.Rules?, extraValidation: Boolean? = true): PaymentFormInputState {
        if (s == null || s.isEmpty()) return PaymentFormInputState.Empty
        // The first failing check decides: maxLength demands an exact length, so a rule of 3
        // rejects "12"; regexp must match the whole text; a null extraValidation fails like false.
        val valid = when {
            rules?.maxLength != null && s.length != rules.maxLength -> false
            rules?.regexp != null && rules.regexp?.let { Regex(it).matches(s) } != true -> false
            extraValidation != true -> false
            else -> true
        }
        return if (valid) PaymentFormInputState.Valid(s) else PaymentFormInputState.Invalid(s)
    }

    private fun updateCheckout() {
        // A field still Undefined, Empty or Invalid keeps checkout false.
        _checkout.value = listOf(_cardNumber.value, _expirationDate.value, _cryptogram.value).all { it is PaymentFormInputState.Valid }
    }
}
