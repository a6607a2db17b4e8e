/*
 * Hosts content under a virtual layout node flagged as a virtual lookahead root, which is the flag
 * findRootCoordinator steps past. It also measures the offset between two coordinates inside a
 * lookahead scope. The rest lays out a split-payment summary screen, passing the same nullable
 * order to footer and body, and supplies two chevron button icons.
 */
package app.ui4

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LookaheadLayoutCoordinates
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.layout.LookaheadScopeImpl
import androidx.compose.ui.node.LayoutNode
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

@Composable
fun ContentHost(content: @Composable LookaheadScope.() -> Unit) {
    // remember keeps the same scope across recompositions. Its scopeCoordinates lambda reads the
    // parent only when invoked, and the !! throws if the node has no parent at that moment.
    val scope = remember { LookaheadScopeImpl(null) }
    ReusableComposeNode<LayoutNode, Applier<Any>>(
        factory = { LayoutNode(isVirtual = true) },
        update = {
            init { isVirtualLookaheadRoot = true }
            set(scope) { scope -> scope.scopeCoordinates = { parent!!.innerCoordinator.coordinates } }
        },
        content = { content(scope) }
    )
}

@Composable
fun SplitPaymentSummary(
    order: SplitPaymentOrder?,
    onCtaClick: (SplitPaymentOrder?) -> Unit,
) {
    AppScaffold(
        bottomBar = {
            SplitPaymentSummaryFooter(order = order, onCtaClick = onCtaClick)
        },
        content = {
            SplitPaymentSummaryContent(order = order)
        }
    )
}

fun primaryIcon(): ButtonIcon = ButtonIcon(R.drawable.paiement_ic_chevron_gauche)

fun secondaryIcon(): ButtonIcon = ButtonIcon(R.drawable.paiement_ic_chevron_haut)

fun computePairOffset(
    coordinateScope: LookaheadScope,
    first: LayoutCoordinates,
    second: LayoutCoordinates
): Offset = with(coordinateScope) { first.toLookaheadCoordinates() }.let { firstLocal ->
    with(coordinateScope) { second.toLookaheadCoordinates() }.let { secondLocal ->
        when {
            // When first is lookahead coordinates, the result is second's origin expressed in
            // first's space.
            firstLocal is LookaheadLayoutCoordinates -> {
                firstLocal.localPositionOf(secondLocal, Offset.Zero)
            }
            // Otherwise the query runs from second's side and is negated: if second lies 10px
            // right of first, second sees first at (-10, 0), and negating gives (10, 0), the same
            // direction as the first branch.
            secondLocal is LookaheadLayoutCoordinates -> {
                -secondLocal.localPositionOf(firstLocal, Offset.Zero)
            }
            else -> {
                // neither side is lookahead coordinates: position of the second coordinates relative to the first
                firstLocal.localPositionOf(secondLocal, Offset.Zero)
            }
        }
    }
}
