/*
 * Fills an ad view container with its section fragments inside one transaction that the caller
 * passes in, and draws the gallery through a composable. bindFragment runs through eighteen
 * sections in a fixed order, and each section is keyed by its class's canonical name. Sixteen
 * sections share one inline pattern with an empty Bundle. The two banner sections get arguments
 * built from config.adData and go through FragmentTransactionHelper.addOrAttach instead. Five
 * sections depend on a config or feature flag read at call time. Beyond the three constructor
 * dependencies, nothing is kept between calls, so calling bindFragment again simply repeats the
 * same walk.
 */
package adview5

import adview.gallery.AdViewGallery
import ads.navigation.AdsNavigationHolder
import androidx.compose.runtime.Composable
import androidx.fragment.app.a_2
import app.collections.ListUtils2
import app.config5.BundleFactory
import app.contract.CallbackMarker
import app.featureflags.MapSearchAdTravelTimeRealEstate
import app.featureflags.MapSearchTransportBlockAdViewFlag
import app.ui4.AdViewSections
import bottombanner.BottomBannerArgsFormatter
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
import fr.ixvator.features.adview.verticals.realestate.sales.common.estimation.AdViewGarnoTecRequestFragment
import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorFragment
import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment
import fragmentfactory.FragmentFactoryProvider
import fragmenttransactions.FragmentTransactionHelper
import insetbanner.InsetBannerArgsMapper
import layout.ColumnScope

/**
 * The three dependencies split their work by section. adMapper only builds the inset banner
 * arguments, and adDataFormatter only builds the bottom banner arguments. config supplies adData
 * plus the booleans canDisplayLocationCta, canFinancingCalculatorBeDisplayed and hideZensaTix,
 * which gate three of the sections.
 */
