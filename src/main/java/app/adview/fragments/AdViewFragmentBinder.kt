/*
 * Builds an ad view screen, including vehicle-specific blocks, in two ways: bindFragment fills the
 * child containers of a container fragment through one FragmentTransaction, and renderGallery
 * emits Compose sections into a column. Both read the same constructor state: the ad data in
 * adViewState, the layout and secured-payment flags, the lookup on warrantyCode, and the two
 * banner argument builders. The fragment path puts the gallery, title-price and call-to-action
 * blocks in the gallery container, most other blocks in the base container, and the bottom banner
 * in its own container. The Compose path renders a subset of these sections in call order and
 * reuses the same warranty and hideZensaTix conditions.
 */
package app.adview.fragments

import Rd0.v_2
import adview.gallery.AdViewGallery
import amv.AdViewAmvScreen
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentTransaction
import arguments.argumentsOf
import arguments.emptyArguments
import app.config4.ServiceHelper
import app.prerequisite.DepositStore
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.features.zalvavo.ui.ZalvaVoBottomBannerFragment
import com.fenlelia.features.zalvavo.ui.ZalvaVoInsetBannerFragment
import com.google.android.gms.internal.measurement.I1_2
import dynamicstore.AdViewDynamicStore
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment
import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.adview.verticals.vehicle.amv.AdViewAmvFragment
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusFragment
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorComposeFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.cgu.AdViewVehicleCGUFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSecuredPaymentFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.AdViewB2cFinancingSimulatorFragment
import fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment
import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment
import fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.vehicle.topparams.AdViewTopParamsFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import gallery.AdViewGallerySection
import links.AdViewLinksScreen
import locationmap.LocationMapScreen
import ads.navigation.AdsNavigationHolder
import app.zalvavo.AdPromotionRenderer
import sections.AdCriteriaScreen
import sections.AdViewDescriptionContent
import sections.AdViewInformationContent
import sections.AdViewVehicleCguContent
import zensatix.ZensaTixSection
import app.ads.ui.SponsoredContentComposables
import topparams.AdViewTopParamsSection
import vehicle.SecuredPaymentAwareness
import vehicle.SerenityPackAwareness
import vehicle.addOrShowFragmentInContainer
import vehicle.hideFragmentInContainer
import vehicle.showFragmentInContainer

/**
 * All constructor values are read-only and are read on every call. isCompactLayout and
 * showSecuredPayment decide which awareness and financing-simulator blocks appear, and
 * warrantyCode feeds the warranty lookup. contentSlot builds the inset banner arguments and
 * adDataFormatter builds the bottom banner arguments.
 */
