/*
 * Adapts three different screens to one composable (PaddingValues) -> Unit so that a single class
 * can serve as Scaffold content. Each secondary constructor packs its own arguments into the
 * primary constructor's fourteen loosely typed slots and sets kind: 0 for the bundle list, 1 for
 * the partner screen and 2 for the retry flow. invoke reads kind and casts each slot back to the
 * type that constructor stored. Because of this, a constructor's slot layout and its branch in
 * invoke must always change together.
 */
package velvelix.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fr.ixvator.features.velvelix.model.BundleListState
import kotlinx.collections.immutable.ImmutableList
import partner.PartnerItem
import partner.PartnerScreen
import partner.PartnerState
import retryscreen.RetryActionError
import retryscreen.RetryContent
import retryscreen.RetryDismissError
import retrystate.RetryError
import retrystate.RetryState

// Scaffold content shared by three screens; kind selects which one is drawn.
class BundleScreenLambda private constructor(
    val kind: Int,
    val state: Any?,
    val onAction: () -> Unit,
    val model: Any?,
    val onSelect: (Any?) -> Unit,
    val onItemClick: (Any?, Any?) -> Unit,
    val onSubmit: Function<*>,
    val onDismiss: () -> Unit,
    val onRetry: () -> Unit,
    val onCancel: Any?,
    val onClear: (Any?) -> Unit,
    val onRefresh: Function<*>,
    val onBack: Function<*>,
    val label: Any?,
) : @Composable (PaddingValues) -> Unit {

    /**
     * Kind 1 stores the PartnerItem in state and the PartnerState in the onCancel slot, and invoke
     * reads them back from those same slots.
     */
    constructor(
        item: PartnerItem,
        partnerState: PartnerState,
        onItemClick: (Any?, Any?) -> Unit,
        onAction: () -> Unit,
        onSelect: (Any?) -> Unit,
        onClear: (Any?) -> Unit,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onSubmit: (Any?, Any?) -> Unit,
        onRefresh: (Any?) -> Unit,
        onBack: (Any?) -> Unit,
        model: ComposableLambda,
        label: Long?,
    ) : this(
        1,
        item,
        onAction,
        model,
        onSelect,
        onItemClick,
        onSubmit,
        onDismiss,
        onRetry,
        partnerState,
        onClear,
        onRefresh,
        onBack,
        label,
    )

    /**
     * Kind 2 reuses the model and label slots for plain (Any?) -> Unit callbacks, and invoke casts
     * them back to that type.
     */
    constructor(
        item: RetryState,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Unit,
        onItemClick: (Any?, Any?) -> Unit,
        onClear: (Any?) -> Unit,
        onRefresh: (Any?) -> Unit,
        onBack: (Any?) -> Unit,
        model: (Any?) -> Unit,
        onSubmit: (Any?) -> Unit,
        label: (Any?) -> Unit,
        onRetry: () -> Unit,
        onCancel: () -> Unit,
    ) : this(
        2,
        item,
        onAction,
        model,
        onSelect,
        onItemClick,
        onSubmit,
        onDismiss,
        onRetry,
        onCancel,
        onClear,
        onRefresh,
        onBack,
        label,
    )

    /**
     * Kind 0 puts no-argument callbacks in onCancel, onRefresh and onBack, and a String in label.
     */
    constructor(
        state: BundleListState,
        onAction: () -> Unit,
        model: ImmutableList<*>,
        onSelect: (Any?) -> Unit,
        onItemClick: (Any?, Any?) -> Unit,
        onSubmit: (Any?, Any?) -> Unit,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onCancel: () -> Unit,
        onClear: (Any?) -> Unit,
        onRefresh: () -> Unit,
        onBack: () -> Unit,
        label: String,
    ) : this(
        0,
        state,
        onAction,
        model,
        onSelect,
        onItemClick,
        onSubmit,
        onDismiss,
        onRetry,
        onCancel,
        onClear,
        onRefresh,
        onBack,
        label,
    )

    /**
     * The primary constructor is private, so kind is only ever 0, 1 or 2, and the else branch is
     * reached only by instances from the retry constructor.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        when (kind) {
            0 -> {
                // Keying remember on onClear returns the same wrapper across recompositions until
                // a different onClear arrives, which gives VelveLixContent a stable callback
                // instance.
                val onClearAction = remember(onClear) { { value: Any? -> onClear(value) } }
                VelveLixContent(
                    paddingValues,
                    state as BundleListState,
                    onAction,
                    model as ImmutableList<*>,
                    onSelect,
                    onItemClick,
                    onSubmit as (Any?, Any?) -> Unit,
                    onDismiss,
                    onRetry,
                    onCancel as () -> Unit,
                    onClearAction,
                    onRefresh as () -> Unit,
                    onBack as () -> Unit,
                    label as String,
                )
            }
            1 -> {
                // Kinds 1 and 2 turn the scaffold padding into a Modifier here, while kind 0
                // passes paddingValues on for VelveLixContent to apply itself.
                val modifier = Modifier.padding(paddingValues)
                PartnerScreen(
                    state as PartnerItem,
                    onCancel as PartnerState,
                    onItemClick,
                    onAction,
                    onSelect,
                    onClear,
                    onDismiss,
                    onRetry,
                    onSubmit as (Any?, Any?) -> Unit,
                    onRefresh as (Any?) -> Unit,
                    onBack as (Any?) -> Unit,
                    model as ComposableLambda,
                    label as Long?,
                    modifier,
                )
            }
            else -> {
                val retryState = state as RetryState
                // A null error shows the retry content with most callbacks. Action and Dismiss
                // each show an error view wired to a single callback, onAction and onDismiss
                // respectively.
                when (retryState.error) {
                    null -> RetryContent(
                        retryState,
                        onSelect,
                        onItemClick,
                        onClear,
                        onRefresh as (Any?) -> Unit,
                        onBack as (Any?) -> Unit,
                        model as (Any?) -> Unit,
                        onSubmit as (Any?) -> Unit,
                        label as (Any?) -> Unit,
                        onRetry,
                        onCancel as () -> Unit,
                        Modifier.padding(paddingValues),
                    )
                    RetryError.Action -> RetryActionError(Modifier.padding(paddingValues), onAction)
                    RetryError.Dismiss -> RetryDismissError(Modifier.padding(paddingValues), onDismiss)
                }
            }
        }
    }
}
