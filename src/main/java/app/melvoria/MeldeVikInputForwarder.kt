/*
 * Adapts one-argument callbacks. invoke casts the incoming value to the type that kind expects and
 * passes it to delegate, either wrapped in an event object or unchanged. Most kinds wrap a String
 * in a text-change event. Others forward a PartyRole, an AreaCode, a nullable CityZipCode, a
 * Boolean, layout bounds, or the tag of a map marker. Whatever delegate returns is discarded. A
 * value of the wrong type for its kind throws ClassCastException.
 */
package app.melvoria

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.coroutines12.AddressChange
import app.coroutines12.CityZipCodeChange
import app.coroutines12.DateOfBirthChange
import app.coroutines12.EmailChange
import app.coroutines12.FirstNameChange
import app.coroutines12.LastNameChange
import app.coroutines12.SelectPhoneAreaCode
import app.coroutines12.SelectRepresentativeType
import app.accountinfo.action.OnAddressChanged
import app.accountinfo.action.OnFirstNameChanged
import app.accountinfo.action.OnLastNameChanged
import areacode2.AreaCode
import app.kyc4.PartyRole
import app.text.NumberParser
import app.ui.content3.UpdateAddressComplementEvent
import app.ui.content3.UpdateAddressEvent
import app.ui.content3.UpdateCityEvent
import app.ui.content3.UpdateFirstNameEvent
import app.ui.content3.UpdateLastNameEvent
import app.ui.content3.UpdatePhoneNumberEvent
import app.ui.content3.UpdateZipCodeEvent
import com.google.android.gms.maps.model.Marker
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import com.google.maps.android.compose.d0_2

/**
 * kind is fixed at construction. Any value above 28, or below 0, falls into the last branch.
 */
class MeldeVikInputForwarder(private val delegate: Function1<Any?, Any?>, private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when(this.kind) {
            0 -> {
                val s = value as String
                // Text that cannot be parsed gives a null price. The delegate still receives that
                // null rather than the call being skipped.
                val num = NumberParser.parseOrNull(s)
                val event: Price? = if (num != null) {
                    // The parsed number is taken as euros and rounded to whole cents, so
                    // fractions are kept.
                    Price(num.toDouble())
                } else {
                    null
                }
                delegate.invoke(event)
            }
            1 -> {
                val s = value as String
                delegate.invoke(UpdatePhoneNumberEvent(s))
            }
            2 -> {
                val s = value as String
                delegate.invoke(UpdateLastNameEvent(s))
            }
            3 -> {
                val s = value as String
                delegate.invoke(UpdateAddressEvent(s))
            }
            4 -> {
                val s = value as String
                delegate.invoke(UpdateAddressComplementEvent(s))
            }
            5 -> {
                val s = value as String
                delegate.invoke(UpdateFirstNameEvent(s))
            }
            6 -> {
                val s = value as String
                // Kinds 6, 24 and 25 forward the string unchanged, without wrapping it in an
                // event.
                delegate.invoke(s)
            }
            7 -> {
                val s = value as String
                delegate.invoke(UpdateZipCodeEvent(s))
            }
            8 -> {
                val s = value as String
                delegate.invoke(UpdateCityEvent(s))
            }
            9 -> {
                val event = value as PartyRole
                delegate.invoke(SelectRepresentativeType(event))
            }
            10 -> {
                val s = value as String
                delegate.invoke(FirstNameChange(s))
            }
            11 -> {
                val s = value as String
                // Kinds 11 and 12 both produce DateOfBirthChange, so either can be used for the
                // same field.
                delegate.invoke(DateOfBirthChange(s))
            }
            12 -> {
                val s = value as String
                delegate.invoke(DateOfBirthChange(s))
            }
            13 -> {
                val areaCode = value as AreaCode
                delegate.invoke(SelectPhoneAreaCode(areaCode))
            }
            14 -> {
                val s = value as String
                delegate.invoke(EmailChange(s))
            }
            15 -> {
                val s = value as String
                delegate.invoke(AddressChange(s))
            }
            16 -> {
                // The nullable cast accepts null, so a cleared selection is forwarded as
                // CityZipCodeChange(null).
                val newCityZip = value as CityZipCode?
                delegate.invoke(CityZipCodeChange(newCityZip))
            }
            17 -> {
                val s = value as String
                delegate.invoke(LastNameChange(s))
            }
            18 -> {
                val event = value as PartyRole
                // Forwards the role as it is, whereas kind 9 wraps it in SelectRepresentativeType.
                delegate.invoke(event)
            }
            19 -> {
                val coords = value as LayoutCoordinates
                // Measures the node's bounding box in the coordinates of the layout root. Passing
                // true clips the box to its ancestors' bounds.
                val rect = coords.findRootCoordinates().localBoundingBoxOf(coords, true)
                delegate.invoke(rect)
            }
            20 -> {
                val bool = value as Boolean
                delegate.invoke(bool)
            }
            21 -> {
                // The marker's tag must be an Ad. A null tag or a tag of another type throws at
                // the cast.
                val raw = (value as Marker).tag
                val ad = raw as Ad
                delegate.invoke(ad)
                // Marks the marker click as consumed
                return true
            }
            22 -> {
                // Unlike kind 21, this branch does not return true after a marker click. It
                // reaches the final return Unit instead.
                val raw = (value as Marker).tag
                val poi = raw as PointOfInterest
                delegate.invoke(poi)
            }
            23 -> {
                val d0Value = value as d0_2
                delegate.invoke(d0Value)
            }
            24 -> {
                val s = value as String
                delegate.invoke(s)
            }
            25 -> {
                val s = value as String
                delegate.invoke(s)
            }
            26 -> {
                val areaCode = value as AreaCode
                delegate.invoke(areaCode)
            }
            27 -> {
                val s = value as String
                delegate.invoke(OnAddressChanged(s))
            }
            28 -> {
                val s = value as String
                delegate.invoke(OnLastNameChanged(s))
            }
            else -> { // index 29
                // Covers kind 29 and any other number not handled above.
                val s = value as String
                delegate.invoke(OnFirstNameChanged(s))
            }
        }
        // Every kind except 21 returns Unit here.
        return Unit
    }
}
