/*
 * Draws a BrikkeIcon through Material's Icon, choosing a painter by the icon's kind. An IconVector
 * gets a remembered vector painter. An IconDrawableRes is resolved from resources with the current
 * Context, then wrapped in a drawable painter. The tint defaults to the ambient content colour
 * with the ambient content alpha applied, so it matches surrounding text unless overridden.
 */
package fr.ixvator.libraries.compose.components.icons

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import fr.ixvator.libraries.icons.BrikkeIcon
import fr.ixvator.libraries.icons.IconDrawableRes
import fr.ixvator.libraries.icons.IconVector

@Composable
@NonRestartableComposable
fun Icon(
    brikkeIcon: BrikkeIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    when (brikkeIcon) {
        is IconVector -> {
            androidx.compose.material.Icon(
                rememberVectorPainter(image = brikkeIcon.imageVector),
                contentDescription,
                modifier,
                tint
            )
        }

        is IconDrawableRes -> {
            // AppCompatResources resolves the id against the current Context, so vector drawables
            // also load on older API levels.
            androidx.compose.material.Icon(
                rememberDrawablePainter(
                    drawable = AppCompatResources.getDrawable(
                        LocalContext.current,
                        brikkeIcon.drawableId
                    )
                ),
                contentDescription,
                modifier,
                tint
            )
        }
    }
}