class AdViewFragmentsInstaller(
    private val adMapper: InsetBannerArgsMapper,
    private val adDataFormatter: BottomBannerArgsFormatter,
    private val config: AdViewContainerConfig,
) : AdViewGallery {

    /**
     * Sections reach fragmentTransaction in the order of the blocks below, so moving a block
     * changes its position in that sequence. The first two sections pass 2131427413 as the first
     * argument of i, the next fourteen sections pass 2131427411, and the bottom banner passes
     * 2131427409.
     */
    override fun bindFragment(containerFragment: AdViewContainerFragment, fragmentTransaction: a_2) {
        // adData is read once and serves the two banners: the inset banner gets it as it is, and
        // the bottom banner gets a modified copy.
        val adData = config.adData

        // Each section reuses the fragment already registered under its tag,
        // otherwise it is instantiated and added to its container.

        ///////////////////////////// GALLERY /////////////////////////////
        run {
            // A new empty Bundle is built for every section. On the reuse branch this replaces
            // whatever arguments the found instance held before, so no section except the banners
            // carries arguments across binds.
            val args = BundleFactory.emptyBundle()
            // The canonical name is both the lookup tag and the class name handed to
            // fragmentFactory.a, so one string ties the saved instance to its class.
            // requireNotNull throws IllegalArgumentException only when canonicalName is null, as
            // it is for local or anonymous classes. Renaming the class also changes the tag, so an
            // instance saved under the old name is no longer matched.
            val tag = requireNotNull(AdViewGalleryFragment::class.java.canonicalName)
            // requireContext throws IllegalStateException when the container has no context, so
            // bindFragment needs an attached containerFragment before it runs.
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            // Because the lookup uses only the tag, each section class can appear at most once in
            // this container.
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                // Both branches set the arguments before the fragment is passed to the
                // transaction, so the reused and the new instance are handed over the same way.
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                // The tag doubles as the class name passed with the context's class loader, so
                // this branch depends on the tag being a loadable class name.
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427413, created, tag, 1)
            }
        }

        // This is the only section besides the gallery that passes 2131427413, and it runs
        // immediately after the gallery.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(EltaVanFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427413, created, tag, 1)
            }
        }

        // From this block on, every unconditional section passes 2131427411 until the bottom
        // banner. Among those sections, their relative order is therefore set entirely by the
        // order of the blocks.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewPubBannerFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // The inset banner follows the pub banner directly and shares the value 2131427411 with
        // it. Unlike the inline blocks, its arguments come from adMapper.createArgs(adData) and so
        // carry data from the ad.
        val insetBannerTag = requireNotNull(ZalvaVoInsetBannerFragment::class.java.canonicalName)
        FragmentTransactionHelper.addOrAttach(
            fragmentTransaction,
            containerFragment,
            insetBannerTag,
            adMapper.createArgs(adData),
            2131427411,
        )

        // This is the first section after the inset banner, so any section inserted above this
        // line ends up before or after the banner depending on where it lands.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewGarnoTecRequestFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // Unconditional, with the same empty-Bundle pattern; it runs between the GarnoTec request
        // section and the criteria section.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewDiagnosticsFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // Unconditional, with the same pattern; it runs right after diagnostics.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewCriteriaFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // Unconditional; it runs after criteria and before the pub button text section.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewDescriptionFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // Unconditional; this is the second pub section, and it sits between description and
        // location.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewPubButtonTextFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // Unconditional; this is the last fixed section before the run of conditional ones that
        // follows.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewLocationFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // When canDisplayLocationCta is false, this block makes no call at all. An instance
        // already registered under this tag from an earlier bind then gets neither new arguments
        // nor a call to f.
        if (config.canDisplayLocationCta) {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewLocationCtaFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // isEnabled() is called on every bind, so the flag value at call time decides whether the
        // transports section is touched.
        if (MapSearchTransportBlockAdViewFlag.isEnabled()) {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewTransportsFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // This is read separately from the transports flag, so either of the two sections can
        // appear without the other.
        if (MapSearchAdTravelTimeRealEstate.isEnabled()) {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewRealEstateTravelTimeFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // This is the only loan calculator gate, and it comes from config rather than from a
        // feature flag.
        if (config.canFinancingCalculatorBeDisplayed) {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewRealEstateLoanCalculatorFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // The profile section is unconditional again, and it follows whichever of the four gated
        // sections above are enabled.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewProfileFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // Unconditional; it is the last section before the ZensaTix gate.
        run {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewLinksFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // The condition is negated: the section runs when hideZensaTix is false, which includes
        // the default false value.
        if (!config.hideZensaTix) {
            val args = BundleFactory.emptyBundle()
            val tag = requireNotNull(AdViewZensaTixFragment::class.java.canonicalName)
            val classLoader = containerFragment.requireContext().classLoader
            val fragmentFactory = FragmentFactoryProvider.get(containerFragment, "getFragmentFactory(...)")
            val existing = containerFragment.childFragmentManager.F(tag)
            if (existing != null) {
                existing.arguments = args
                fragmentTransaction.f(existing)
            } else {
                val created = fragmentFactory.a(classLoader, tag)
                created.arguments = args
                fragmentTransaction.i(2131427411, created, tag, 1)
            }
        }

        // The bottom banner comes last and is the only call that passes 2131427409.
        val bottomBannerTag = requireNotNull(ZalvaVoBottomBannerFragment::class.java.canonicalName)
        // copy builds a new value from adData and changes only its first constructor property,
        // which becomes a one-element list holding BottomBannerAdre. adData itself stays as it was
        // for the inset banner.
        val bottomBannerData = adData.copy(
            ListUtils2.listOf(LocationKey.BottomBannerLocation.BottomBannerAdre)
        )
        // The formatter turns the copied data into the banner's arguments, and addOrAttach
        // receives the same transaction and container as every other section.
        FragmentTransactionHelper.addOrAttach(
            fragmentTransaction,
            containerFragment,
            bottomBannerTag,
            adDataFormatter.format(bottomBannerData),
            2131427409,
        )
    }

    /**
     * This composable ignores navigationHolder; only adViewDynamicStore is passed on.
     */
    @Composable
    override fun ColumnScope.renderGallery(
        adViewDynamicStore: CallbackMarker,
        navigationHolder: AdsNavigationHolder
    ) {
        // Both remaining arguments are passed as null, so the gallery is drawn from the dynamic
        // store alone.
        AdViewSections.AdViewWithViewModel(adViewDynamicStore, null, null)
    }
}
