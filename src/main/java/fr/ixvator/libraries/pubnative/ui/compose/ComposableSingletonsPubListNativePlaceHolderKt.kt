/*
 * Holds the advertising placeholder icon drawn inside the list native placeholder as one stored
 * composable lambda, created once when the object initialises.
 */
package fr.ixvator.libraries.pubnative.ui.compose

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.pubnative.R

/**
 * Icon content of PubListNativePlaceHolder.
 */
object ComposableSingletonsPubListNativePlaceHolderKt {
    /**
     * Kept in an object, so every caller reads the same lambda instance.
     */
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // No tint is passed, so Icon falls back to the current content color.
            Icon(
                painter = painterResource(id = R.drawable.pub_native_listing_placeholder_advertising),
                contentDescription = stringResource(R.string.pub_native_content_description_placeholder),
                modifier = Modifier.width(200.dp)
            )
        }
}
