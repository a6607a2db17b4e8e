/*
 * Builds the ad view in two ways: bindFragment queues section fragments onto one fragment
 * transaction, and the Content composable emits a short run of Compose sections from the dynamic
 * store. bindFragment reads four values from the injected dependencies once at its start. It uses
 * them, together with two feature flags, to pick which sections are queued and which variant of a
 * section appears. The two bundle factories supply arguments only for the inset and bottom banner
 * fragments, which are added by tag rather than by type. bindFragment only queues work on the
 * transaction it is given and does not commit it.
 */
package adview.container.sections

import adview.gallery.AdViewGallery
import adview.clickandcollect.showClickAndCollectScreen
import adview.facetoface.ShippingContent
import adview.awareness2.AdViewDynamicStoreContent
import app.ui4.AdViewSections
import app.featureflags.CgDmMoveSecurePaymentIntoPaymentTermsAdViewFlag
import app.featureflags.CgDmWarrantyPrePayinRealOpeningFlag
import app.featureflags.Flag
import bottombanner.BottomBannerBundleFactory
import containerstate.AdViewContainerState
import dynamicstore.AdViewDynamicStore
import fragments.addOrAttach
import fragments.addOrAttachFragment
import insetbanner.InsetBannerBundleFactory
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.a_2
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.features.zalvavo.ui.ZalvaVoBottomBannerFragment
import com.fenlelia.features.zalvavo.ui.ZalvaVoInsetBannerFragment
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.adview.verticals.bdc.about.AdViewCgAboutFragment
import fr.ixvator.features.adview.verticals.bdc.awareness.AdViewAwarenessFragment
import fr.ixvator.features.adview.verticals.bdc.evrolor.part.AdViewEvroLorFragment
import fr.ixvator.features.adview.verticals.bdc.evrolor.pro.AdViewEvroLorFragment as AdViewProEvroLorFragment
import fr.ixvator.features.adview.verticals.bdc.clickandcollect.AdViewClickAndCollectFragment
import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment
import fr.ixvator.features.adview.verticals.bdc.location.AdViewBdcLocationFragment
import fr.ixvator.features.adview.verticals.bdc.paymentterms.AdViewPaymentTermsFragment
import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment
import fr.ixvator.features.adview.verticals.bdc.stock.AdViewStockFragment
import fr.ixvator.features.adview.verticals.bdc.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.bdc.warranty.AdViewWarrantyFragment
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment
import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment

/**
 * dependencies is read afresh on every call to bindFragment rather than copied into fields at
 * construction.
 */