class AdViewFragmentBinder(
    val isCompactLayout: Boolean,
    val showSecuredPayment: Boolean,
    val warrantyCode: String,
    val contentSlot: ServiceHelper,
    val adDataFormatter: DepositStore,
    val adViewState: AdParams
) : AdViewGallery {

    /**
     * Stages add-or-show and hide operations on the given transaction against containers of
     * fragment. The awareness, simulator and CGU blocks get an explicit hide in the branch that
     * does not show them. The pro-owner, motorbike and similar-ads blocks are only added when
     * their condition holds.
     */
    override fun bindFragment(
        fragment: AdViewContainerFragment,
        transaction: FragmentTransaction
    ) {
        // adData is read once and then used for the inset banner arguments, the pro-owner and
        // category checks, the financing price argument (null when classified is null), and the
        // bottom banner copy.
        val adData = adViewState.adData
        // The lookup on warrantyCode runs twice, and every warranty-dependent branch below
        // requires both results to be non-null. A null from either call sends control to the
        // non-warranty path.
        val hasWarranty = I1_2.B(warrantyCode) != null
        val secondaryWarranty = I1_2.B(warrantyCode)

        // Gallery
        transaction.addOrShowFragmentInContainer<AdViewGalleryFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_gallery
        )

        // Title + Price
        transaction.addOrShowFragmentInContainer<EltaVanFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_gallery
        )

        // Call to Action
        transaction.addOrShowFragmentInContainer<AdViewCtaFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_gallery
        )

        // Awareness: serenity pack when a warranty applies, secured payment otherwise
        if (isCompactLayout) {
            // In compact layout both awareness blocks are hidden, whatever showSecuredPayment and
            // the warranty lookup give.
            transaction.hideFragmentInContainer<AdViewVehicleAwarenessSerenityPackFragment>(fragment)
            transaction.hideFragmentInContainer<AdViewVehicleAwarenessSecuredPaymentFragment>(
                fragment
            )
        } else {
            // Worked case, not compact: showSecuredPayment true with a non-null lookup shows the
            // serenity pack and hides secured payment. The same flag with a null lookup swaps the
            // two. showSecuredPayment false hides both.
            if (showSecuredPayment) {
                if (hasWarranty && secondaryWarranty != null) {
                    // The other variant is hidden in the same transaction before this one is added
                    // or shown, so only one awareness variant is requested for the base container.
                    transaction.hideFragmentInContainer<AdViewVehicleAwarenessSecuredPaymentFragment>(
                        fragment
                    )
                    transaction.addOrShowFragmentInContainer<AdViewVehicleAwarenessSerenityPackFragment>(
                        fragment,
                        emptyArguments(),
                        R.id.fragment_container_view_base
                    )
                } else {
                    transaction.hideFragmentInContainer<AdViewVehicleAwarenessSerenityPackFragment>(
                        fragment
                    )
                    transaction.addOrShowFragmentInContainer<AdViewVehicleAwarenessSecuredPaymentFragment>(
                        fragment,
                        emptyArguments(),
                        R.id.fragment_container_view_base
                    )
                }
            } else {
                transaction.hideFragmentInContainer<AdViewVehicleAwarenessSerenityPackFragment>(
                    fragment
                )
                transaction.hideFragmentInContainer<AdViewVehicleAwarenessSecuredPaymentFragment>(
                    fragment
                )
            }
        }

        // From here every call targets fragment_container_view_base until the bottom banner, which
        // has its own container.
        transaction.addOrShowFragmentInContainer<AdViewPubBannerFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )

        transaction.addOrShowFragmentInContainer<AdViewTopParamsFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )

        // The inset banner is named by class name instead of a type parameter. requireNotNull
        // throws IllegalArgumentException if canonicalName is null. Its arguments come from
        // contentSlot.createArgs with the whole ad data.
        showFragmentInContainer(
            transaction,
            fragment,
            requireNotNull(ZalvaVoInsetBannerFragment::class.java.canonicalName),
            contentSlot.createArgs(adData),
            R.id.fragment_container_view_base
        )

        // Only pro owners get the tortenia lite block; a null classified or owner counts as not
        // pro.
        if (adData.classified?.owner?.isPro == true) {
            // Tortenia lite
            transaction.addOrShowFragmentInContainer<AdViewProfileTorteNiaLiteFragment>(
                fragment,
                emptyArguments(),
                R.id.fragment_container_view_base
            )
        }

        transaction.addOrShowFragmentInContainer<AdViewInformationFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )
        // Criteria block
        transaction.addOrShowFragmentInContainer<AdViewCriteriaFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )
        // Body
        transaction.addOrShowFragmentInContainer<AdViewDescriptionFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )

        transaction.addOrShowFragmentInContainer<AdViewJalnodorComposeFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )

        // Argus
        transaction.addOrShowFragmentInContainer<AdViewArgusFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )

        // The category id is compared with the string form of
        // CategoryId.Vehicles.MotorbikesAndScooters. A null classified or categoryId yields null,
        // which never equals that string, so the Amv block is skipped.
        if (adData.classified?.categoryId ==
            CategoryId.Vehicles.MotorbikesAndScooters.toString()
        ) {
            // Amv
            transaction.addOrShowFragmentInContainer<AdViewAmvFragment>(
                fragment,
                emptyArguments(),
                R.id.fragment_container_view_base
            )
        }

        // Vehicle financing
        transaction.addOrShowFragmentInContainer<AdViewVehicleFinancingFragment>(
            fragment,
            argumentsOf(
                "arg:vehicle_price" to adData.classified?.price
            ),
            R.id.fragment_container_view_base
        )

        transaction.addOrShowFragmentInContainer<AdViewPubButtonTextFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )

        // MapView
        transaction.addOrShowFragmentInContainer<AdViewLocationFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )

        // The financing simulator follows the opposite rule to the awareness blocks: it is added
        // or shown only in compact layout and hidden otherwise.
        if (isCompactLayout) {
            transaction.addOrShowFragmentInContainer<AdViewB2cFinancingSimulatorFragment>(
                fragment,
                emptyArguments(),
                R.id.fragment_container_view_base
            )
        } else {
            transaction.hideFragmentInContainer<AdViewB2cFinancingSimulatorFragment>(fragment)
        }

        // Profile
        transaction.addOrShowFragmentInContainer<AdViewProfileFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )

        // Links
        transaction.addOrShowFragmentInContainer<AdViewLinksFragment>(
            fragment,
            emptyArguments(),
            R.id.fragment_container_view_base
        )

        // Similar ads
        if (!adViewState.hideZensaTix) {
            // When hideZensaTix is true, this transaction makes no call for the similar-ads block.
            transaction.addOrShowFragmentInContainer<AdViewZensaTixFragment>(
                fragment,
                emptyArguments(),
                R.id.fragment_container_view_base
            )
        }

        // Vehicle CGU, only with a warranty
        if (hasWarranty && secondaryWarranty != null) {
            // The CGU block uses the same two-lookup warranty test as the serenity pack but
            // ignores isCompactLayout and showSecuredPayment. So in compact layout it can be shown
            // while both awareness blocks are hidden.
            transaction.addOrShowFragmentInContainer<AdViewVehicleCGUFragment>(
                fragment,
                emptyArguments(),
                R.id.fragment_container_view_base
            )
        } else {
            transaction.hideFragmentInContainer<AdViewVehicleCGUFragment>(fragment)
        }

        // The bottom banner goes into its own container. Its arguments are built by
        // adDataFormatter from a copy of adData, made with the result of v_2.c for the
        // bottom-banner location key. requireNotNull guards the class name as for the inset
        // banner.
        showFragmentInContainer(
            transaction,
            fragment,
            requireNotNull(ZalvaVoBottomBannerFragment::class.java.canonicalName),
            adDataFormatter.createBannerArgs(
                adData.copy(v_2.c(LocationKey.BottomBannerLocation.BottomBannerAdmo))
            ),
            R.id.fragment_container_view_auto_promotion_bottom_banner
        )
    }

    /**
     * Runs in a ColumnScope, so sections stack in the order they are invoked. Unlike bindFragment
     * it ignores isCompactLayout. The warranty branch is checked before showSecuredPayment, so a
     * non-null lookup shows the serenity pack even when showSecuredPayment is false.
     */
    @Composable
    override fun ColumnScope.renderGallery(adViewDynamicStore: AdViewDynamicStore, navigationHolder: AdsNavigationHolder) {
        val adData = adViewState.adData
        val hasWarranty = I1_2.B(warrantyCode) != null
        val secondaryWarranty = I1_2.B(warrantyCode)
        AdViewGallerySection(adViewDynamicStore)

        // Worked case: a non-null lookup renders SerenityPackAwareness. A null lookup with
        // showSecuredPayment true renders SecuredPaymentAwareness. A null lookup with the flag
        // false renders neither.
        if (hasWarranty && secondaryWarranty != null) {
            SerenityPackAwareness(adViewDynamicStore, navigationHolder.extras.get())
        } else if (showSecuredPayment) {
            SecuredPaymentAwareness(adViewDynamicStore)
        }

        AdViewTopParamsSection(adViewDynamicStore)

        // The inset banner is rendered here, after the top params, and the bottom banner at the
        // end of the column, matching the inset and bottom banners of the fragment path.
        AdPromotionRenderer.bannerContent(contentSlot, adData).invoke()

        AdViewInformationContent(adViewDynamicStore)
        AdCriteriaScreen(adViewDynamicStore)
        AdViewDescriptionContent(adViewDynamicStore)

        // The cast throws ClassCastException when the store passed in is not an
        // AdViewDynamicStoreHolder. The holder's ad then supplies both the motorbike check and the
        // sponsored-content section.
        val dynamicStore = adViewDynamicStore as AdViewDynamicStoreHolder
        // The category is read from the holder's ad rather than from adViewState.adData as in
        // bindFragment. A null category yields null, which never matches the motorbike string.
        if (dynamicStore.ad.category?.id ==
            CategoryId.Vehicles.MotorbikesAndScooters.toString()
        ) {
            AdViewAmvScreen(adViewDynamicStore)
        }
        SponsoredContentComposables.AdDetailsSection(dynamicStore.ad)

        // MapView
        LocationMapScreen(navigationHolder.dataValue.get(), adViewDynamicStore)

        // The links section takes the event time and timezone offset from navigationHolder, read
        // with get() each time this composes.
        AdViewLinksScreen(
            navigationHolder.eventTimeMs.get(),
            navigationHolder.timezoneOffsetSeconds.get(),
            adViewDynamicStore
        )

        // The same hideZensaTix flag controls both rendering paths, so the two stay consistent
        // for this section.
        if (!adViewState.hideZensaTix) {
            ZensaTixSection(
                navigationHolder.eventUptimeMs.get(),
                navigationHolder.context.get(),
                navigationHolder.tag.get(),
                navigationHolder.payload.get(),
                navigationHolder.data.get(),
                adViewDynamicStore
            )
        }

        // As in bindFragment, the CGU content depends only on both warranty lookups being
        // non-null, with no layout or secured-payment condition.
        if (hasWarranty && secondaryWarranty != null) {
            AdViewVehicleCguContent(adViewDynamicStore)
        }

        // The returned function is invoked at once, with adDataFormatter and the same
        // bottom-banner copy of adData, built through v_2.c, that bindFragment passes to the
        // banner fragment.
        AdPromotionRenderer.bannerContent(
            adDataFormatter,
            adData.copy(v_2.c(LocationKey.BottomBannerLocation.BottomBannerAdmo))
        ).invoke()
    }
}
