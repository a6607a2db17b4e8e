/*
 * Builds the ad view screen by placing its section fragments into the container fragment's child
 * fragment manager, inside a transaction the caller supplies, and renders the gallery composable
 * for the same interface. bindFragment walks a fixed sequence of sections. Each section goes
 * through attachOrAdd, which reuses a child found under its class-name tag or creates one through
 * the fragment factory. Optional sections depend on flags in AdViewFragmentParams and on two
 * feature flags read at bind time. The two banners are placed through ApplyRequestUtils, with
 * arguments built from the ad data.
 */
package adview5

import adview.gallery.AdViewGallery
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.collections.ListUtils2
import app.config4.ServiceHelper
import app.config5.BundleFactory
import app.contract.CallbackMarker
import app.featureflags.MapSearchAdTravelTimeRealEstate
import app.featureflags.MapSearchTransportBlockAdViewFlag
import app.prerequisite.DepositStore
import app.status.CancellationStatus
import app.ui.compose15.ApplyRequestUtils
import app.ui4.AdViewSections
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.features.zalvavo.ui.ZalvaVoBottomBannerFragment
import com.fenlelia.features.zalvavo.ui.ZalvaVoInsetBannerFragment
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
import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.advantages.AdViewRealEstateNewPropertyAdvantagesFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.AdViewRealEstateProfitabilityCriteriaFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program.AdViewRealEstateProgramFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaFragment
import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment

/**
 * dependencies builds the inset banner arguments, scope builds the bottom banner arguments, and
 * params decides which optional sections are bound.
 */
class AdViewFragmentInstaller(
    private val dependencies: ServiceHelper,
    private val scope: DepositStore,
    private val params: AdViewFragmentParams,
) : AdViewGallery {

    /**
     * Only fills the transaction; committing it is left to the caller. Calls run in the order
     * written, so within each container the transaction handles sections in this sequence. Gallery
     * and title go to one container, the bottom banner to another, and all other sections to a
     * third.
     */
    override fun bindFragment(fragment: AdViewContainerFragment, transaction: FragmentTransaction) {
        val params = params
        val adData = params.adData
        // Gallery and EltaVanFragment share this container and have different tags, so both stay
        // in it side by side.
        transaction.attachOrAdd<AdViewGalleryFragment>(fragment, 2131427413)
        transaction.attachOrAdd<EltaVanFragment>(fragment, 2131427413)
        transaction.attachOrAdd<AdViewPubBannerFragment>(fragment, 2131427411)
        // The inset banner skips attachOrAdd: it is named by its canonical name string and gets
        // its arguments from dependencies.createArgs(adData) instead of a fresh bundle.
        ApplyRequestUtils.showFragmentInContainer(transaction, fragment, requireNotNull(ZalvaVoInsetBannerFragment::class.java.canonicalName), dependencies.createArgs(adData), 2131427411)
        transaction.attachOrAdd<AdViewDescriptionFragment>(fragment, 2131427411)
        transaction.attachOrAdd<AdViewPromoterCtaFragment>(fragment, 2131427411)
        transaction.attachOrAdd<AdViewDiagnosticsFragment>(fragment, 2131427411)
        transaction.attachOrAdd<AdViewRealEstateProfitabilityCriteriaFragment>(fragment, 2131427411)
        transaction.attachOrAdd<AdViewRealEstateProgramFragment>(fragment, 2131427411)
        transaction.attachOrAdd<AdViewCriteriaFragment>(fragment, 2131427411)
        transaction.attachOrAdd<AdViewPubButtonTextFragment>(fragment, 2131427411)
        transaction.attachOrAdd<AdViewLocationFragment>(fragment, 2131427411)
        // When a condition below is false, this method does nothing for that section, so a
        // fragment already under that tag from an earlier bind is neither detached nor removed
        // here.
        if (params.canDisplayLocationCta) {
            transaction.attachOrAdd<AdViewLocationCtaFragment>(fragment, 2131427411)
        }
        // The feature flags are read on every bind, so a change between binds changes which
        // sections the next transaction touches.
        if (MapSearchTransportBlockAdViewFlag.isEnabled()) {
            transaction.attachOrAdd<AdViewTransportsFragment>(fragment, 2131427411)
        }
        if (MapSearchAdTravelTimeRealEstate.isEnabled()) {
            transaction.attachOrAdd<AdViewRealEstateTravelTimeFragment>(fragment, 2131427411)
        }
        if (params.canFinancingCalculatorBeDisplayed) {
            transaction.attachOrAdd<AdViewRealEstateLoanCalculatorFragment>(fragment, 2131427411)
        }
        transaction.attachOrAdd<AdViewRealEstateNewPropertyAdvantagesFragment>(fragment, 2131427411)
        transaction.attachOrAdd<AdViewProfileFragment>(fragment, 2131427411)
        transaction.attachOrAdd<AdViewLinksFragment>(fragment, 2131427411)
        // Inverted check: the section is bound only when hideZensaTix is false.
        if (!params.hideZensaTix) {
            transaction.attachOrAdd<AdViewZensaTixFragment>(fragment, 2131427411)
        }
        val bottomBannerTag = requireNotNull(ZalvaVoBottomBannerFragment::class.java.canonicalName)
        // Only the copy, not params.adData, carries the single bottom-banner position, so the
        // inset banner above still gets the ad data as given.
        val bannerParams = adData.copy(bannerDisplayPosition = ListUtils2.listOf(LocationKey.BottomBannerLocation.BottomBannerAdre))
        ApplyRequestUtils.showFragmentInContainer(transaction, fragment, bottomBannerTag, scope.createBannerArgs(bannerParams), 2131427409)
    }

    @Composable
    override fun ColumnScope.renderGallery(adViewDynamicStore: CallbackMarker, status: CancellationStatus) {
        AdViewSections.AdViewWithViewModel(adViewDynamicStore, null, null)
    }
}

/**
 * Reattaches the child fragment tagged with [T]'s canonical name if it already exists,
 * otherwise instantiates it through the fragment factory and adds it to [containerId].
 */
private inline fun <reified T : Fragment> FragmentTransaction.attachOrAdd(fragment: AdViewContainerFragment, containerId: Int) {
    // A new bundle is built on every call, so an existing fragment's earlier arguments are
    // replaced by this one.
    val args = BundleFactory.create()
    // The canonical name serves as both the lookup tag and the class name for the factory.
    // requireNotNull throws for classes that have no canonical name.
    val tag = requireNotNull(T::class.java.canonicalName)
    val classLoader = fragment.requireContext().classLoader
    val fragmentFactory = fragment.childFragmentManager.fragmentFactory
    val existing = fragment.childFragmentManager.findFragmentByTag(tag)
    if (existing != null) {
        existing.arguments = args
        // An existing fragment keeps its current container, so containerId is used only on the add
        // path.
        attach(existing)
    } else {
        val created = fragmentFactory.instantiate(classLoader, tag)
        created.arguments = args
        add(containerId, created, tag)
    }
}
