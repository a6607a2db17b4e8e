/*
 * Holds two shared composable lambdas for the image pager. The first draws a 24 dp close icon
 * whose content description comes from a string resource. The second passes that same first lambda
 * to EmphasizeDisable, so both show one icon definition.
 */
package fr.ixvator.features.picturegallery.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable
import fr.ixvator.features.picturegallery.R

internal object ComposableSingletonsImagePagerKt {
    // Close icon of the image pager
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            SparkIcons.Close,
            contentDescription = stringResource(R.string.picture_gallery_close_action),
            modifier = Modifier.size(24.dp),
        )
    }

    // Close icon with disabled emphasis
    internal val `lambda-2`: @Composable () -> Unit = {
        EmphasizeDisable(`lambda-1`)
    }
}
