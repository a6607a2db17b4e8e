/*
 * Holds the same advertising placeholder icon as the list variant, tinted with the theme's
 * supportVariant color, as one composable lambda created once when the object initialises.
 */
package fr.ixvator.libraries.pubnative.ui.compose

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import fr.ixvator.libraries.pubnative.R

/**
 * Icon content of PubMosaicNativePlaceHolder.
 */
object ComposableSingletonsPubMosaicNativePlaceHolderKt {
    /**
     * The resources and theme color resolve when the lambda runs, against the caller's current
     * context and theme.
     */
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // Width is fixed at 200dp whatever the parent size, and the explicit tint replaces
            // Icon's default content-color tint.
            Icon(
                painter = painterResource(id = R.drawable.pub_native_listing_placeholder_advertising),
                contentDescription = stringResource(R.string.pub_native_content_description_placeholder),
                modifier = Modifier.width(200.dp),
                tint = SparkTheme.colors.supportVariant
            )
        }
}