class AdViewContainerSections(
    val insetBannerBundleFactory: InsetBannerBundleFactory,
    val bottomBannerBundleFactory: BottomBannerBundleFactory,
    val dependencies: AdViewContainerDependencies,
) : AdViewSections {

    /**
     * Sections are queued in the order written. The first three use one container id, the bottom
     * banner uses another, and every other section uses a third. For example, a private seller
     * with the warranty flag on gets AdViewEvroLorFragment twice, with the top argument true and
     * then false. A pro with the flag off gets awareness, the TorteNia lite profile and the pro
     * brand protection, but no plain EvroLor section.
     */
    override fun bindFragment(
        fragment: AdViewContainerFragment,
        fragmentTransaction: a_2
    ) {
        // Taking local copies means both similar-ads checks below see the same hideZensaTix and
        // isSold values within one call.
        val hideZensaTix = dependencies.hideZensaTix
        val isSold = dependencies.isSold
        val adData = dependencies.adData
        val isPro = dependencies.isPro

        // gallery
        fragmentTransaction.addOrAttach<AdViewGalleryFragment>(fragment, 2131427413)

        // title and price
        fragmentTransaction.addOrAttach<EltaVanFragment>(fragment, 2131427413)

        // call to action
        fragmentTransaction.addOrAttach<AdViewCgCtaFragment>(fragment, 2131427413)

        // warranty
        val warrantyFlag = CgDmWarrantyPrePayinRealOpeningFlag
        // The same flag object is checked again before the bottom brand protection, so the
        // warranty section and that bottom section follow the same flag.
        if (Flag.isEnabled(warrantyFlag)) {
            fragmentTransaction.addOrAttach<AdViewWarrantyFragment>(fragment, 2131427411)
        }

        // stock
        fragmentTransaction.addOrAttach<AdViewStockFragment>(fragment, 2131427411)

        // brand protection on top for private sellers, awareness for pros
        if (!isPro) {
            // This top-position variant is queued only for non-pro sellers; the bundle argument is
            // what tells it apart from the bottom placement, which is queued later with false.
            fragmentTransaction.addOrAttach<AdViewEvroLorFragment>(
                fragment,
                2131427411,
                bundleOf("is_top_position_arg" to true)
            )
        } else {
            // Pros get awareness in this slot instead; their brand protection is the separate pro
            // fragment queued after click and collect.
            fragmentTransaction.addOrAttach<AdViewAwarenessFragment>(fragment, 2131427411)
        }

        // pub banner
        fragmentTransaction.addOrAttach<AdViewPubBannerFragment>(fragment, 2131427411)

        // pro inset banner
        val insetBannerTag = requireNotNull(ZalvaVoInsetBannerFragment::class.java.canonicalName)
        // The inset banner is found by its canonical class name used as a tag, and requireNotNull
        // throws IllegalArgumentException if the class has none. Its arguments come from the
        // factory with adData unchanged, unlike the bottom banner.
        addOrAttachFragment(
            fragmentTransaction,
            fragment,
            insetBannerTag,
            insetBannerBundleFactory.create(adData),
            2131427411
        )

        // profile lite
        if (isPro) {
            // This follows the same isPro split as the brand protection choice above, so each
            // seller type gets exactly one lite profile.
            fragmentTransaction.addOrAttach<AdViewProfileTorteNiaLiteFragment>(fragment, 2131427411)
        } else {
            fragmentTransaction.addOrAttach<AdViewProfilePartLiteFragment>(fragment, 2131427411)
        }

        // similar ads are taken out first, they are placed again depending on the sold state
        fragment.childFragmentManager.findFragmentByTag(AdViewZensaTixFragment::class.java.canonicalName)?.let {
            // The fragment is taken out by its canonical class name tag. If it exists and neither
            // placement applies, it stays out, which is how hideZensaTix takes effect on a
            // rebind.
            fragmentTransaction.h(it)
        }
        // Worked cases: isSold true and hideZensaTix false queue similar ads here, right after the
        // lite profile. isSold false and hideZensaTix false skip this and queue them near the end.
        // With hideZensaTix true neither placement runs, so a fragment removed above stays out.
        if (isSold && !hideZensaTix) {
            fragmentTransaction.addOrAttach<AdViewZensaTixFragment>(fragment, 2131427411)
        }

        // criteria
        fragmentTransaction.addOrAttach<AdViewCriteriaFragment>(fragment, 2131427411)

        // description
        fragmentTransaction.addOrAttach<AdViewDescriptionFragment>(fragment, 2131427411)

        // brand protection at the bottom
        if (Flag.isEnabled(warrantyFlag)) {
            // Queued only when the warranty flag is on, whatever isPro is, with the top-position
            // argument false.
            fragmentTransaction.addOrAttach<AdViewEvroLorFragment>(
                fragment,
                2131427411,
                bundleOf("is_top_position_arg" to false)
            )
        }

        // payment terms
        if (CgDmMoveSecurePaymentIntoPaymentTermsAdViewFlag.isEnabled()) {
            // This flag is checked through its own isEnabled rather than through Flag.isEnabled as
            // the warranty flag is.
            fragmentTransaction.addOrAttach<AdViewPaymentTermsFragment>(fragment, 2131427411)
        }

        // information
        fragmentTransaction.addOrAttach<AdViewInformationFragment>(fragment, 2131427411)

        // shipping
        fragmentTransaction.addOrAttach<AdViewShippingFragment>(fragment, 2131427411)

        // click and collect
        fragmentTransaction.addOrAttach<AdViewClickAndCollectFragment>(fragment, 2131427411)

        // pro brand protection
        if (isPro) {
            // Only pros get this pro variant, imported under an alias because it shares its simple
            // name with the private-seller fragment.
            fragmentTransaction.addOrAttach<AdViewProEvroLorFragment>(fragment, 2131427411)
        }

        // pub button text
        fragmentTransaction.addOrAttach<AdViewPubButtonTextFragment>(fragment, 2131427411)

        // location
        fragmentTransaction.addOrAttach<AdViewBdcLocationFragment>(fragment, 2131427411)

        // profile
        fragmentTransaction.addOrAttach<AdViewProfileFragment>(fragment, 2131427411)

        // links
        fragmentTransaction.addOrAttach<AdViewLinksFragment>(fragment, 2131427411)

        // about
        fragmentTransaction.addOrAttach<AdViewCgAboutFragment>(fragment, 2131427411)

        // similar ads at the bottom
        if (!isSold && !hideZensaTix) {
            // This condition is the sold-state complement of the earlier one, so at most one of
            // the two similar-ads placements runs per call.
            fragmentTransaction.addOrAttach<AdViewZensaTixFragment>(fragment, 2131427411)
        }

        // pro bottom banner
        val bottomBannerTag = requireNotNull(ZalvaVoBottomBannerFragment::class.java.canonicalName)
        // copy replaces the first constructor property of adData with a one-element list holding
        // the bottom-banner location key and carries every other property over.
        val bottomBannerData = adData.copy(listOf(LocationKey.BottomBannerLocation.BottomBannerAdcg))
        // The bottom banner is the only section placed into its own container id, apart from the
        // other two ids used above.
        addOrAttachFragment(
            fragmentTransaction,
            fragment,
            bottomBannerTag,
            bottomBannerBundleFactory.create(bottomBannerData),
            2131427409
        )
    }

    /**
     * Emits four composables in a fixed order inside the caller's column, each given the same
     * dynamic store.
     */
    @Composable
    override fun ColumnScope.Content(
        adViewDynamicStore: AdViewDynamicStore,
        state: AdViewContainerState
    ) {
        // The gallery is called with both of its further arguments null.
        AdViewGallery(adViewDynamicStore, null, null)
        showClickAndCollectScreen(adViewDynamicStore)
        ShippingContent(adViewDynamicStore)
        AdViewDynamicStoreContent(adViewDynamicStore)
    }
}
