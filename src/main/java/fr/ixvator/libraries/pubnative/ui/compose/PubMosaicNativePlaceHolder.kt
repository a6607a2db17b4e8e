/*
 * Draws a placeholder row with centered text on the theme's variant background, sized by screen
 * orientation. In landscape it uses the given pixel height, converted to dp, with no end padding
 * and a 48dp top. In portrait it uses a fixed 500dp height and 16dp top, and the end padding grows
 * with the given pixel value.
 */
package fr.ixvator.libraries.pubnative.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.EmphasizeDim2
import fr.ixvator.common.android.extensions.ResourcesUtils.isLandscape
import fr.ixvator.libraries.pubnative.tools.pxToDp

@Composable
fun PubMosaicNativePlaceHolder(
    height: Int,
    endPaddingSize: Int,
    modifier: Modifier = Modifier
) {
    val resources = LocalContext.current.resources
    // Portrait gives 4dp plus endPaddingSize converted by pxToDp; landscape ignores
    // endPaddingSize.
    val modifierEndPadding = if (isLandscape(resources)) 0.dp else 4.dp + pxToDp(endPaddingSize)
    val modifierTop = if (isLandscape(resources)) 48.dp else 16.dp
    // The height argument is used only in landscape.
    val modifierHeight = if (isLandscape(resources)) pxToDp(height) else 500.dp
    // Padding comes after height and before background, so it sits inside the fixed height and
    // stays unpainted: in portrait, 500dp minus 16dp top and 16dp bottom leaves 468dp of colored
    // area.
    return Row(
        modifier = modifier
            .fillMaxWidth()
            .height(modifierHeight)
            .padding(
                start = 0.dp,
                top = modifierTop,
                end = modifierEndPadding,
                bottom = 16.dp
            )
            .background(color = SparkTheme.colors.backgroundVariant),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        EmphasizeDim2 {
            Text(text = stringResource(id = fr.ixvator.libraries.pubnative.R.string.pubnative_pubmosaic_placeholder_other_announce))
        }
    }
}
