/*
 * Builds the ad view screen by queuing a fixed sequence of section fragments onto one
 * FragmentTransaction, and also offers a composable gallery entry. bindFragment reads
 * ZalvaVoParams inside a with block, so canDisplayLocationCta, hideZensaTix, realEstateType and
 * adData decide which optional sections are added. Two feature flags are also checked at bind
 * time. Two sections target the gallery container and the bottom banner targets its own container;
 * every other section goes to the shared fragments container in source order. Only the two banner
 * sections get arguments built by a collaborator, and every other section gets an empty bundle.
 */
package zalvavo.params

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.features.zalvavo.ui.ZalvaVoBottomBannerFragment
import com.fenlelia.features.zalvavo.ui.ZalvaVoInsetBannerFragment
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment
import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.adview.verticals.common.transports.AdViewTransportsFragment
import fr.ixvator.features.adview.verticals.realestate.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.realestate.common.diagnostics.AdViewDiagnosticsFragment
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.realestate.rental.rentcontrol.AdViewRealEstateRentControlFragment
import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment
import app.dependencies.ZalvaVoDependencies
import app.navigation.DynamicFeatureNavigator
import app.fragments.showFragmentInContainer
import app.ui4.AdViewWithViewModel
import app.contract.CallbackMarker
import app.featureflags.MapSearchAdTravelTimeRealEstate
import app.featureflags.MapSearchTransportBlockAdViewFlag
import adview.gallery.AdViewGallery
import ad.metadata.PropertyType
import ads.navigation.AdsNavigationHolder

/**
 * dependencies is read only for the inset banner arguments and navigator only for the bottom
 * banner arguments, while params feeds every conditional check.
 */
internal class AdViewFragmentsBinder(
    private val dependencies: ZalvaVoDependencies,
    private val navigator: DynamicFeatureNavigator,
    private val params: ZalvaVoParams,
) : AdViewGallery {

    /**
     * Renders the gallery by handing the store to AdViewWithViewModel with null for its other two
     * arguments. No fragment transaction is involved on this path.
     */
    @Composable
    override fun ColumnScope.renderGallery(
        adViewDynamicStore: CallbackMarker,
        adsNavigationHolder: AdsNavigationHolder
    ) {
        AdViewWithViewModel(adViewDynamicStore, null, null)
    }

    /**
     * Every section goes through showFragmentInContainer with the host fragment, a container id,
     * the class's canonical name and an args bundle. requireNotNull throws
     * IllegalArgumentException when canonicalName is null, which is the case for local or
     * anonymous classes, so each section must be a named class. Calls run in the order written on
     * the same transaction, so moving a block changes its place in that sequence.
     */
    @Suppress("LongMethod")
    override fun bindFragment(fragment: AdViewContainerFragment, transaction: FragmentTransaction) {
        // with(params) makes canDisplayLocationCta, adData, hideZensaTix and realEstateType
        // readable unqualified below. They cannot change during this call because ZalvaVoParams
        // declares them as vals.
        with(params) {
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.gallery_fragment_container,
                className = requireNotNull(AdViewGalleryFragment::class.java.canonicalName),
                args = bundleOf()
            )
            // This is the second section given R.id.gallery_fragment_container. From here on,
            // every section except the bottom banner uses R.id.fragments_container.
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.gallery_fragment_container,
                className = requireNotNull(EltaVanFragment::class.java.canonicalName),
                args = bundleOf()
            )
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.fragments_container,
                className = requireNotNull(AdViewPubBannerFragment::class.java.canonicalName),
                args = bundleOf(),
            )
            // The inset banner's arguments come from dependencies and are built from the
            // unmodified adData, unlike the bottom banner below, whose locations are replaced.
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.fragments_container,
                className = requireNotNull(ZalvaVoInsetBannerFragment::class.java.canonicalName),
                args = dependencies.createArgsZalvaVoInsetBanner(adData)
            )
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.fragments_container,
                className = requireNotNull(AdViewDiagnosticsFragment::class.java.canonicalName),
                args = bundleOf()
            )
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.fragments_container,
                className = requireNotNull(AdViewCriteriaFragment::class.java.canonicalName),
                args = bundleOf()
            )
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.fragments_container,
                className = requireNotNull(AdViewDescriptionFragment::class.java.canonicalName),
                args = bundleOf()
            )
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.fragments_container,
                className = requireNotNull(AdViewPubButtonTextFragment::class.java.canonicalName),
                args = bundleOf(),
            )
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.fragments_container,
                className = requireNotNull(AdViewLocationFragment::class.java.canonicalName),
                args = bundleOf()
            )
            // When canDisplayLocationCta is false, the AdViewLocationCtaFragment section is
            // skipped and the next added section follows the location fragment directly.
            if (canDisplayLocationCta) {
                transaction.showFragmentInContainer(
                    fragment = fragment,
                    containerId = R.id.fragments_container,
                    className = requireNotNull(AdViewLocationCtaFragment::class.java.canonicalName),
                    args = bundleOf(),
                )
            }
            // Feature flags are queried on each bind rather than stored in params, so a flag that
            // changes between binds only affects the next binding.
            if (MapSearchTransportBlockAdViewFlag.isEnabled()) {
                transaction.showFragmentInContainer(
                    fragment = fragment,
                    containerId = R.id.fragments_container,
                    className = requireNotNull(AdViewTransportsFragment::class.java.canonicalName),
                    args = bundleOf()
                )
            }
            if (MapSearchAdTravelTimeRealEstate.isEnabled()) {
                transaction.showFragmentInContainer(
                    fragment = fragment,
                    containerId = R.id.fragments_container,
                    className = requireNotNull(AdViewRealEstateTravelTimeFragment::class.java.canonicalName),
                    args = bundleOf()
                )
            }
            // For example, realEstateType = Flat adds the rent control section. Any other type
            // fails contains and skips it, and so does a null realEstateType, because
            // fragmentTypes holds no null.
            if (fragmentTypes.contains(realEstateType)) {
                transaction.showFragmentInContainer(
                    fragment = fragment,
                    containerId = R.id.fragments_container,
                    className = requireNotNull(AdViewRealEstateRentControlFragment::class.java.canonicalName),
                    args = bundleOf(),
                )
            }
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.fragments_container,
                className = requireNotNull(AdViewProfileFragment::class.java.canonicalName),
                args = bundleOf(),
            )
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.fragments_container,
                className = requireNotNull(AdViewLinksFragment::class.java.canonicalName),
                args = bundleOf()
            )
            // The flag is inverted: hideZensaTix = false adds the section and true omits it.
            if (!hideZensaTix) {
                transaction.showFragmentInContainer(
                    fragment = fragment,
                    containerId = R.id.fragments_container,
                    className = requireNotNull(AdViewZensaTixFragment::class.java.canonicalName),
                    args = bundleOf()
                )
            }
            // adData.copy replaces only the locations list with the single BottomBannerAdre key.
            // The data class copy leaves params.adData itself unchanged, so the inset banner above
            // still saw the original locations.
            transaction.showFragmentInContainer(
                fragment = fragment,
                containerId = R.id.zalvavo_bottom_banner_container,
                className = requireNotNull(ZalvaVoBottomBannerFragment::class.java.canonicalName),
                args = navigator.createArgsBottomBanner(
                    adData.copy(locations = listOf(LocationKey.BottomBannerLocation.BottomBannerAdre))
                )
            )
        }
    }

    /**
     * fragmentTypes is built once and shared by every binder instance. Only the rent control check
     * reads it.
     */
    private companion object {
        val fragmentTypes = listOf(PropertyType.Home, PropertyType.Flat)
    }
}
