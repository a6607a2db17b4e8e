/*
 * Fills an ad view container fragment with its section fragments through one transaction passed in
 * by the caller, and draws the gallery through a composable. bindFragment walks a fixed list of
 * section classes in page order. For each class it looks for a child fragment tagged with the
 * class's canonical name in the container's child fragment manager, gives it a new argument
 * bundle, and hands it to the transaction, building it through the fragment factory when none
 * exists. Some sections are optional, and the ad data and flags in the constructor's args decide
 * which appear. The two ZalvaVo banners go through showFragmentInContainer instead, with bundles
 * built from the ad data by the injected dependencies and navigator.
 */
package app.adview.container2

import ads.navigation.AdsNavigationHolder
import adview.gallery.AdViewGallery
import adviewcompose.AdViewWithViewModel
import app.contract.CallbackMarker
import androidx.compose.runtime.Composable
import androidx.fragment.app.a_2
import app.config4.ServiceHelper
import app.config5.BundleFactory
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.features.zalvavo.ui.ZalvaVoBottomBannerFragment
import com.fenlelia.features.zalvavo.ui.ZalvaVoInsetBannerFragment
import app.prerequisite.DepositStore
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment
import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment
import fr.ixvator.features.adview.verticals.common.services.AdViewServicesFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.adview.verticals.holidays.awareness.AdViewAwarenessFragment
import fr.ixvator.features.adview.verticals.holidays.conditions.AdViewConditionsFragment
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.AdViewHostCtaFragment
import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment
import fragmenttransactions.showFragmentInContainer
import l0.B_2
import app.collections.ListUtils2

/**
 * Keeps its three collaborators for its whole lifetime and caches nothing between bindFragment
 * calls. Each call therefore reads args.adData and args.hideZensaTix again and asks for every
 * bundle anew.
 */
