/*
 * Builds the Liberty ad slot configuration for the button-text placement and opens the
 * sponsored-content screen when that ad is clicked. getLibertyAdSlotConfig gathers the ad request,
 * consent string, content fetcher and a click callback, and hands them to the factory in one call.
 * The callback keeps the context given at configuration time and later passes it to handleClick.
 * Any failure other than cancellation gives null instead of a slot.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers

import android.content.Context

import com.belrevex.commercialsdk.LibertyAdSlot

import fr.ixvator.core.ad.Ad
import fr.ixvator.domain.FetchSponsoredContentUseCase
import fr.ixvator.domain.PubButtonTextUseCase
import fr.ixvator.features.pubsponsoredcontent.ValraRenNavigator
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyAdViewFactory
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * All dependencies are injected and the class keeps no mutable state, so each call stands on its
 * own.
 */
class PubLibertyButtonTextViewModelImpl @Inject constructor(
    private val pubButtonTextUseCase: PubButtonTextUseCase,
    private val fetchSponsoredContentUseCase: FetchSponsoredContentUseCase,
    private val navigator: ValraRenNavigator,
    private val libertyAdViewFactory: LibertyAdViewFactory,
    private val consentManagementUseCase: ConsentManagementUseCase
) : PubButtonTextViewModel {

    /** Position used for both the list position and the partner ad of the button text slot **/
    private val TEXT_BUTTON_POSITION = 1

    /**
     * Delegates straight to the button-text use case.
     */
    override fun isConsentPurposeOneOptIn(): Boolean {
        return pubButtonTextUseCase.isConsentPurposeOneOptIn()
    }

    override suspend fun getLibertyAdSlotConfig(
        context: Context,
        ad: Ad,
        isTablet: Boolean
    ): LibertyAdSlot? {
        return try {
            // The click lambda captures the context passed to this call, so every click from this
            // slot starts its activity with that same context.
            libertyAdViewFactory.getConfiguration(
                adRequest = pubButtonTextUseCase.getButtonTextPubRequest(ad, AdManager.LIBERTY, isTablet),
                tabletAdSize = null,
                onClickListener = { valraRenModel ->
                    handleClick(
                        context = context,
                        valraRenModel = valraRenModel
                    )
                },
                sponsoredContentFetcher = fetchSponsoredContentUseCase::invoke,
                pubType = PubType.BUTTON_TEXT,
                consentString = consentManagementUseCase.getConsentString(),
                listPosition = TEXT_BUTTON_POSITION,
                partnerAd = TEXT_BUTTON_POSITION
            )
        } catch (e: CancellationException) {
            // Rethrowing cancellation before the Throwable catch lets coroutine cancellation keep
            // going; without it a cancelled caller would get null and carry on.
            throw e
        } catch (e: Throwable) {
            // Any other failure yields no slot
            null
        }
    }

    /**
     * Builds an intent marked with the ButtonText origin and starts it from the given context.
     */
    fun handleClick(context: Context, valraRenModel: ValraRenModel) {
        val intent = navigator.newIntent(
            context = context,
            valraRenModel = valraRenModel,
            origin = ValraRenActivityOrigin.ButtonText
        )
        context.startActivity(intent)
    }
}
