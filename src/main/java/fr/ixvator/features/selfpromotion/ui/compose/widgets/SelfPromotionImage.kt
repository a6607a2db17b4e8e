package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.fenlelia.spark.components.image.Image
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.selfpromotion.mapper.toImageUri
import fr.ixvator.features.selfpromotion.ui.layouts.ImageType
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.ImageUIComponent

/**
 * Tests look the image up by this tag, so renaming it breaks those lookups.
 */
internal const val IMAGE_TEST_TAG = "SelfPromotionImage"

/**
 * Displays a self-promotion image using Spark Components Image.
 *
 * @param component Image component UI model.
 * @param type Image type used to handle sizes and display already sized image.
 * @param density Image density used to handle size.
 * @param onClick Callback invoked when the image is clicked.
 * @param modifier Modifier to apply to the image.
 * @param scale Scale strategy used to display the image.
 */
@Composable
fun SelfPromotionImage(
    component: ImageUIComponent,
    type: ImageType,
    density: ImageDensity,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Inside,
    onClick: (() -> Unit)? = null
) {
    // The rule depends on both type and density, so the same url can resolve to a different image
    // uri per screen density.
    val rule = type.getRule(density)
    val imageUri = component.url.toImageUri(rule)
    // The source is remembered so it survives recomposition and is handed to clickable with no
    // ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The image is always clickable, even when onClick is null; a tap then does nothing, and there
    // is no ripple because indication is null.
    Image(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick?.invoke() }
            )
            .fillMaxWidth()
            .testTag(IMAGE_TEST_TAG),
        data = imageUri,
        contentDescription = component.alt,
        scale = scale
    )
}