class AdViewFragmentsInstaller(
    private val dependencies: ServiceHelper,
    private val navigator: DepositStore,
    private val args: ZalvaVoParams
) : AdViewGallery {

    /**
     * Gallery entry point, run as a composable on a B_2 receiver. It does no work of its own
     * beyond the single call below.
     */
    @Composable
    override fun B_2.renderGallery(
        adViewDynamicStore: CallbackMarker,
        navigationHolder: AdsNavigationHolder?
    ) {
        // Hands the store through unchanged and passes null for both remaining parameters.
        AdViewWithViewModel(adViewDynamicStore, null, null)
    }

    /**
     * Needs the container fragment to be attached, because every inline section calls
     * requireContext() on it. Sections reach the transaction in the order of the blocks below, so
     * moving a block changes the order of its calls. Every section class appears in exactly one
     * block, so each tag is looked up once per call.
     */
    override fun bindFragment(
        fragment: AdViewContainerFragment, transaction: a_2
    ) {
        // Read once, so both owner checks and the inset banner see the same AdData. The bottom
        // banner at the end gets a copy of it instead.
        val adData = args.adData

        // Each section reuses the child fragment already tagged with its class name, otherwise a new one is added
        val args0 = BundleFactory.newBundle()
        // The canonical name is both the lookup tag and the class name handed to the fragment
        // factory. requireNotNull throws IllegalArgumentException for a class without a canonical
        // name, such as a local or anonymous class.
        val fragmentTag0 = requireNotNull(AdViewGalleryFragment::class.java.canonicalName)
        // requireContext() throws IllegalStateException when the container has no context yet. In
        // that case the method fails on the first section, before any call reaches the
        // transaction.
        val classLoader0 = fragment.requireContext().classLoader
        // Taking the factory from the child manager lets any FragmentFactory set on that manager
        // decide how each section is constructed.
        val fragmentFactory0 = fragment.childFragmentManager.fragmentFactory
        // The search covers only this container's child fragments, so a fragment with the same tag
        // under another manager is never reused.
        val existingFragment0 = fragment.childFragmentManager.findFragmentByTag(fragmentTag0)
        // When a fragment with this tag is already present, for example from an earlier
        // bindFragment on the same container, it keeps its identity. Only its arguments are
        // swapped for the new bundle.
        if (existingFragment0 != null) {
            // Fragment.setArguments throws IllegalStateException once that fragment's state has
            // been saved. A rebind must therefore run while the child manager is not in a saved
            // state.
            existingFragment0.arguments = args0
            transaction.f(existingFragment0)
        } else {
            // instantiate resolves the tag as a class name through the context's class loader. The
            // tag must therefore name a concrete Fragment class that this loader can find.
            val newFragment0 = fragmentFactory0.instantiate(classLoader0, fragmentTag0)
            newFragment0.arguments = args0
            // The gallery goes into the essential-section compose container under the same tag
            // used for the lookup. A later bindFragment on this container then finds it rather
            // than creating a second instance.
            transaction.i(R.id.ad_view_essential_section_compose, newFragment0, fragmentTag0, 1)
        }

        // Same reuse-or-create steps as above. This is the second and last section aimed at the
        // essential-section compose container. Every later inline block uses
        // ad_view_fragment_container_view.
        val args2 = BundleFactory.newBundle()
        val fragmentTag2 = requireNotNull(EltaVanFragment::class.java.canonicalName)
        val classLoader2 = fragment.requireContext().classLoader
        val fragmentFactory2 = fragment.childFragmentManager.fragmentFactory
        val existingFragment2 = fragment.childFragmentManager.findFragmentByTag(fragmentTag2)
        if (existingFragment2 != null) {
            existingFragment2.arguments = args2
            transaction.f(existingFragment2)
        } else {
            val newFragment2 = fragmentFactory2.instantiate(classLoader2, fragmentTag2)
            newFragment2.arguments = args2
            transaction.i(R.id.ad_view_essential_section_compose, newFragment2, fragmentTag2, 1)
        }

        // First section in the main fragment container. Its pattern is unchanged; only the class
        // and the container id differ from the gallery block.
        val args4 = BundleFactory.newBundle()
        val fragmentTag4 = requireNotNull(AdViewPubBannerFragment::class.java.canonicalName)
        val classLoader4 = fragment.requireContext().classLoader
        val fragmentFactory4 = fragment.childFragmentManager.fragmentFactory
        val existingFragment4 = fragment.childFragmentManager.findFragmentByTag(fragmentTag4)
        if (existingFragment4 != null) {
            existingFragment4.arguments = args4
            transaction.f(existingFragment4)
        } else {
            val newFragment4 = fragmentFactory4.instantiate(classLoader4, fragmentTag4)
            newFragment4.arguments = args4
            transaction.i(R.id.ad_view_fragment_container_view, newFragment4, fragmentTag4, 1)
        }

        // The inset banner skips the inline lookup and goes through showFragmentInContainer. It
        // gets the container fragment as its host and a bundle built by dependencies.createArgs
        // from the unmodified adData. It shares its container id with the inline sections around
        // it.
        val fragmentTag5 = requireNotNull(ZalvaVoInsetBannerFragment::class.java.canonicalName)
        transaction.showFragmentInContainer(
            instance = fragment,
            fragmentTag = fragmentTag5,
            args = dependencies.createArgs(adData),
            containerId = R.id.ad_view_fragment_container_view
        )

        // The ?. chain yields null when classified, owner or isPro is missing, and null == true is
        // false. Worked cases: isPro = true binds only this TorteNia lite profile; isPro = false
        // binds only the part lite profile further down; a null anywhere in the chain binds
        // neither.
        if (adData.classified?.owner?.isPro == true) {
            // Inside the condition, the steps match every unconditional section, so a fragment
            // kept from an earlier call is reused here too.
            val args7 = BundleFactory.newBundle()
            val fragmentTag7 = requireNotNull(AdViewProfileTorteNiaLiteFragment::class.java.canonicalName)
            val classLoader7 = fragment.requireContext().classLoader
            val fragmentFactory7 = fragment.childFragmentManager.fragmentFactory
            val existingFragment7 = fragment.childFragmentManager.findFragmentByTag(fragmentTag7)
            if (existingFragment7 != null) {
                existingFragment7.arguments = args7
                transaction.f(existingFragment7)
            } else {
                val newFragment7 = fragmentFactory7.instantiate(classLoader7, fragmentTag7)
                newFragment7.arguments = args7
                transaction.i(R.id.ad_view_fragment_container_view, newFragment7, fragmentTag7, 1)
            }
        }

        // Unconditional sections resume here. The host call-to-action and traveller protection
        // sections are bound whatever the owner type.
        val args8 = BundleFactory.newBundle()
        val fragmentTag8 = requireNotNull(AdViewHostCtaFragment::class.java.canonicalName)
        val classLoader8 = fragment.requireContext().classLoader
        val fragmentFactory8 = fragment.childFragmentManager.fragmentFactory
        val existingFragment8 = fragment.childFragmentManager.findFragmentByTag(fragmentTag8)
        if (existingFragment8 != null) {
            existingFragment8.arguments = args8
            transaction.f(existingFragment8)
        } else {
            val newFragment8 = fragmentFactory8.instantiate(classLoader8, fragmentTag8)
            newFragment8.arguments = args8
            transaction.i(R.id.ad_view_fragment_container_view, newFragment8, fragmentTag8, 1)
        }

        val args9 = BundleFactory.newBundle()
        val fragmentTag9 = requireNotNull(AdViewTravellerProtectionFragment::class.java.canonicalName)
        val classLoader9 = fragment.requireContext().classLoader
        val fragmentFactory9 = fragment.childFragmentManager.fragmentFactory
        val existingFragment9 = fragment.childFragmentManager.findFragmentByTag(fragmentTag9)
        if (existingFragment9 != null) {
            existingFragment9.arguments = args9
            transaction.f(existingFragment9)
        } else {
            val newFragment9 = fragmentFactory9.instantiate(classLoader9, fragmentTag9)
            newFragment9.arguments = args9
            transaction.i(R.id.ad_view_fragment_container_view, newFragment9, fragmentTag9, 1)
        }

        // Compared with == false rather than negated, so a null owner or null isPro stays
        // excluded. This mirrors the true check above, and the two profile variants are never both
        // bound in one call.
        if (adData.classified?.owner?.isPro == false) {
            val args11 = BundleFactory.newBundle()
            val fragmentTag11 = requireNotNull(AdViewProfilePartLiteFragment::class.java.canonicalName)
            val classLoader11 = fragment.requireContext().classLoader
            val fragmentFactory11 = fragment.childFragmentManager.fragmentFactory
            val existingFragment11 = fragment.childFragmentManager.findFragmentByTag(fragmentTag11)
            if (existingFragment11 != null) {
                existingFragment11.arguments = args11
                transaction.f(existingFragment11)
            } else {
                val newFragment11 = fragmentFactory11.instantiate(classLoader11, fragmentTag11)
                newFragment11.arguments = args11
                transaction.i(R.id.ad_view_fragment_container_view, newFragment11, fragmentTag11, 1)
            }
        }

        // From here through AdViewLinksFragment every section is unconditional and follows the
        // same reuse-or-create steps. Their order here is the order their calls reach the
        // transaction.
        val args12 = BundleFactory.newBundle()
        val fragmentTag12 = requireNotNull(AdViewInformationFragment::class.java.canonicalName)
        val classLoader12 = fragment.requireContext().classLoader
        val fragmentFactory12 = fragment.childFragmentManager.fragmentFactory
        val existingFragment12 = fragment.childFragmentManager.findFragmentByTag(fragmentTag12)
        if (existingFragment12 != null) {
            existingFragment12.arguments = args12
            transaction.f(existingFragment12)
        } else {
            val newFragment12 = fragmentFactory12.instantiate(classLoader12, fragmentTag12)
            newFragment12.arguments = args12
            transaction.i(R.id.ad_view_fragment_container_view, newFragment12, fragmentTag12, 1)
        }

        val args13 = BundleFactory.newBundle()
        val fragmentTag13 = requireNotNull(AdViewServicesFragment::class.java.canonicalName)
        val classLoader13 = fragment.requireContext().classLoader
        val fragmentFactory13 = fragment.childFragmentManager.fragmentFactory
        val existingFragment13 = fragment.childFragmentManager.findFragmentByTag(fragmentTag13)
        if (existingFragment13 != null) {
            existingFragment13.arguments = args13
            transaction.f(existingFragment13)
        } else {
            val newFragment13 = fragmentFactory13.instantiate(classLoader13, fragmentTag13)
            newFragment13.arguments = args13
            transaction.i(R.id.ad_view_fragment_container_view, newFragment13, fragmentTag13, 1)
        }

        val args14 = BundleFactory.newBundle()
        val fragmentTag14 = requireNotNull(AdViewCriteriaFragment::class.java.canonicalName)
        val classLoader14 = fragment.requireContext().classLoader
        val fragmentFactory14 = fragment.childFragmentManager.fragmentFactory
        val existingFragment14 = fragment.childFragmentManager.findFragmentByTag(fragmentTag14)
        if (existingFragment14 != null) {
            existingFragment14.arguments = args14
            transaction.f(existingFragment14)
        } else {
            val newFragment14 = fragmentFactory14.instantiate(classLoader14, fragmentTag14)
            newFragment14.arguments = args14
            transaction.i(R.id.ad_view_fragment_container_view, newFragment14, fragmentTag14, 1)
        }

        // Each block asks BundleFactory.newBundle() for its own bundle. No bundle object is shared
        // between sections, even when they are built the same way.
        val args15 = BundleFactory.newBundle()
        val fragmentTag15 = requireNotNull(AdViewDescriptionFragment::class.java.canonicalName)
        val classLoader15 = fragment.requireContext().classLoader
        val fragmentFactory15 = fragment.childFragmentManager.fragmentFactory
        val existingFragment15 = fragment.childFragmentManager.findFragmentByTag(fragmentTag15)
        if (existingFragment15 != null) {
            existingFragment15.arguments = args15
            transaction.f(existingFragment15)
        } else {
            val newFragment15 = fragmentFactory15.instantiate(classLoader15, fragmentTag15)
            newFragment15.arguments = args15
            transaction.i(R.id.ad_view_fragment_container_view, newFragment15, fragmentTag15, 1)
        }

        val args16 = BundleFactory.newBundle()
        val fragmentTag16 = requireNotNull(AdViewPubButtonTextFragment::class.java.canonicalName)
        val classLoader16 = fragment.requireContext().classLoader
        val fragmentFactory16 = fragment.childFragmentManager.fragmentFactory
        val existingFragment16 = fragment.childFragmentManager.findFragmentByTag(fragmentTag16)
        if (existingFragment16 != null) {
            existingFragment16.arguments = args16
            transaction.f(existingFragment16)
        } else {
            val newFragment16 = fragmentFactory16.instantiate(classLoader16, fragmentTag16)
            newFragment16.arguments = args16
            transaction.i(R.id.ad_view_fragment_container_view, newFragment16, fragmentTag16, 1)
        }

        val args17 = BundleFactory.newBundle()
        val fragmentTag17 = requireNotNull(AdViewLocationFragment::class.java.canonicalName)
        val classLoader17 = fragment.requireContext().classLoader
        val fragmentFactory17 = fragment.childFragmentManager.fragmentFactory
        val existingFragment17 = fragment.childFragmentManager.findFragmentByTag(fragmentTag17)
        if (existingFragment17 != null) {
            existingFragment17.arguments = args17
            transaction.f(existingFragment17)
        } else {
            val newFragment17 = fragmentFactory17.instantiate(classLoader17, fragmentTag17)
            newFragment17.arguments = args17
            transaction.i(R.id.ad_view_fragment_container_view, newFragment17, fragmentTag17, 1)
        }

        // Holiday-vertical sections such as awareness, conditions and feedbacks are mixed in with
        // the common ones. They differ from the common ones only in their fragment class.
        val args18 = BundleFactory.newBundle()
        val fragmentTag18 = requireNotNull(AdViewAwarenessFragment::class.java.canonicalName)
        val classLoader18 = fragment.requireContext().classLoader
        val fragmentFactory18 = fragment.childFragmentManager.fragmentFactory
        val existingFragment18 = fragment.childFragmentManager.findFragmentByTag(fragmentTag18)
        if (existingFragment18 != null) {
            existingFragment18.arguments = args18
            transaction.f(existingFragment18)
        } else {
            val newFragment18 = fragmentFactory18.instantiate(classLoader18, fragmentTag18)
            newFragment18.arguments = args18
            transaction.i(R.id.ad_view_fragment_container_view, newFragment18, fragmentTag18, 1)
        }

        val args19 = BundleFactory.newBundle()
        val fragmentTag19 = requireNotNull(AdViewConditionsFragment::class.java.canonicalName)
        val classLoader19 = fragment.requireContext().classLoader
        val fragmentFactory19 = fragment.childFragmentManager.fragmentFactory
        val existingFragment19 = fragment.childFragmentManager.findFragmentByTag(fragmentTag19)
        if (existingFragment19 != null) {
            existingFragment19.arguments = args19
            transaction.f(existingFragment19)
        } else {
            val newFragment19 = fragmentFactory19.instantiate(classLoader19, fragmentTag19)
            newFragment19.arguments = args19
            transaction.i(R.id.ad_view_fragment_container_view, newFragment19, fragmentTag19, 1)
        }

        val args20 = BundleFactory.newBundle()
        val fragmentTag20 = requireNotNull(AdViewFeedbacksFragment::class.java.canonicalName)
        val classLoader20 = fragment.requireContext().classLoader
        val fragmentFactory20 = fragment.childFragmentManager.fragmentFactory
        val existingFragment20 = fragment.childFragmentManager.findFragmentByTag(fragmentTag20)
        if (existingFragment20 != null) {
            existingFragment20.arguments = args20
            transaction.f(existingFragment20)
        } else {
            val newFragment20 = fragmentFactory20.instantiate(classLoader20, fragmentTag20)
            newFragment20.arguments = args20
            transaction.i(R.id.ad_view_fragment_container_view, newFragment20, fragmentTag20, 1)
        }

        // The full profile section is bound on every call, separately from the pro/part lite
        // variant chosen from isPro above.
        val args21 = BundleFactory.newBundle()
        val fragmentTag21 = requireNotNull(AdViewProfileFragment::class.java.canonicalName)
        val classLoader21 = fragment.requireContext().classLoader
        val fragmentFactory21 = fragment.childFragmentManager.fragmentFactory
        val existingFragment21 = fragment.childFragmentManager.findFragmentByTag(fragmentTag21)
        if (existingFragment21 != null) {
            existingFragment21.arguments = args21
            transaction.f(existingFragment21)
        } else {
            val newFragment21 = fragmentFactory21.instantiate(classLoader21, fragmentTag21)
            newFragment21.arguments = args21
            transaction.i(R.id.ad_view_fragment_container_view, newFragment21, fragmentTag21, 1)
        }

        val args22 = BundleFactory.newBundle()
        val fragmentTag22 = requireNotNull(AdViewLinksFragment::class.java.canonicalName)
        val classLoader22 = fragment.requireContext().classLoader
        val fragmentFactory22 = fragment.childFragmentManager.fragmentFactory
        val existingFragment22 = fragment.childFragmentManager.findFragmentByTag(fragmentTag22)
        if (existingFragment22 != null) {
            existingFragment22.arguments = args22
            transaction.f(existingFragment22)
        } else {
            val newFragment22 = fragmentFactory22.instantiate(classLoader22, fragmentTag22)
            newFragment22.arguments = args22
            transaction.i(R.id.ad_view_fragment_container_view, newFragment22, fragmentTag22, 1)
        }

        // A true hideZensaTix leaves this section out. Because the negation compiles only on a
        // non-null Boolean, there is no null case here, unlike the owner checks.
        if (!args.hideZensaTix) {
            val args23 = BundleFactory.newBundle()
            val fragmentTag23 = requireNotNull(AdViewZensaTixFragment::class.java.canonicalName)
            val classLoader23 = fragment.requireContext().classLoader
            val fragmentFactory23 = fragment.childFragmentManager.fragmentFactory
            val existingFragment23 = fragment.childFragmentManager.findFragmentByTag(fragmentTag23)
            if (existingFragment23 != null) {
                existingFragment23.arguments = args23
                transaction.f(existingFragment23)
            } else {
                val newFragment23 = fragmentFactory23.instantiate(classLoader23, fragmentTag23)
                newFragment23.arguments = args23
                transaction.i(R.id.ad_view_fragment_container_view, newFragment23, fragmentTag23, 1)
            }
        }

        // The bottom banner comes last, through the same showFragmentInContainer helper as the
        // inset banner.
        val fragmentTag24 = requireNotNull(ZalvaVoBottomBannerFragment::class.java.canonicalName)
        // copy replaces only location, with a single-element collection holding BottomBannerAdhd.
        // Every other field is taken from args.adData, and adData itself is left as it was, so the
        // inset banner bound above keeps its own location.
        val data = adData
            .copy(location = ListUtils2.singleton(
                    LocationKey.BottomBannerLocation.BottomBannerAdhd
                )
            )

        // The bottom banner's bundle comes from navigator.createBundle with the copied data,
        // whereas the inset banner's came from dependencies.createArgs with the original.
        transaction.showFragmentInContainer(
            instance = fragment,
            fragmentTag = fragmentTag24,
            args = navigator.createBundle(data),
            containerId = 2131427409
        )
    }
}
