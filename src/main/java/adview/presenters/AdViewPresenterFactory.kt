/*
 * Chooses and builds the ad-view presenter for one ad held in a dynamic store. The store is cast
 * to AdViewDynamicStoreHolder, and then the AdViewFullCompose flag decides the path. When the flag
 * is on, every ad gets a ZalvaVoFragmentsLoader. When it is off, the ad's category group picks one
 * presenter class, and each class receives the shared dependencies and navigator plus parameters
 * taken from the ad. Every branch except the bundle-source BdcGroup case computes
 * hideZensaTixCarousel from the policy and the ad's entitlements. Each of those branches also
 * converts the ad with toAdData under an embedded location key chosen for its group.
 */
package adview.presenters

import ad.metadata.AdStatus
import ad.metadata.PropertyAge
import adview.zalvavo.AdViewFragmentLoader
import adview.zalvavo.Params
import app.ad.extensions.getTransactionStatus
import app.ad.params.isRealEstateSaleAndNew
import app.ad.params.isRealEstateSaleAndPromoter
import adview.container.sections.AdShippingParams
import adview.container.sections.AdViewContainerSections
import app.adview.container2.AdViewFragmentsInstaller
import app.adview.container2.FenneZoParams
import daldavel.AdViewContainerContentInstaller
import app.adview.content.ContentInstallerParams
import app.adview.dynamic.AdViewDelegate
import app.adview.dynamic.AdViewParams
import app.adview.fragments.AdParams2
import app.adview.fragments.AdViewFragmentBinder
import adview.gallery.AdViewGallery
import app.adview.placeholder.NotImplementedView
import app.adview.support2.ZalvaVoFragmentsLoader
import app.adview.support2.ZalvaVoParams
import app.zalvavo.ad.toAdData
import app.categories.requireCategoryGroup
import app.common.CategoryGroup
import app.common.isBundleSource
import app.config4.ServiceHelper
import app.contract.CallbackMarker
import app.featureflags.AdViewFullCompose
import app.featureflags.FeatureFlags
import app.policy.AdPolicy
import app.prerequisite.DepositStore
import com.fenlelia.features.zalvavo.model.LocationKey
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.p2pcore.models.AdTransactionStatus

/**
 * Holds the collaborators that are handed unchanged to whichever presenter gets built; adPolicy is
 * read only to decide hideZensaTixCarousel.
 */
