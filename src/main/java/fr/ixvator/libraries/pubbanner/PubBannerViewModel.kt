/*
 * Gives the banner composable its ad slot, built from the ad and the tablet flag.
 */
package fr.ixvator.libraries.pubbanner

import android.content.Context
import com.belrevex.commercialsdk.LibertyAdSlot
import fr.ixvator.core.ad.Ad

interface PubBannerViewModel {
    suspend fun getLibertyAdSlot(context: Context, ad: Ad, isTablet: Boolean): LibertyAdSlot
}
