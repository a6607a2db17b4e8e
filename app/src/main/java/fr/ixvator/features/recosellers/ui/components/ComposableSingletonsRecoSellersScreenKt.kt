/*
 * Holds one shared composable lambda that draws a 24dp close icon in the theme's neutral color,
 * with the reco sellers hidden-title string as its accessibility label.
 */
package fr.ixvator.features.recosellers.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import fr.ixvator.features.recosellers.R

// Shared close icon content of the reco sellers screen
internal object ComposableSingletonsRecoSellersScreenKt {

    /**
     * As a property of an object, this single lambda instance is shared by every caller.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            SparkIcons.close,
            contentDescription = stringResource(R.string.reco_sellers_title_hidden),
            modifier = Modifier.size(24.dp),
            tint = SparkTheme.colors.neutral
        )
    }
}
