/*
 * Builds the ad detail screen by queuing a fixed sequence of child fragments into three containers
 * of an AdViewContainerFragment, all within one FragmentTransaction supplied by the caller.
 * bindFragment walks the sections from top to bottom. Most sections go through addOrAttachChild,
 * which reattaches a child already registered under its class-name tag or else creates and adds a
 * new one. The inset and bottom banners go instead to ApplyRequestUtils, with argument bundles
 * built by the two injected collaborators. The transaction is never committed here, so the caller
 * must commit it after bindFragment returns.
 */
package app.adview.banners

import adview.gallery.AdViewGallery
import adviewdynamic.AdViewWithViewModel
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ads.navigation.AdsNavigationHolder
import app.config4.ServiceHelper
import app.config5.BundleFactory
import app.contract.CallbackMarker
import app.prerequisite.DepositStore
import app.ui.compose15.ApplyRequestUtils
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.features.zalvavo.ui.ZalvaVoBottomBannerFragment
import com.fenlelia.features.zalvavo.ui.ZalvaVoInsetBannerFragment
import app.featureflags.MapSearchAdTravelTimeRealEstate
import app.featureflags.MapSearchTransportBlockAdViewFlag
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
import fr.ixvator.features.adview.verticals.realestate.sales.common.estimation.AdViewGarnoTecRequestFragment
import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorFragment
import fr.ixvator.features.adview.verticals.realestate.sales.oldandlifeproperty.purchaseprice.AdViewRealEstatePurchasePriceFragment
import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment
import l0.B_2

class AdViewFragmentsInstaller(
    private val dependencies: ServiceHelper,
    private val navigator: DepositStore,
    private val params: AdViewBannerParams
) : AdViewGallery {

    override fun bindFragment(environment: AdViewContainerFragment, actions: FragmentTransaction) {
        // adData goes unchanged into the inset banner arguments and is the base of the bottom
        // banner's copy.
        val adData = params.adData;

        // Both top sections share ad_card_top, and new fragments in one container are added in
        // call order, so the gallery goes in before EltaVanFragment.
        addOrAttachChild(environment, actions, AdViewGalleryFragment::class.java, R.id.ad_card_top);

        addOrAttachChild(environment, actions, EltaVanFragment::class.java, R.id.ad_card_top);

        addOrAttachChild(environment, actions, AdViewPubBannerFragment::class.java, R.id.ad_card_pub);

        // The inset banner is placed by tag through ApplyRequestUtils rather than
        // addOrAttachChild, so its arguments come from dependencies instead of BundleFactory.
        ApplyRequestUtils.showFragmentInContainer(
            actions,
            environment,
            requireNotNull(ZalvaVoInsetBannerFragment::class.java.canonicalName),
            dependencies.createInsetBannerArguments(adData),
            R.id.ad_card_pub
        );

        addOrAttachChild(environment, actions, AdViewGarnoTecRequestFragment::class.java, R.id.ad_card_pub);

        addOrAttachChild(environment, actions, AdViewDiagnosticsFragment::class.java, R.id.ad_card_pub);

        addOrAttachChild(environment, actions, AdViewCriteriaFragment::class.java, R.id.ad_card_pub);

        addOrAttachChild(environment, actions, AdViewDescriptionFragment::class.java, R.id.ad_card_pub);

        addOrAttachChild(environment, actions, AdViewPubButtonTextFragment::class.java, R.id.ad_card_pub);

        addOrAttachChild(environment, actions, AdViewLocationFragment::class.java, R.id.ad_card_pub);

        // Optional sections are simply not queued: with canDisplayLocationCta false and both
        // feature flags off, AdViewLocationFragment is followed directly by
        // AdViewRealEstatePurchasePriceFragment.
        if (params.canDisplayLocationCta) {
            addOrAttachChild(environment, actions, AdViewLocationCtaFragment::class.java, R.id.ad_card_pub);
        }

        // Feature flags are read on every bind, so a change takes effect the next time
        // bindFragment runs.
        if (MapSearchTransportBlockAdViewFlag.isEnabled()) {
            addOrAttachChild(environment, actions, AdViewTransportsFragment::class.java, R.id.ad_card_pub);
        }

        if (MapSearchAdTravelTimeRealEstate.isEnabled()) {
            addOrAttachChild(environment, actions, AdViewRealEstateTravelTimeFragment::class.java, R.id.ad_card_pub);
        }

        addOrAttachChild(environment, actions, AdViewRealEstatePurchasePriceFragment::class.java, R.id.ad_card_pub);

        if (params.canFinancingCalculatorBeDisplayed) {
            addOrAttachChild(environment, actions, AdViewRealEstateLoanCalculatorFragment::class.java, R.id.ad_card_pub);
        }

        addOrAttachChild(environment, actions, AdViewProfileFragment::class.java, R.id.ad_card_pub);

        addOrAttachChild(environment, actions, AdViewLinksFragment::class.java, R.id.ad_card_pub);

        // Inverted flag: similar ads are shown unless hideZensaTix is true.
        if (!params.hideZensaTix) {
            addOrAttachChild(environment, actions, AdViewZensaTixFragment::class.java, R.id.ad_card_pub);
        }
        val bottomBannerTag = requireNotNull(ZalvaVoBottomBannerFragment::class.java.canonicalName);
        // Only the bottom banner gets this copy, whose location set holds BottomBannerAdre alone;
        // the inset banner above received adData as passed in.
        val copy = adData.copy(setOf(LocationKey.BottomBannerLocation.BottomBannerAdre));
        ApplyRequestUtils.showFragmentInContainer(
            actions,
            environment,
            bottomBannerTag,
            navigator.createBottomBannerArguments(copy),
            R.id.ad_card_pub_bottom
        );
    }

    // Reuses the child fragment tagged with the class name if present, otherwise instantiates and adds it.
    private fun addOrAttachChild(
        environment: AdViewContainerFragment,
        actions: FragmentTransaction,
        fragmentClass: Class<out Fragment>,
        containerId: Int
    ) {
        // A new bundle is made on each call, so a reused child's earlier arguments are replaced
        // rather than merged.
        val arguments = BundleFactory.create();
        // The canonical name is both the lookup tag and the class name handed to the fragment
        // factory; requireNotNull throws for classes without one, such as anonymous or local
        // classes.
        val tag = requireNotNull(fragmentClass.canonicalName);
        val classLoader = environment.requireContext().classLoader;
        val fragmentFactory = environment.childFragmentManager.fragmentFactory;
        // Lookup uses the container's child fragment manager, so a child added by an earlier
        // committed bind is reused instead of duplicated.
        val existing = environment.childFragmentManager.findFragmentByTag(tag);
        if (existing != null) {
            existing.arguments = arguments;
            // attach takes no container id, so a reused child stays in the container it was first
            // added to; containerId only matters for new fragments.
            actions.attach(existing);
        } else {
            // The factory loads the class named by the tag through the context's class loader,
            // which resolves for top-level classes like those passed in bindFragment.
            val created = fragmentFactory.instantiate(classLoader, tag);
            created.arguments = arguments;
            actions.add(containerId, created, tag);
        }
    }

    @Composable
    override fun B_2.renderGallery(
        adViewDynamicStore: CallbackMarker,
        viewModelProvider: AdsNavigationHolder?
    ) {
        // Rendering is delegated to AdViewWithViewModel, which gets the callback store and null
        // for its other two arguments.
        AdViewWithViewModel(adViewDynamicStore, null, null);
    }
}
