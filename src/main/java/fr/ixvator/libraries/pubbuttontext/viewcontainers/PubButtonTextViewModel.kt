/*
 * Declares what a button-text ad container needs: a consent check and a suspend lookup that may
 * return no Liberty ad slot.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers

import android.content.Context

import com.belrevex.commercialsdk.LibertyAdSlot

import fr.ixvator.core.ad.Ad

interface PubButtonTextViewModel {
    fun isConsentPurposeOneOptIn(): Boolean
    suspend fun getLibertyAdSlotConfig(context: Context, ad: Ad, isTablet: Boolean): LibertyAdSlot?
}
