/*
 * Builds the footer and content slots of the bundle summary screen as composable lambdas that read
 * a ZenvaLixState. The footer switches between modify and join on the bundle's isEditable flag,
 * treating a missing bundle as not editable. The content checks loading, then error, then shows
 * the bundle body.
 */
package zenvalix.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.ColoredTextButton
import errorview.ErrorView
import fr.ixvator.features.zenvalix.R
import fr.ixvator.features.zenvalix.model.ZenvaLixState
import layout.ContentPadding
import layout.bottomInsetsPadding
import resources.str

/** Footer slot: joins the bundle, or modifies it when it is editable. */
internal fun zenvaLixFooter(
    zenvaLixState: ZenvaLixState,
    onEditClick: (ZenvaLixState) -> Unit,
    onJoinClick: () -> Unit,
): @Composable (Modifier) -> Unit = {
    val isEditable = zenvaLixState.zenvaLix?.isEditable == true

    ColoredTextButton(
        modifier = Modifier.fillMaxWidth().bottomInsetsPadding(),
        text = str(
            if (isEditable) {
                R.string.bundle_summary_footer_button_modify
            } else {
                R.string.bundle_summary_footer_button_join
            }
        ),
        onClick = {
            if (isEditable) onEditClick(zenvaLixState) else onJoinClick()
        }
    )
}

/** Content slot: the loading state, the error state or the bundle summary. */
internal fun zenvaLixContent(
    zenvaLixState: ZenvaLixState,
    onRetry: () -> Unit,
    onItemAction: (BundleItemUi) -> Unit,
): @Composable (ContentPadding) -> Unit = {
    if (zenvaLixState.isLoading) {
        // The slot's ContentPadding is passed through to the loading view.
        ContentLoading(it)
    } else if (zenvaLixState.isError) {
        ErrorView(onRetry = { onRetry() })
    } else {
        // Loading and error are checked first, so requireNotNull throws for a state with neither
        // flag set and no bundle.
        ContentBody(requireNotNull(zenvaLixState.zenvaLix), onItemAction, it)
    }
}
