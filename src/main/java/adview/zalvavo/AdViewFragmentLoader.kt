/*
 * Fills an ad view container with its child fragments inside one transaction supplied by the
 * caller, and separately draws a Compose version of the gallery. bindFragment walks a fixed
 * sequence of fragment classes. Most sections go through showFragmentInContainer, which uses each
 * class's canonical name both as the class to instantiate and as the tag to look up, so a repeat
 * bind on the same container finds and reuses those fragments. The two banners go instead through
 * FragmentTransactionHelper.addOrAttach, with bundles built from the ad data. Nothing here commits
 * the transaction.
 */
package adview.zalvavo

import adview.equipments.AdViewEquipmentsScreen
import adview.gallery.AdViewGallery
import ads.navigation.AdsNavigationHolder
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.a_2
import app.collections.ListUtils2
import app.config4.ServiceHelper
import app.config5.BundleFactory
import app.contract.CallbackMarker
import app.prerequisite.DepositStore
import app.ui4.AdViewSections
import com.fenlelia.features.adview.verticals.obsadex.equipments.AdViewEquipmentsFragment
import com.fenlelia.features.adview.verticals.obsadex.transport.AdViewObsaDexTransportFragment
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.features.zalvavo.ui.ZalvaVoBottomBannerFragment
import com.fenlelia.features.zalvavo.ui.ZalvaVoInsetBannerFragment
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
import fr.ixvator.features.adview.verticals.common.titleprice.EltaVanFragment
import fragments.FragmentFactoryProvider
import l0.B_2
import transactions.FragmentTransactionHelper

/**
 * injector builds only the inset banner's arguments and adDataMapper only the bottom banner's,
 * while params supplies the ad data and the flag for the optional section; renderGallery uses none
 * of the three.
 */
