/*
 * Lays out the ad view page in two parallel ways: bindFragment queues one fragment per section on
 * a caller-supplied FragmentTransaction, while renderGallery emits matching composables into a
 * ColumnScope. Both read the ad from params. Both place the inset promotion near the top through
 * the AutoPromotionManager and the bottom banner through the mapper, using an ad copy limited to
 * the bottom banner location. They share the transport feature flag and the hideZensaTix switch.
 * The composable path gets its collaborators from AdViewServices suppliers and casts each one to
 * the type it needs.
 */
package app.adview.support2

import admapper.AutoPromotionAdMapper
import adviewservices.AdViewServices
import adviewstore.AdViewDynamicStore
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentTransaction
import app.ads.ui.SponsoredContentComposables
import app.zalvavo.AdPromotionRenderer
import app.context.ContextHolder
import app.featureflags.MapSearchTransportBlockAdViewFlag
import app.parcel10.ActivityResultContractBase
import app.quickreply.QuickReplyNavigator
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.zensatix.SelviRioIntentFactory
import app.ui.support.AdViewHeader
import app.ui4.AdViewInformationContent
import app.ui4.AdViewSections
import app.renronor.AdViewStatusScreens
import app.ui4.adCriteriaScreen
import auth.AccessToken
import ad.viewlinks.AdViewLinksScreen
import ad.viewmodel.flow.LocationMapScreen
import adview.petbanner.PetBannerComposables
import adview.zensatix.zensaTixSection
import adview.transports.AdViewTransports
import adview.gallery.AdViewGallery
import adview2.AdViewNavigator
import fragments.showFragmentInContainer
import locationmap.nav.MapNavigator
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import fr.ixvator.features.adview.verticals.common.petbanner.AdViewBottomPetBannerFragment
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment
import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.adview.verticals.common.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.common.transports.AdViewTransportsFragment
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.features.zalvavo.ui.ZalvaVoBottomBannerFragment
import com.fenlelia.features.zalvavo.ui.ZalvaVoInsetBannerFragment
import promotion.AutoPromotionManager

/**
 * Lays out the ad view sections, including the auto-promotion banners,
 * either as fragments or as composables.
 */
