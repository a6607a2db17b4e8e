/*
 * Renders the square add-photo card by adding a one-to-one ratio, a resource height and a test tag
 * to the caller's modifier, and hands the card body to AddPhotoCardContent.
 */
package ad.lambdas

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import components.AppCard
import designsystem.LocalAppShapes
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState

@Composable
fun AddPhotoCard(
    onPictureCardClick: (Int?) -> Unit,
    index: Int,
    maxPhotoState: MaxPhotoActivatedState,
    modifier: Modifier = Modifier
) {
    val baseModifier = modifier
        .aspectRatio(1f)
        .height(dimensionResource(2131165589))
        .semantics { }
        .testTag("AdInsertionAddPhoto")

    // A click always passes null rather than index, so index reaches only the content, together
    // with the max-photo state.
    AppCard(
        onClick = { onPictureCardClick(null) },
        modifier = baseModifier,
        shape = LocalAppShapes.current.card,
        elevation = 12.dp,
        content = { AddPhotoCardContent(maxPhotoState, index) }
    )
}