class AdViewFragmentLoader(private val injector: ServiceHelper, private val adDataMapper: DepositStore, private val params: Params) : AdViewGallery {
    override fun bindFragment(
        adviewContainer: AdViewContainerFragment,
        fragmentTransaction: a_2
    ) {
        // Read once and shared by the pro check and the inset banner; the bottom banner gets a
        // modified copy of it instead.
        val adData = params.adData
        // canonicalName is null for anonymous or local classes, and requireNotNull would then
        // throw IllegalArgumentException, so every section class here must be a named class; the
        // same pattern repeats for each section below.
        val galleryFragmentResult = requireNotNull(AdViewGalleryFragment::class.java.canonicalName)

        // The gallery and title/price sections go into container 2131427413; every later section
        // except the bottom banner uses 2131427411.
        adviewContainer.showFragmentInContainer(2131427413, galleryFragmentResult, BundleFactory.create(), fragmentTransaction)

        val titlePriceFragmentResult = requireNotNull(EltaVanFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427413, titlePriceFragmentResult, BundleFactory.create(), fragmentTransaction)

        // Despite the variable name, this holds the pub banner's class name.
        val zensaTixWithTitlePriceFragmentResult = requireNotNull(AdViewPubBannerFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, zensaTixWithTitlePriceFragmentResult, BundleFactory.create(), fragmentTransaction)

        val zalvaVoInsetBannerFragmentResult = requireNotNull(ZalvaVoInsetBannerFragment::class.java.canonicalName)

        // Unlike the neighbouring sections, the inset banner's arguments come from
        // injector.buildArguments(adData), and addOrAttach takes the container id as its last
        // argument.
        FragmentTransactionHelper.addOrAttach(fragmentTransaction, adviewContainer, zalvaVoInsetBannerFragmentResult, injector.buildArguments(adData), 2131427411)

        val classified = adData.classified
        val owner = classified?.owner
        // Any missing piece counts as not pro: a null classified, a null owner or a null
        // owner.isPro all give false, and only isPro == true gives true.
        val isPro = if (classified == null || owner == null) false else owner.isPro == true

        if (isPro) {
            val profileTorteNiaLiteFragmentResult = requireNotNull(AdViewProfileTorteNiaLiteFragment::class.java.canonicalName)

            adviewContainer.showFragmentInContainer(2131427411, profileTorteNiaLiteFragmentResult, BundleFactory.create(), fragmentTransaction)
        }

        // From here to the links section, each section is queued on the transaction
        // unconditionally, in this order, each with a new bundle from BundleFactory.create().
        val informationFragmentResult = requireNotNull(AdViewInformationFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, informationFragmentResult, BundleFactory.create(), fragmentTransaction)

        val criteriaFragmentResult = requireNotNull(AdViewCriteriaFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, criteriaFragmentResult, BundleFactory.create(), fragmentTransaction)

        val descriptionFragmentResult = requireNotNull(AdViewDescriptionFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, descriptionFragmentResult, BundleFactory.create(), fragmentTransaction)

        val equipmentsFragmentResult = requireNotNull(AdViewEquipmentsFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, equipmentsFragmentResult, BundleFactory.create(), fragmentTransaction)

        val pubButtonTextFragmentResult = requireNotNull(AdViewPubButtonTextFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, pubButtonTextFragmentResult, BundleFactory.create(), fragmentTransaction)

        val transportFragmentResult = requireNotNull(AdViewObsaDexTransportFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, transportFragmentResult, BundleFactory.create(), fragmentTransaction)

        val locationFragmentResult = requireNotNull(AdViewLocationFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, locationFragmentResult, BundleFactory.create(), fragmentTransaction)

        val profileFragmentResult = requireNotNull(AdViewProfileFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, profileFragmentResult, BundleFactory.create(), fragmentTransaction)

        val linksFragmentResult = requireNotNull(AdViewLinksFragment::class.java.canonicalName)

        adviewContainer.showFragmentInContainer(2131427411, linksFragmentResult, BundleFactory.create(), fragmentTransaction)

        // The similar-ads section is added only when hideZensaTix is false; the bottom banner
        // below is added either way.
        if (!params.hideZensaTix) {
            val zensaTixFragmentResult = requireNotNull(AdViewZensaTixFragment::class.java.canonicalName)

            adviewContainer.showFragmentInContainer(2131427411, zensaTixFragmentResult, BundleFactory.create(), fragmentTransaction)
        }

        val zalvaVoBottomBannerFragmentResult = requireNotNull(ZalvaVoBottomBannerFragment::class.java.canonicalName)

        // copy gets one positional argument, so only AdData's first constructor property is
        // replaced, by a one-element list holding BottomBannerAdot; every other property keeps its
        // value from adData.
        val updatedAdData = adData.copy(ListUtils2.listOf(LocationKey.BottomBannerLocation.BottomBannerAdot))
        // This bundle comes from adDataMapper, not injector, and is built from the copy, so the
        // bottom banner sees the replaced list rather than the original one.
        val zalvaVoBottomBannerInjector = adDataMapper.createBundle(updatedAdData)

        // Container 2131427409 is used by nothing else here, and this banner is queued after every
        // other section.
        FragmentTransactionHelper.addOrAttach(
            fragmentTransaction,
            adviewContainer,
            zalvaVoBottomBannerFragmentResult,
            zalvaVoBottomBannerInjector,
            2131427409
        )
    }

    // Reuses the child fragment already tagged with this class name, otherwise adds a new one to the container.
    private fun AdViewContainerFragment.showFragmentInContainer(
        containerId: Int,
        fragmentClassName: String,
        arguments: Bundle,
        fragmentTransaction: a_2
    ) {
        // Comes from requireContext(), so this throws IllegalStateException if the container
        // fragment is not attached to a context.
        val classLoader = requireContext().classLoader
        val fragmentFactory = FragmentFactoryProvider.getFragmentFactory(this, "getFragmentFactory(...)")
        // The lookup key is the same string passed as the tag when a new fragment is added below,
        // which is what lets a later call find that fragment.
        val existingFragment = childFragmentManager.F(fragmentClassName)
        if (existingFragment != null) {
            // The existing fragment's arguments are replaced outright by the new bundle, not
            // merged with the old ones.
            existingFragment.arguments = arguments
            fragmentTransaction.f(existingFragment)
        } else {
            // The factory instantiates by name, so fragmentClassName must name a class this class
            // loader can find.
            val newFragment = fragmentFactory.instantiate(classLoader, fragmentClassName)
            newFragment.arguments = arguments
            fragmentTransaction.i(containerId, newFragment, fragmentClassName, 1)
        }
    }

    @Composable
    override fun B_2.renderGallery(
        adViewDynamicStore: CallbackMarker,
        adsNavigationHolder: AdsNavigationHolder
    ) {
        // Emits the ad view sections and then the equipments screen, with null passed for
        // AdViewWithViewModel's second and third arguments.
        AdViewSections.AdViewWithViewModel(adViewDynamicStore, null, null)
        AdViewEquipmentsScreen(adViewDynamicStore)
    }
}
