/*
 * Turns ad ids from the messaging library into UI ad items for the current user, and looks up a
 * single ad by id. provideAdsFromList fetches the ads for the current user in one repository call
 * and maps each item to AdItemUI. When P2P payment is off it strips the P2P integration from each
 * item, then gathers the items back into one list that is emitted once.
 */
package fr.ixvator.feature.contact

import com.oblera.domain.messaging.AdProvider

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.contact.entity.AdItemUI
import fr.ixvator.feature.contact.entity.mapAdItemUI
import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase
import fr.ixvator.repositories.adprovider.AdProviderRepository
import fr.ixvator.usecases.search.OldSearchUseCase

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class LBCAdProvider @Inject constructor(
        private val adProviderRepository: AdProviderRepository,
        private val paymentUseCase: P2PPaymentUseCase,
        private val oldSearchUseCase: OldSearchUseCase,
        private val currentUser: User,
        private val configuration: Configuration
) : AdProvider<AdItemUI> {


    override fun provideAdsFromList(ids: MutableList<String>): Observable<MutableList<AdItemUI>> {
        // currentUser.id must be set; a null id throws before the request is built.
        return adProviderRepository.getAds(ids, currentUser.id!!)
                .map { it.adItems }
                .flatMapIterable { it }
                .map { it.mapAdItemUI() }
                .map {
                    // The payment flag is checked once per item, and the name removed is the same
                    // P2P integration name the locator registers.
                    if (!paymentUseCase.isP2PPaymentActivated()) {
                        it.itemIntegrationList.remove(configuration.p2pIntegrationName)
                    }
                    it
                }
                .toList()
                .toObservable()
    }

    /**
     * Goes through the search use case, not the ad provider repository.
     */
    fun provideAd(adId: String): Single<Ad> {
        return oldSearchUseCase.getAdById(adId)
    }

}
