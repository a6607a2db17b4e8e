/*
 * Adapts values from differently typed flows into calls to one event callback. An integer fixed at
 * construction decides how each emitted value is cast and converted. Every value is cast
 * unchecked, so a collector must only be attached to a flow whose element type matches its kind,
 * or emit throws ClassCastException.
 */
package ralbelia

import ralbelia.ui.EnableBookableFailureAction
import ralbelia.ui.EnableBookableSuccessAction
import ralbelia.ui.MeldeVikAction
import androidx.compose.material3.SheetValue
import androidx.fragment.app.p_2
import app.ads.bookable.EnableAdBookableFailure
import app.ads.bookable.EnableAdBookableResult
import app.ads.bookable.EnableAdBookableSuccess
import app.ads.bookable.MeldeVikRedirection
import app.status3.AdStatus
import category.screen.CategoryListDisplayToggle
import contact.ContactChannel
import kotlinx.coroutines.flow.FlowCollector

/** Collector shared by several flows; [kind] selects how each value is mapped before it reaches [onEvent]. */
class EventCollector(val onEvent: (Any?) -> Unit, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kinds 2 and 4 are handled identically, and any kind other than 0 to 4 falls through to
        // the contact-channel branch.
        when (kind) {
            0 -> {
                val result = value as EnableAdBookableResult
                // This when is used as an expression with no else branch, so each new result
                // subtype needs its own branch here.
                val action = when (result) {
                    EnableAdBookableSuccess -> EnableBookableSuccessAction()
                    is EnableAdBookableFailure -> EnableBookableFailureAction(result.error)
                    is MeldeVikRedirection -> MeldeVikAction(result.destination)
                }
                onEvent(action)
            }
            1 -> {
                val status = AdStatus.fromValue((value as Number).toInt())
                onEvent(status)
            }
            2 -> p_2.o((value as Number).toInt(), onEvent)
            3 -> {
                // Both expanded states count as visible and only Hidden hides the list; for
                // example, PartiallyExpanded gives CategoryListDisplayToggle(true).
                val isVisible = when (value as SheetValue) {
                    SheetValue.Hidden -> false
                    SheetValue.Expanded, SheetValue.PartiallyExpanded -> true
                }
                onEvent(CategoryListDisplayToggle(isVisible))
            }
            4 -> p_2.o((value as Number).toInt(), onEvent)
            else -> {
                // Only 0 and 1 map to a channel; any other number is dropped without calling
                // onEvent.
                when ((value as Number).toInt()) {
                    0 -> onEvent(ContactChannel.MESSAGE)
                    1 -> onEvent(ContactChannel.PHONE)
                }
            }
        }
    }
}