class AdViewPresenterFactory(
    private val dependencies: ServiceHelper,
    private val navigator: DepositStore,
    private val adPolicy: AdPolicy,
) {
    /**
     * The cast throws ClassCastException for any other CallbackMarker. Once it succeeds, Kotlin
     * smart-casts the parameter, which lets the body read ad and source. The when has only an else
     * branch, so every holder takes the same path.
     */
    fun createPresenter(
        adViewDynamicStore: CallbackMarker,
    ): AdViewGallery = when (adViewDynamicStore as AdViewDynamicStoreHolder) {
        else -> {
            // False when the ad has no category, because the non-null id string never equals null.
            // Only the flag-on path and the Services/Other branch use this value.
            val isAnimalCategory =
                CategoryId.Animals.Animals.toString() == adViewDynamicStore.ad.category?.id
            // With the flag on, every category group gets the generic presenter.
            if (FeatureFlags.isEnabled(AdViewFullCompose)) {
                // Built exactly as in the ServicesGroup/OtherGroup branch, so for those groups the
                // flag changes nothing.
                ZalvaVoFragmentsLoader(
                    dependencies = dependencies,
                    navigator = navigator,
                    params = ZalvaVoParams(
                        data = adViewDynamicStore.ad.toAdData(LocationKey.EmbeddedLocation.EmbeddedAdot),
                        hideZensaTixCarousel = adPolicy.isAllowed(adViewDynamicStore.ad.entitlements),
                        animalsCategory = isAnimalCategory,
                    ),
                )
            } else {
                // Each listed CategoryGroup maps to one presenter class, and ServicesGroup and
                // OtherGroup share the last one.
                when (adViewDynamicStore.ad.requireCategoryGroup()) {
                    CategoryGroup.RealEstateGroup -> {
                        // categoryId uses requireNotNull, so a real-estate ad with no category
                        // throws IllegalArgumentException. The banner never shows for a paused ad.
                        // A non-ForSale ad gets true. A ForSale ad gets true only if its age is
                        // OLD, or if it is promoted with a geo source other than ADDRESS. For
                        // example, a new promoted ForSale ad with an ADDRESS geo source gets
                        // false, and the same ad with any other geo source gets true. The
                        // financing calculator is allowed only for ForSale ads whose age is not
                        // VIAGER.
                        AdViewDelegate(
                            dependencies = dependencies,
                            navigator = navigator,
                            params = AdViewParams(
                                categoryId = requireNotNull(adViewDynamicStore.ad.category?.id),
                                shouldDisplayBannerFromAdBookingStatus =
                                adViewDynamicStore.ad.status != AdStatus.Paused &&
                                        (adViewDynamicStore.ad.category?.id !=
                                                CategoryId.RealEstate.ForSale.toString() ||
                                                adViewDynamicStore.ad.parameters.propertyAge() == PropertyAge.OLD ||
                                                (adViewDynamicStore.ad.parameters.isPromoted &&
                                                        adViewDynamicStore.ad.geoSource !=
                                                        GeoSource.ADDRESS)),
                                shouldDisplayDocumentsUploading =
                                adViewDynamicStore.ad.isRealEstateSaleAndPromoter(),
                                autoViazaEmbeddedData =
                                adViewDynamicStore.ad.toAdData(LocationKey.EmbeddedLocation.EmbeddedAdre),
                                isFinancingCalculatorAllowed =
                                adViewDynamicStore.ad.category?.id == CategoryId.RealEstate.ForSale.toString() &&
                                        adViewDynamicStore.ad.parameters.propertyAge() !=
                                        PropertyAge.VIAGER,
                                hideZensaTixCarousel = adPolicy.isAllowed(adViewDynamicStore.ad.entitlements),
                                propertyType = adViewDynamicStore.ad.parameters.propertyType(),
                                shouldDisplayCognitoFields = adViewDynamicStore.ad.isRealEstateSaleAndNew,
                            ),
                        )
                    }

                    // The vehicle presenter also takes company, secured-payment and warranty
                    // values read straight from the ad, and it uses EmbeddedAdmo.
                    CategoryGroup.VehiclesGroup ->
                        AdViewFragmentBinder(
                            isCompanyAd = adViewDynamicStore.ad.isCompanyAd,
                            isSecuredPayment = adViewDynamicStore.ad.parameters.hasSecuredPayment(),
                            warrantyCode = adViewDynamicStore.ad.parameters.warrantyCode(),
                            dependencies = dependencies,
                            navigator = this.navigator,
                            params = AdParams2(
                                zalvaVoEmbeddedData =
                                adViewDynamicStore.ad.toAdData(
                                    LocationKey.EmbeddedLocation.EmbeddedAdmo,
                                ),
                                hideZensaTixCarousel =
                                adPolicy.isAllowed(adViewDynamicStore.ad.entitlements),
                            ),
                        )

                    // Bundle-sourced ads get NotImplementedView(3) and skip every parameter taken
                    // from the ad, including the carousel policy check.
                    CategoryGroup.BdcGroup -> {
                        // isBundleSource is checked on the store's source, not on the ad.
                        if (adViewDynamicStore.source.isBundleSource()) {
                            NotImplementedView(3)
                        } else {
                            // adIsSold is true only when getTransactionStatus() returns an
                            // AdTransactionStatus.Sold instance; any other status, null included,
                            // gives false.
                            AdViewContainerSections(
                                dependencies = dependencies,
                                navigator = navigator,
                                params = AdShippingParams(
                                    zalvaVoEmbeddedData =
                                    adViewDynamicStore.ad.toAdData(
                                        LocationKey.EmbeddedLocation.EmbeddedAdcg,
                                    ),
                                    adIsFromAnagramsCompany = adViewDynamicStore.ad.isCompanyAd,
                                    adIsSold =
                                    adViewDynamicStore.ad.getTransactionStatus() is AdTransactionStatus.Sold,
                                    adHasVariants = adViewDynamicStore.ad.parameters.hasVariants,
                                    hideZensaTixCarousel =
                                    adPolicy.isAllowed(adViewDynamicStore.ad.entitlements),
                                ),
                            )
                        }
                    }

                    // isAdBookable is passed through from the ad's parameters, and the location
                    // key is EmbeddedAdhd.
                    CategoryGroup.HolidaysGroup ->
                        AdViewFragmentsInstaller(
                            dependencies = dependencies,
                            navigator = navigator,
                            params = FenneZoParams(
                                data = adViewDynamicStore.ad.toAdData(LocationKey.EmbeddedLocation.EmbeddedAdhd),
                                isAdBookable = adViewDynamicStore.ad.parameters.isBookable,
                                hideZensaTixCarousel =
                                adPolicy.isAllowed(adViewDynamicStore.ad.entitlements),
                            ),
                        )

                    // Jobs ads use EmbeddedAdjo and carry only the embedded data and the carousel
                    // flag.
                    CategoryGroup.JobsGroup ->
                        AdViewContainerContentInstaller(
                            dependencies = dependencies,
                            navigator = navigator,
                            params = ContentInstallerParams(
                                zalvaVoEmbeddedData =
                                adViewDynamicStore.ad.toAdData(
                                    LocationKey.EmbeddedLocation.EmbeddedAdjo,
                                ),
                                hideZensaTixCarousel =
                                adPolicy.isAllowed(adViewDynamicStore.ad.entitlements),
                            ),
                        )

                    // Shares the EmbeddedAdot key with the flag-on path and Services/Other, but
                    // builds an AdViewFragmentLoader with Params instead.
                    CategoryGroup.ObsaDexGroup ->
                        AdViewFragmentLoader(
                            dependencies = dependencies,
                            navigator = navigator,
                            params = Params(
                                zalvaVoEmbeddedData =
                                adViewDynamicStore.ad.toAdData(
                                    LocationKey.EmbeddedLocation.EmbeddedAdot,
                                ),
                                hideZensaTixCarousel =
                                adPolicy.isAllowed(adViewDynamicStore.ad.entitlements),
                            ),
                        )

                    // Same construction as the flag-on path, including isAnimalCategory, so an
                    // Animals ad in these groups is marked the same way whether the flag is on or
                    // off.
                    CategoryGroup.ServicesGroup, CategoryGroup.OtherGroup ->
                        ZalvaVoFragmentsLoader(
                            dependencies = dependencies,
                            navigator = navigator,
                            params = ZalvaVoParams(
                                data = adViewDynamicStore.ad.toAdData(LocationKey.EmbeddedLocation.EmbeddedAdot),
                                hideZensaTixCarousel = adPolicy.isAllowed(adViewDynamicStore.ad.entitlements),
                                animalsCategory = isAnimalCategory,
                            ),
                        )
                }
            }
        }
    }
}
