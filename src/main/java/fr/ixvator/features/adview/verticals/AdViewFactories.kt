/*
 * Chooses which AdViewFactory lays out an ad's detail screen: it asks GetAdViewVerticalUseCase for
 * the ad's vertical, then builds that vertical's factory from the ad, its source and its detail.
 * The two SelfPromotionNavigator instances go to every factory except the light Bdc one. The brand
 * configuration goes only to the real estate and vehicle factories, and the click-and-collect use
 * case is consulted only for the full Bdc factory. Each branch converts the ad to ad data with its
 * own LocationId and forwards adDetail unchanged. A new factory is built on every call, and
 * nothing is cached.
 */
package fr.ixvator.features.adview.verticals

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.domains.addetail.model.AdDetail
import fr.ixvator.features.adview.verticals.bdc.AdViewBdcFactory
import fr.ixvator.features.adview.verticals.bdc.AdViewBdcLightFactory
import fr.ixvator.features.adview.verticals.common.AdViewCommonFactory
import fr.ixvator.features.adview.verticals.holidays.AdViewHolidaysFactory
import fr.ixvator.features.adview.verticals.hotels.AdViewHotelsFactory
import fr.ixvator.features.adview.verticals.jobs.DaldaVelFactory
import fr.ixvator.features.adview.verticals.realestate.AdViewRealEstateFactory
import fr.ixvator.features.adview.verticals.vehicle.AdViewVehicleFactory
import fr.ixvator.features.selfpromotion.BannerNavigator
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import fr.ixvator.libraries.adviewshared.utils.isBdcLight
import fr.ixvator.libraries.adviewshared.verticals.AdViewFactory
import fr.ixvator.libraries.selfpromotioncore.toAdData
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.realestatecore.canDisplayRealEstateLocationCta
import fr.ixvator.realestatecore.canFinancingCalculatorBeDisplayed
import fr.ixvator.realestatecore.isRealEstatesSalesAndPromoter
import fr.ixvator.usescases.dalbevia.iseligibletodirectpayment.IsClickAndCollectEnabledUseCase
import javax.inject.Inject

/**
 * Both navigators share the SelfPromotionNavigator type, so only the BannerNavigator qualifier
 * (Inset or Bottom) tells the injector which instance fills which parameter; swapping the
 * annotations would swap inset and bottom banners in every vertical.
 */
class AdViewFactories @Inject constructor(
    @param:BannerNavigator(type = BannerNavigator.Type.Inset) private val selfPromotionNavigator: SelfPromotionNavigator,
    @param:BannerNavigator(type = BannerNavigator.Type.Bottom) private val selfPromotionBottomBannerNavigator: SelfPromotionNavigator,
    private val isClickAndCollectEnabled: IsClickAndCollectEnabledUseCase,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
) {
    /**
     * The when has no else branch and is used as the return value, so it must cover every
     * AdViewVerticals value; adding a vertical fails to compile until a branch is added here.
     */
    internal operator fun invoke(ad: Ad, adSource: AdSource, adDetail: AdDetail): AdViewFactory {
        // The vertical is computed from the ad alone; adSource only matters later, inside the Bdc
        // branch.
        return when (GetAdViewVerticalUseCase().invoke(ad)) {
            AdViewVerticals.RealEstate -> {
                // This is the only branch that demands a category: an ad with a null category or
                // category id throws IllegalArgumentException here instead of yielding a factory.
                AdViewRealEstateFactory(
                    selfPromotionNavigator = selfPromotionNavigator,
                    selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator,
                    params = AdViewRealEstateFactory.Params(
                        categoryId = requireNotNull(ad.category?.id),
                        isRealEstateLocationCtaEnabled = ad.canDisplayRealEstateLocationCta,
                        isRealEstatesSalesAndPromoter = ad.isRealEstatesSalesAndPromoter(),
                        adData = ad.toAdData(LocationId.CLASSIFIEDVIEW_REALESTATES),
                        isFinancingCalculatorEnabled = ad.canFinancingCalculatorBeDisplayed,
                        adDetail = adDetail
                    ),
                    brandConfigurationDefaults = brandConfigurationDefaults
                )
            }

            AdViewVerticals.Vehicle -> {
                // Unlike the other verticals, several vehicle fields are read from ad.parameters
                // and passed directly to the factory rather than inside Params.
                AdViewVehicleFactory(
                    isCompanyAd = ad.isCompanyAd,
                    isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
                    vehicleWarrantyType = ad.parameters.vehicleWarrantyType,
                    selfPromotionNavigator = selfPromotionNavigator,
                    selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator,
                    params = AdViewVehicleFactory.Params(
                        adData = ad.toAdData(LocationId.CLASSIFIEDVIEW_VO),
                        adDetail = adDetail
                    ),
                    brandConfigurationDefaults = brandConfigurationDefaults,
                    trustedPartnerDetailUrl = ad.parameters.trustedPartnerDetailUrl,
                    partnerSource = ad.parameters.partnerSource,
                )
            }

            AdViewVerticals.Bdc -> {
                // The ad source, not the ad, picks the light or full layout; the light factory
                // takes no arguments, so no ad data, navigators or detail reach it.
                if (adSource.isBdcLight()) {
                    AdViewBdcLightFactory()
                } else {
                    AdViewBdcFactory(
                        selfPromotionNavigator = selfPromotionNavigator,
                        selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator,
                        params = AdViewBdcFactory.Params(
                            isCompanyAd = ad.isCompanyAd,
                            isSold = ad.getTransactionStatus() is AdTransactionStatus.Sold,
                            hasVariants = ad.parameters.hasVariants,
                            isClickAndCollectEnabled = isClickAndCollectEnabled(ad),
                            adData = ad.toAdData(LocationId.CLASSIFIEDVIEW_BDC),
                            adDetail = adDetail
                        )
                    )
                }
            }

            // Holidays is the only vertical whose Params carry a bookable flag from ad.parameters.
            AdViewVerticals.Holidays -> {
                AdViewHolidaysFactory(
                    selfPromotionNavigator = selfPromotionNavigator,
                    selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator,
                    params = AdViewHolidaysFactory.Params(
                        adData = ad.toAdData(LocationId.CLASSIFIEDVIEW_HOLIDAYS),
                        isBookable = ad.parameters.isBookable,
                        adDetail = adDetail
                    )
                )
            }

            AdViewVerticals.Hotels -> {
                AdViewHotelsFactory(
                    selfPromotionNavigator = selfPromotionNavigator,
                    selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator,
                    params = AdViewHotelsFactory.Params(
                        adData = ad.toAdData(LocationId.CLASSIFIEDVIEW_HOTELS),
                        adDetail = adDetail
                    )
                )
            }

            AdViewVerticals.Jobs -> {
                DaldaVelFactory(
                    selfPromotionNavigator = selfPromotionNavigator,
                    selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator,
                    params = DaldaVelFactory.Params(
                        adData = ad.toAdData(LocationId.CLASSIFIEDVIEW_JOBS),
                        adDetail = adDetail
                    )
                )
            }

            // Services and Autre share the common factory and both report the CLASSIFIEDVIEW_OTHER
            // location.
            AdViewVerticals.Services,
            AdViewVerticals.Autre -> {
                AdViewCommonFactory(
                    selfPromotionNavigator = selfPromotionNavigator,
                    selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator,
                    params = AdViewCommonFactory.Params(
                        adData = ad.toAdData(LocationId.CLASSIFIEDVIEW_OTHER),
                        adDetail = adDetail
                    )
                )
            }
        }
    }
}