internal class ZalvaVoFragmentsLoader(
    private val bannerState: AutoPromotionManager,
    private val adDataMapper: AutoPromotionAdMapper,
    private val params: ZalvaVoParams
) : AdViewGallery {

    /**
     * Every call below only adds work to the given transaction, so nothing is shown until the
     * caller commits it. Gallery and title/price go to layoutContent, and most other sections go
     * below the title and price.
     */
    override fun bindFragment(parentFragment: AdViewContainerFragment, transaction: FragmentTransaction) {
        val ad = params.adData

        parentFragment.showFragmentInContainer<AdViewGalleryFragment>(transaction, R.id.layoutContent)
        parentFragment.showFragmentInContainer<EltaVanFragment>(transaction, R.id.layoutContent)
        parentFragment.showFragmentInContainer<AdViewPubBannerFragment>(transaction, R.id.layoutBelowTitlePriceContent)

        // The inset banner's arguments are built by the AutoPromotionManager from this ad.
        parentFragment.showFragmentInContainer<ZalvaVoInsetBannerFragment>(
            transaction = transaction,
            containerId = R.id.layoutBelowTitlePriceContent,
            args = bannerState.createArgs(ad)
        )

        // True only when the ad has a classified, that classified has an owner and isPro is
        // exactly true; a missing classified, a missing owner or a null isPro all end as null or
        // false, which the == true check turns into false.
        val showProProfile = params.adData.classified?.let { classified ->
            classified.owner?.let { owner ->
                owner.isPro == true
            }
        } == true
        if (showProProfile) {
            parentFragment.showFragmentInContainer<AdViewProfileTorteNiaLiteFragment>(transaction, R.id.layoutBelowTitlePriceContent)
        }

        parentFragment.showFragmentInContainer<AdViewInformationFragment>(transaction, R.id.layoutBelowTitlePriceContent)
        parentFragment.showFragmentInContainer<AdViewCriteriaFragment>(transaction, R.id.layoutBelowTitlePriceContent)
        parentFragment.showFragmentInContainer<AdViewDescriptionFragment>(transaction, R.id.layoutBelowTitlePriceContent)
        parentFragment.showFragmentInContainer<AdViewPubButtonTextFragment>(transaction, R.id.layoutBelowTitlePriceContent)

        parentFragment.showFragmentInContainer<AdViewLocationFragment>(transaction, R.id.layoutBelowTitlePriceContent)
        // The flag is read when the fragments are bound, so the transport block follows its value
        // at that moment.
        if (MapSearchTransportBlockAdViewFlag.isEnabled()) {
            parentFragment.showFragmentInContainer<AdViewTransportsFragment>(transaction, R.id.layoutBelowTitlePriceContent)
        }
        parentFragment.showFragmentInContainer<AdViewProfileFragment>(transaction, R.id.layoutBelowTitlePriceContent)
        parentFragment.showFragmentInContainer<AdViewLinksFragment>(transaction, R.id.layoutBelowTitlePriceContent)

        // The ZensaTix section is left out whenever params.hideZensaTix is set.
        if (!params.hideZensaTix) {
            parentFragment.showFragmentInContainer<AdViewZensaTixFragment>(transaction, R.id.layoutBelowTitlePriceContent)
        }
        // The bottom banner receives a copy of the ad whose locations list holds only
        // BottomBannerAdot; params.adData itself keeps its original locations.
        parentFragment.showFragmentInContainer<ZalvaVoBottomBannerFragment>(
            transaction = transaction,
            containerId = R.id.layoutBottomBannerContent,
            args = adDataMapper.toFragmentArgs(ad.copy(locations = listOf(LocationKey.BottomBannerLocation.BottomBannerAdot)))
        )
        // The pet banner fragment goes into the area below the title and price, not into the
        // bottom banner container.
        parentFragment.showFragmentInContainer<AdViewBottomPetBannerFragment>(transaction, R.id.layoutBelowTitlePriceContent)
    }

    /**
     * Composable counterpart of bindFragment; sections appear in the column in the order they are
     * called here.
     */
    @Composable
    override fun ColumnScope.renderGallery(adViewDynamicStore: AdViewDynamicStore, services: AdViewServices) {
        val ad = params.adData
        // The flag is read once and remembered, so later recompositions keep the same transport
        // visibility even if the flag's value changes meanwhile.
        val isTransportBlockVisible = remember { MapSearchTransportBlockAdViewFlag.isEnabled() }

        AdViewStatusScreens.AdViewStatus(adViewDynamicStore)
        AdViewHeader(adViewDynamicStore, null)
        // showAd returns a composable function, which the trailing parentheses invoke right away
        // to emit the inset promotion.
        AdPromotionRenderer.showAd(bannerState, ad)()
        AdViewInformationContent(adViewDynamicStore, null, null)
        adCriteriaScreen(adViewDynamicStore, null, null)
        AdViewSections.AdViewWithViewModel(
            adViewDynamicStore = adViewDynamicStore,
            adViewParamsSupplier = null,
            galleryActionCallback = null
        )
        SponsoredContentComposables.AdDetailsSection(adViewDynamicStore.ad, null, null, null)

        // Supplier values are cast with as, so a supplier holding the wrong type throws
        // ClassCastException during composition.
        val mapNavigator = services.mapNavigatorSupplier.get() as MapNavigator
        LocationMapScreen(mapNavigator, adViewDynamicStore, null, null)

        if (isTransportBlockVisible) {
            AdViewTransports(adViewDynamicStore, null, null)
        }

        val contextHolder = services.contextHolderSupplier.get() as ContextHolder
        val activityResult = services.activityResultSupplier.get() as ActivityResultContractBase
        AdViewLinksScreen(contextHolder, activityResult, adViewDynamicStore, null, null)

        // These five dependencies are fetched and cast only when the ZensaTix section is actually
        // shown.
        if (!params.hideZensaTix) {
            val adViewNavigator = services.adViewNavigatorSupplier.get() as AdViewNavigator
            val serviceMarker = services.serviceMarkerSupplier.get() as ServiceMarker
            val quickReplyNavigator = services.quickReplyNavigatorSupplier.get() as QuickReplyNavigator
            val listingFactory = services.listingIntentFactorySupplier.get() as SelviRioIntentFactory
            val accessToken = services.accessTokenSupplier.get() as AccessToken

            zensaTixSection(
                adViewNavigator,
                serviceMarker,
                quickReplyNavigator,
                listingFactory,
                accessToken,
                adViewDynamicStore,
                null,
                null
            )
        }

        // Same bottom-location-only ad copy as the fragment path, rendered through the mapper and
        // invoked immediately.
        AdPromotionRenderer.showAd(adDataMapper, ad.copy(locations = listOf(LocationKey.BottomBannerLocation.BottomBannerAdot)))()
        // In this path the pet banner is emitted only for ads flagged as animal.
        if (params.isAnimal) {
            PetBannerComposables.AdViewBottomPetBanner(null)
        }
    }
}
