/*
 * Shows the sponsored ad view for the given slot inside Compose, and uses an empty FrameLayout
 * when the lookup returns null or throws.
 */
package com.belrevex.commercialsdk.compose

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.LibertyAdSlot

@Suppress("TooGenericExceptionCaught")
@Composable
fun BaseLibertyXmlWrapper(adSlot: LibertyAdSlot, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            try {
                Liberty.getSponsoredAdView(adSlot)
            } catch (e: Exception) {
                // A thrown exception becomes null here, so the elvis below supplies the empty
                // FrameLayout instead of crashing composition.
                null
            } ?: FrameLayout(context)
        },
        modifier = modifier
    )
}
