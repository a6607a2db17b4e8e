/*
 * Builds composable lambdas for a private-profile screen. One chooses what to draw from a
 * PrivateProfileState, and the other lays out a scrolling column inside a scaffold's inner
 * padding. Both capture the edit flag and the click and retry callbacks when they are created, and
 * pass them on to the loaded content or to ReasonSheet.
 */
package profile.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.design.dimens.verticalContentPadding
import app.design.image.ResourceImage
import app.design.spacer.VerticalSpacer
import app.design.theme.LocalTypography
import app.reason.ReasonSheet
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileState

/**
 * Returns a content lambda instead of drawing directly, so the captured flag and callbacks are
 * applied to whatever state the caller later passes in.
 */
internal fun privateProfileStateContent(
    isEditable: Boolean,
    onRetry: () -> Unit,
    onItemClick: (ReasonType) -> Unit,
    onSecondaryClick: (String?) -> Unit,
): @Composable (PrivateProfileState) -> Unit = {
    when (it) {
        // Loading is matched by equality as a single object, while Loaded and Error are matched by
        // type, and only Loaded hands its info onward.
        PrivateProfileState.Loading -> PrivateProfileLoadingContent()
        is PrivateProfileState.Loaded -> PrivateProfileLoadedContent(
            it.info,
            isEditable,
            onRetry,
            onItemClick,
            onSecondaryClick,
        )
        // Nothing is shown for the error state.
        is PrivateProfileState.Error -> Unit
    }
}

/**
 * The scaffold's inner padding is applied first, then the vertical content padding, and scrolling
 * comes last, so both paddings sit outside the scrolled area.
 */
internal fun privateProfileScaffoldContent(
    isEditable: Boolean,
    onItemClick: (ReasonType) -> Unit,
    onSecondaryClick: (String?) -> Unit,
    onRetry: () -> Unit,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(vertical = verticalContentPadding())
            .verticalScroll(rememberScrollState()),
    ) {
        VerticalSpacer(Dimens.large)
        // The image and both texts are looked up by numeric resource ids.
        ResourceImage(2131231086, null, Modifier.fillMaxWidth())
        Text(
            text = stringResource(2132084715),
            modifier = Modifier.padding(top = Dimens.extraLarge),
            style = LocalTypography.current.body,
        )
        VerticalSpacer(Dimens.medium)
        Text(
            text = stringResource(2132084723),
            style = LocalTypography.current.body,
        )
        // Each callback is wrapped in a forwarding lambda and passed by position in item,
        // secondary, retry order, which differs from this function's own parameter order.
        ReasonSheet(
            isEditable,
            { onItemClick(it) },
            { onSecondaryClick(it) },
            { onRetry() },
            Modifier.padding(top = Dimens.small),
        )
    }
}
