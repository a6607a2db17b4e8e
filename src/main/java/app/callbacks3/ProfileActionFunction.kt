/*
 * Packs several callbacks into one zero-argument function: constructors park their arguments in
 * the untyped slots first, second and third plus flag, and invoke casts them back by kind. The
 * branches build a create-profile fragment, toggle or open a lead, open a report, confirm or
 * dismiss, or run a click versus clearing two states.
 */
package app.callbacks3

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.leads.list.LeadItemState
import app.leads.list.SelectContact
import app.messaging.ConversationReportCallback
import app.reportsource.ReportSource
import com.fenlelia.profilereport.ReportParameter
import fr.ixvator.features.zenvalix.model.ZenvaLixState
import fr.ixvator.features.messagingconversation.ui.ConversationFragment
import fr.ixvator.features.dralatra.ui.create.coordinates.ValtaVoCreateProfileCoordinatesFragment
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

// Shared body for several callbacks; `kind` selects which one runs.
public class ProfileActionFunction : Function0<Any?> {
    /**
     * 0 and 2 are set by the typed constructors; 1, 3 and any other value come only through the
     * general constructor, and values outside 0..3 fall to the last branch.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    public val flag: Boolean

    public constructor(fragment: ConversationFragment, reportedUserId: String?, conversationId: String?, flag: Boolean) {
        kind = 2
        third = fragment
        first = reportedUserId
        second = conversationId
        this.flag = flag
    }

    public constructor(subCategoryId: String?, origin: Origin, recipientConversationId: String?, flag: Boolean) {
        kind = 0
        first = subCategoryId
        third = origin
        second = recipientConversationId
        this.flag = flag
    }

    /**
     * Slot order must match the chosen branch: for kind 1, first is the selection callback, second
     * the item and third the open callback.
     */
    public constructor(flag: Boolean, callback: Function<*>?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        first = callback
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val subCategoryId = first as String?
                val origin = third as Origin
                val recipientConversationId = second as String?
                val fragment = ValtaVoCreateProfileCoordinatesFragment()
                val bundle = Bundle()
                // Editing is fixed to false and the existing profile to null; flag becomes the
                // after-deletion value.
                bundle.putBoolean("bundle:is_editing", false)
                bundle.putParcelable("bundle:key_origin", origin)
                bundle.putString("bundle:sub_category_id", subCategoryId)
                bundle.putParcelable("bundle:existing_rental_profile", null)
                bundle.putString("bundle:recipient_conversation_id", recipientConversationId)
                bundle.putBoolean("bundle:is_after_deletion", flag)
                fragment.arguments = bundle
                return fragment
            }
            1 -> {
                val onSelect = first as (SelectContact) -> Any?
                val item = second as LeadItemState
                val onOpen = third as (Any?) -> Any?
                if (flag) {
                    onSelect(SelectContact(item.id, !item.isSelected))
                } else {
                    onOpen(item.id)
                }
                return Unit
            }
            2 -> {
                val fragment = third as ConversationFragment
                // Both ids are cast to non-null String, so neither may be null here even though
                // the constructor accepts nulls; a null fails the cast.
                val reportedUserId = first as String
                val conversationId = second as String
                val reportNavigator = fragment.reportNavigator
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val childFragmentManager = fragment.childFragmentManager
                // The same flag goes to the report parameter and to the
                // ConversationReportCallback, whose third argument is fixed at 3.
                return reportNavigator.showReport(
                    childFragmentManager,
                    viewLifecycleOwner,
                    ReportParameter(reportedUserId, conversationId, flag, ReportSource.MESSAGING),
                    ConversationReportCallback(flag, fragment, 3),
                )
            }
            3 -> {
                val onConfirm = first as (Any?) -> Any?
                val state = second as ZenvaLixState
                val onDismiss = third as () -> Any?
                if (flag) {
                    // requireNotNull throws IllegalArgumentException if confirm runs while the
                    // state has no zenvaLixUi.
                    val zenvaLixUi = requireNotNull(state.zenvaLixUi)
                    onConfirm(zenvaLixUi.ids)
                } else {
                    onDismiss()
                }
                return Unit
            }
            else -> {
                val onClick = first as (() -> Any?)?
                val visibleState = second as MutableState<Boolean>
                val valueState = third as MutableState<Any?>
                // onClick may be null, in which case flag true does nothing; flag false hides the
                // state and clears the stored value.
                if (flag) {
                    onClick?.invoke()
                } else {
                    visibleState.value = false
                    valueState.value = null
                }
                return Unit
            }
        }
    }
}
