/*
 * Shows a drawable resource through the Illustration component with a content scale chosen by the
 * caller and an optional string resource as its description.
 */
package fr.ixvator.features.messaginginbox.ui.components.image

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.image.Illustration

@Composable
internal fun AdaptiveImage(
    contentScale: ContentScale,
    @DrawableRes imageResourceId: Int,
    modifier: Modifier = Modifier,
    @StringRes stringResId: Int? = null
) {
    // A null stringResId passes a null contentDescription; otherwise the string is resolved during
    // composition.
    Illustration(
        drawableRes = imageResourceId,
        contentDescription = stringResId?.let { stringResource(id = it) },
        modifier = modifier,
        contentScale = contentScale
    )
}
