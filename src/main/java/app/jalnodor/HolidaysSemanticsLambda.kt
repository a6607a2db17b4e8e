/*
 * Runs one of thirty small actions, chosen by the caseIndex fixed at construction, on the single
 * argument it is invoked with. Indices 0 to 28 each have their own branch, and any other index
 * falls to the FormCheckableItem branch. Some branches apply E1 calls to a
 * SemanticsPropertyReceiver, some return a value read from the argument, and one empties a list.
 * The rest only check the argument's type and return Unit.
 */
package app.jalnodor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.address.fields.MailboxType
import app.ui.settings.SettingsComposables
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.quadera.form.checkableitem.FormCheckableItem
import java.net.URL

/**
 * One instance always runs the same branch, because caseIndex is read on every call and never
 * changes.
 */
class HolidaysSemanticsLambda(private val caseIndex: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 itself, so an argument of another type throws ClassCastException,
        // and nothing here catches it.
        when (caseIndex) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                E1.w_2.e(receiver)
                return Unit
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                E1.w_2.n(receiver, 0)
                return Unit
            }
            2 -> {
                // This branch, like the other branches that do no more than cast, returns Unit and
                // only fails when p1 has the wrong type.
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            3 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            4 -> {
                p1 as String
                return Unit
            }
            5 -> {
                // Cases 5 and 20 never read p1, so any value, null included, is accepted.
                return Unit
            }
            6 -> {
                p1 as List<*>
                return Unit
            }
            7 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            8 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            9 -> {
                val receiver = p1 as LazyListScope
                LazyListScope.g(receiver, SettingsComposables.bannerLambda3, 3)
                return Unit
            }
            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                E1.x_2.a(receiver)
                return Unit
            }
            11 -> {
                val list = p1 as MutableList<*>
                // The list is cleared in place, so the caller's own list is emptied.
                list.clear()
                return Unit
            }
            12 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                E1.x_2.a(receiver)
                // Cases 12 and 23 make the same two calls and differ only in the tag string they
                // pass.
                E1.w_2.s(receiver, "TestTag::FenneZoItem")
                return Unit
            }
            13 -> {
                val it = p1 as HostFenneZoUiModel
                return it.listId
            }
            14 -> {
                // Cases 13 and 14 give the same result for the same model, returning its listId.
                val it = p1 as HostFenneZoUiModel
                return it.listId
            }
            15 -> {
                val state = p1 as AdsListState
                // The runtime class is returned, so two AdsListState values of the same subclass
                // give equal results whatever their fields hold.
                return state.javaClass
            }
            16 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                E1.w_2.e(receiver)
                return Unit
            }
            17 -> {
                p1 as Throwable
                return Unit
            }
            18 -> {
                p1 as Throwable
                return Unit
            }
            19 -> {
                p1 as Throwable
                return Unit
            }
            20 -> {
                return Unit
            }
            21 -> {
                p1 as List<*>
                return Unit
            }
            22 -> {
                // Unlike the other casts, this one accepts a null argument.
                p1 as URL?
                return Unit
            }
            23 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                E1.x_2.a(receiver)
                E1.w_2.s(receiver, "TestTag::BookingItem")
                return Unit
            }
            24 -> {
                val it = p1 as String
                // The String is returned unchanged.
                return it
            }
            25 -> {
                val state = p1 as BookingsState
                return state.javaClass
            }
            26 -> {
                val it = p1 as HostAdBookingUiModel
                return it.bookingId
            }
            27 -> {
                p1 as MailboxType
                return Unit
            }
            28 -> {
                p1 as String
                return Unit
            }
            else -> {
                // Reached for any index outside 0 to 28, negative ones included.
                val item = p1 as FormCheckableItem
                return item.requestFocusKey
            }
        }
    }
}
