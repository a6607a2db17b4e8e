/*
 * Converts raw UI values into what a single downstream callback expects, so one class can stand in
 * for many small lambdas. Each instance is fixed to one conversion by the index given at
 * construction. invoke casts its argument to the type that branch assumes, then forwards it
 * converted, forwards it unchanged, or drops it. A mismatched argument type throws
 * ClassCastException from the cast. Several branches filter their input, so not every invocation
 * reaches the callback.
 */
package cyrenex.ui

import account3.AccountSwitching
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.text.TextLayoutResult
import app.accountinfo.action.OnTinChanged
import app.calls.history.WellaDorHistorySortItem
import app.dynamicform2.DoNothingEvent
import app.dynamicform2.FreeDeliveryToggleEvent
import app.dynamicform2.OnPhotoAddedFromGallery
import app.dynamicform2.OnRemovePhoto
import app.dynamicform2.OnRetryPhotoUpload
import app.dynamicform2.OnValidateModification
import app.dynamicform2.PPSCheckedEvent
import app.dynamicform2.PPSCheckedOff
import app.dynamicform2.PPSCheckedOn
import app.dynamicform2.PictureCardClickEvent
import contact.ContactChannel
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationResult
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningResult
import fr.ixvator.libraries.quadera.form.qualification.FieldsState
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * The index is never checked: values 0 to 28 pick a branch, and any other value, including
 * negatives, falls to the picture-card branch, which expects an Int.
 */
class CallbackMapper(val callback: Function1<Any?, Unit>, val index: Int) : Function1<Any?, Unit> {
    /**
     * For index 3 the float is divided by 5, rounded with roundToInt and scaled back, so 12.4
     * becomes 10.0 and 12.5 becomes 15.0; a NaN input makes roundToInt throw.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> callback.invoke(((p1 as String).let { OnTinChanged(it) }))
            1 -> callback.invoke(((p1 as String)))
            // Bounds of the element relative to the root layout, clipped
            2 -> callback.invoke(((p1 as LayoutCoordinates).let { it.findRootCoordinates().localBoundingBoxOf(it, true) }))
            // Snaps the value to the nearest multiple of 5
            3 -> callback.invoke((((p1 as Float) / 5).let { (it.roundToInt() * 5).toFloat() }))
            4 -> (p1 as String).run {
                if (length <= 10) {
                    val text = ifEmpty { "0" }
                    text.toDoubleOrNull()?.let {
                        Price(it).let { callback.invoke(it) }
                    }
                }
                Unit
            }
            // Filters the same way as index 4, but reaches the callback through let instead of a
            // direct call.
            5 -> (p1 as String).run {
                if (length <= 10) {
                    (ifEmpty { "0" }).toDoubleOrNull()?.let {
                        Price(it)
                    }?.let(callback)
                }
                Unit
            }
            6 -> callback.invoke(((p1 as String).let { AccountSwitching(it) }))
            7 -> (p1 as String).run {
                // Empty input or a non-negative amount with up to two decimals
                val pattern = Pattern.compile(
                    "^$|^([1-9][0-9]*|0)([,.][0-9]{0,2})?$"
                )
                // Text that does not match is swallowed, so the callback only ever sees accepted
                // input, passed on as the original string. For example, "0", "12,5" and "7." pass,
                // while "012" and "1.234" do not.
                if (pattern.matcher(this).matches()) {
                    callback.invoke(p1)
                }
            }
            8 -> callback.invoke(((p1 as RelaisColisXLSelectionWarningResult?)))
            // The Throwable is ignored, and the callback always receives null.
            9 -> callback.invoke(((p1 as Throwable?).let { null }))
            10 -> callback.invoke(((p1 as FieldsState)))
            11 -> callback.invoke(((p1 as TextLayoutResult).d()))
            12 -> callback.invoke(((p1 as String)))
            13 -> callback.invoke(((p1 as String)))
            14 -> callback.invoke(((p1 as WellaDorHistorySortItem)))
            15 -> callback.invoke(((p1 as String)))
            16 -> callback.invoke(((p1 as String)))
            17 -> callback.invoke(((p1 as String)))
            18 -> callback.invoke(((p1 as String)))
            19 -> callback.invoke(((p1 as String)))
            20 -> callback.invoke(((p1 as String)))
            // Only 0 and 1 map to a contact channel; any other Int produces no callback.
            21 -> (p1 as Int).let {
                when (it) {
                    0 -> callback.invoke(ContactChannel.MESSAGE)
                    1 -> callback.invoke(ContactChannel.PHONE)
                }
                Unit
            }
            22 -> callback.invoke((((p1 as d1.y_2) as d1.A_2).a()))
            23 -> callback.invoke(((p1 as Boolean).let { FreeDeliveryToggleEvent(it) }))
            24 -> callback.invoke(((p1 as Boolean)))
            25 -> callback.invoke(((p1 as Boolean).let { PPSCheckedEvent(it) }))
            // Each kind of photo result becomes its matching event and copies the path fields into
            // it; a validation also carries the rotation.
            26 -> callback.invoke(
                (p1 as PhotoModificationResult).let {
                    when (it) {
                        is PhotoModificationResult.DoNothing -> DoNothingEvent
                        is PhotoModificationResult.RetryUpload -> OnRetryPhotoUpload(it.path)
                        is PhotoModificationResult.RemovePhoto -> OnRemovePhoto(it.path)
                        is PhotoModificationResult.ValidateModification -> OnValidateModification(
                            it.sourcePath,
                            it.destinationPath,
                            it.rotation
                        )
                    }
                }
            )
            // Index 25 wraps the flag in PPSCheckedEvent, but this branch sends one of two fixed
            // values instead.
            27 -> callback.invoke(
                (p1 as Boolean).let {
                    if (it) {
                        PPSCheckedOn
                    } else {
                        PPSCheckedOff
                    }
                }
            )
            28 -> callback.invoke(((p1 as List<*>).let { OnPhotoAddedFromGallery(it) }))
            else -> callback.invoke(((p1 as Int).let { PictureCardClickEvent(it) }))
        }
    }
}
