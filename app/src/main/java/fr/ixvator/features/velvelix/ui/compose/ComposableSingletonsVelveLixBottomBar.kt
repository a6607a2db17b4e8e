/*
 * Holds one stored composable lambda that runs in a RowScope and draws the localized make-an-offer
 * string as text limited to a single line. Because it is stored once, it can be passed as button
 * content without being rebuilt.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.velvelix.R

internal object `ComposableSingletons$VelveLixBottomBarKt` {
    // Content of the "make an offer" outlined button.
    internal val `lambda-1`: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.bundle_creation_make_an_offer),
            maxLines = 1,
        )
    }
}
