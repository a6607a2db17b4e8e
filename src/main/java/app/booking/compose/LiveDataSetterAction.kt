/*
 * Acts as one callback that casts its single argument to the type its case expects and writes a
 * pair of values into two untyped mutable states. A mismatched argument makes the cast throw
 * `ClassCastException` before any state is written. Error cases reset flags, selection cases store
 * the chosen value and set a flag to true, and index cases read a list from the first state to
 * fill the second. For those index cases, the first state must already hold a `SearchRequestList`
 * when the callback runs.
 */
package app.booking.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.focus.FocusChangedEvent
import app.payment.steps.SearchRequestList
import app.ui.compose12.LoadState
import app.ui.compose12.LoadStateSuccess
import areacode2.AreaCode
import com.fenlelia.libraries.policiesselection.Policy
import com.fenlelia.libraries.obrarex.variants.AdVariantsEvent
import com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectActivity
import com.google.android.gms.maps.model.LatLngBounds
import d1.A_2
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel

/**
 * `caseIndex` picks the case. Any value outside 0 to 19 falls into the Boolean branch at the end.
 * Because both states hold `Any?`, each case's writes decide what type their readers see.
 */
class LiveDataSetterAction(
    val primaryLiveData: MutableState<Any?>,
    val secondaryLiveData: MutableState<Any?>,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                // The throwable itself is not read, but the cast still rejects other types.
                // Primary becomes `false` and secondary is cleared to `null`, whereas cases 7 and
                // 8 set secondary to `false` instead.
                val e: Throwable = p as Throwable
                primaryLiveData.value = false
                secondaryLiveData.value = null
            }
            1 -> {
                val bookingPriceDetailsInfo: BookingPriceDetailsInfo = p as BookingPriceDetailsInfo
                primaryLiveData.value = bookingPriceDetailsInfo
                secondaryLiveData.value = true
            }
            // Cases 2, 9 and 10 behave identically: primary gets the hyperlink's `checkboxPolicy`
            // and secondary becomes `true`.
            2 -> {
                val hyperlink: Policy.Hyperlink = p as Policy.Hyperlink
                primaryLiveData.value = hyperlink.checkboxPolicy
                secondaryLiveData.value = true
            }
            3 -> {
                val areaCode: AreaCode = p as AreaCode
                // Case 3 blanks primary and stores the area code in secondary. Case 19 does the
                // reverse.
                primaryLiveData.value = ""
                secondaryLiveData.value = areaCode
            }
            4 -> {
                val it: HostAdBookingUiModel = p as HostAdBookingUiModel
                primaryLiveData.value = it.bookingId
                secondaryLiveData.value = true
            }
            5 -> {
                val it: FocusState = p as FocusState
                // The same `FocusState` is cast once more, and a single `b()` result feeds both
                // primary and the `FocusChangedEvent`, so the two always agree.
                val booleanState = it as A_2
                primaryLiveData.value = booleanState.b()
                secondaryLiveData.value = FocusChangedEvent(booleanState.b())
            }
            6 -> {
                val pseudo: String = p as String
                primaryLiveData.value = pseudo
                secondaryLiveData.value = true
            }
            7 -> {
                val e: Throwable = p as Throwable
                primaryLiveData.value = false
                secondaryLiveData.value = false
            }
            8 -> {
                val e: Throwable = p as Throwable
                primaryLiveData.value = false
                secondaryLiveData.value = false
            }
            9 -> {
                val hyperlink: Policy.Hyperlink = p as Policy.Hyperlink
                primaryLiveData.value = hyperlink.checkboxPolicy
                secondaryLiveData.value = true
            }
            10 -> {
                val hyperlink: Policy.Hyperlink = p as Policy.Hyperlink
                primaryLiveData.value = hyperlink.checkboxPolicy
                secondaryLiveData.value = true
            }
            11 -> {
                val it: Int = p as Int
                // Writes the element at position `it` of the list held in primary. If primary does
                // not hold a `SearchRequestList`, or `it` is out of range, the cast or lookup
                // throws. Case 12 is identical.
                secondaryLiveData.value =
                    (primaryLiveData.value as SearchRequestList).searchRequests[it]
            }
            12 -> {
                val it: Int = p as Int
                secondaryLiveData.value =
                    (primaryLiveData.value as SearchRequestList).searchRequests[it]
            }
            13 -> {
                val it: LatLngBounds = p as LatLngBounds
                // Case 13 clears the bounds and sets the flag `false`. Case 14 stores the bounds
                // and sets it `true`.
                primaryLiveData.value = null
                secondaryLiveData.value = false
            }
            14 -> {
                val it: LatLngBounds = p as LatLngBounds
                primaryLiveData.value = it
                secondaryLiveData.value = true
            }
            15 -> {
                val loadState: LoadState = p as LoadState
                (loadState as? LoadStateSuccess)?.let {
                    // Only a `LoadStateSuccess` writes anything. Secondary is `true` when width is
                    // at least height: 800×600 gives `true`, 600×800 gives `false`, and a square
                    // gives `true`. An unspecified size has NaN dimensions, which makes the
                    // comparison `false`.
                    primaryLiveData.value = it.painter.intrinsicSize
                    secondaryLiveData.value =
                        it.painter.intrinsicSize.width >= it.painter.intrinsicSize.height
                }
            }
            16 -> {
                val it: AdVariantsEvent.OnFieldClick = p as AdVariantsEvent.OnFieldClick
                (it as? AdVariantsEvent.OnFieldClick)?.let {
                    // Cases 16 and 18 write the same values: primary becomes `true` and the click
                    // event itself is stored in secondary.
                    primaryLiveData.value = true
                    secondaryLiveData.value = it
                }
            }
            17 -> {
                val it: Long? = p as Long?
                primaryLiveData.value = false
                // A `null` argument is accepted. Primary still becomes `false`, but secondary
                // keeps its previous value.
                if (it != null)
                    secondaryLiveData.value = it
            }
            18 -> {
                val it: AdVariantsEvent.OnFieldClick = p as AdVariantsEvent.OnFieldClick
                val requestCode: Int = WelnoZaSelectActivity.defaultCode
                (it as? AdVariantsEvent.OnFieldClick)?.let {
                    primaryLiveData.value = true
                    secondaryLiveData.value = it
                }
            }
            19 -> {
                val areaCode: AreaCode = p as AreaCode
                primaryLiveData.value = areaCode
                secondaryLiveData.value = ""
            }
            else -> {
                val it: Boolean = p as Boolean
                val shouldReset: Boolean = it
                // `false` clears primary to `null` before secondary records `false`. `true` leaves
                // primary unchanged and sets secondary `true`.
                if (shouldReset == false) {
                    primaryLiveData.value = null
                }
                secondaryLiveData.value = shouldReset
            }
        }
    }
}
