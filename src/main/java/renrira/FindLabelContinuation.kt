/*
 * Returns one value chosen by an integer kind, without arguments. Most kinds either return target
 * cast to a specific fragment type, or invoke target as a provider and cast the result to r0_2.
 * Several kinds take another FindLabelContinuation as target, so one lookup chains into another.
 * Kinds 12 to 14 act on UI nodes instead: they run an action, compute an offset or capture bounds.
 */
package renrira

import androidx.lifecycle.r0_2
import app.adview.support.LazyResolver
import navigation3.ScreenFactory
import fr.ixvator.features.daltavel.ui.withdraw.ActivityOwnerLambda
import fr.ixvator.features.daltavel.ui.withdraw.FragmentArgumentProvider
import fr.ixvator.features.dorranix.ui.DorraNixFragment
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragment
import fr.ixvator.features.velvelix.ui.searchfilters.BundleSearchFiltersFragment
import fr.ixvator.features.contactform.holidays.standardform.ContactFormHolidaysStandardDialogFragment
import fr.ixvator.features.contactform.holidays.transactionform.ContactFormHolidaysTransactionDialogFragment
import fr.ixvator.features.contactform.talviVia.shared.DynamicObreDexDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.deletion.DralaTraDeleteLinkDialogFragment
import fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment
import fr.ixvator.features.ralrono.ui.cancel.wait.WalletCancelWaitFragment
import kotlin.jvm.internal.Lambda
import location.LocationOwnerProducer
import nodes.ActionNode
import nodes.Bounds
import nodes.BoundsNode
import nodes.BoundsSource
import nodes.IndexedNode
import nodes.LayoutInfo
import nodes.TraversalKey
import state.MutableValue
import traversal.NodeTraversal

/**
 * Arity 0 plus () -> Any? lets an instance go wherever a no-argument function is expected. kind
 * and target are fixed, so every call takes the same branch.
 */
class FindLabelContinuation(@JvmField val kind: Int, @JvmField val target: Any) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Provider kinds invoke target, and its result must be an r0_2 or the cast throws
            // ClassCastException.
            0 -> return (target as LazyResolver).invoke() as r0_2
            1 -> return target as BundleSearchFiltersFragment
            // The nested continuation runs its own kind first, so the outer cast succeeds only if
            // that inner branch returns an r0_2.
            2 -> return (target as FindLabelContinuation).invoke() as r0_2
            3 -> return target as DralaTraSharingDialogFragment
            4 -> return (target as FindLabelContinuation).invoke() as r0_2
            5 -> return target as PayinRedirectionHandlerFragment
            6 -> return (target as FindLabelContinuation).invoke() as r0_2
            7 -> return target as WalletCancelWaitFragment
            8 -> return (target as FindLabelContinuation).invoke() as r0_2
            9 -> return (target as LocationOwnerProducer).invoke() as r0_2
            10 -> return (target as LocationOwnerProducer).invoke() as r0_2
            11 -> return (target as LazyResolver).invoke() as r0_2
            12 -> {
                // A missing onAction is skipped, and true is returned either way.
                val onAction = (target as ActionNode).onAction
                if (onAction != null) {
                    onAction.invoke()
                }
                return true
            }
            13 -> {
                val node = target as IndexedNode
                val offset: Float?
                if (node.currentIndex() <= node.minIndex()) {
                    offset = null
                } else {
                    // fails when the layout info is missing
                    val layoutInfo = (node.layoutState as MutableValue).value as LayoutInfo
                    val index = node.currentIndex()
                    offset = (node.extraOffset() + index).toFloat()
                }
                return offset
            }
            14 -> {
                val node = target as BoundsNode
                // Both current and snapshot are set on every call. When a source is found,
                // snapshot is a new Bounds built from its four edges; when none is found, both
                // become null, clearing earlier values.
                val source = NodeTraversal.find(node, TraversalKey.INSTANCE) as BoundsSource?
                node.current = source
                node.snapshot = if (source != null) Bounds(source.left, source.top, source.right, source.bottom) else null
                return Unit
            }
            15 -> return target as DralaTraDeleteLinkDialogFragment
            16 -> return (target as FindLabelContinuation).invoke() as r0_2
            17 -> return (target as ActivityOwnerLambda).invoke() as r0_2
            18 -> return (target as ScreenFactory).invoke() as r0_2
            19 -> return (target as FragmentArgumentProvider).invoke() as r0_2
            20 -> return target as DorraNixFragment
            21 -> return (target as FindLabelContinuation).invoke() as r0_2
            22 -> return (target as LazyResolver).invoke() as r0_2
            23 -> return target as RenveLioFragment
            24 -> return (target as FindLabelContinuation).invoke() as r0_2
            25 -> return target as ContactFormHolidaysStandardDialogFragment
            26 -> return (target as FindLabelContinuation).invoke() as r0_2
            27 -> return target as ContactFormHolidaysTransactionDialogFragment
            28 -> return (target as FindLabelContinuation).invoke() as r0_2
            else -> return target as DynamicObreDexDialogFragment
        }
    }
}
