/*
 * Fills an ad view container with child fragments in a fixed order, and renders the gallery in
 * Compose through AdViewWithViewModel. For each fragment class, bindFragment passes the class's
 * canonical name to childFragmentManager.F. A non-null result gets a new argument bundle and goes
 * to adViewBinding.f. Otherwise the fragment factory builds an instance, which goes to
 * adViewBinding.i with a container id, the class name and 1. Params and two feature flags decide
 * which optional blocks run. The two ZalvaVo banners instead go through
 * ApplyRequestUtils.showFragmentInContainer, with arguments built by the injected helpers.
 */
package app.zalvavo.adview

import Rd0.v_2
import adview.gallery.AdViewGallery
import androidx.compose.runtime.Composable
import androidx.fragment.app.a_2
import app.config4.ServiceHelper
import app.config5.BundleFactory
import app.contract.CallbackMarker
import app.featureflags.MapSearchAdTravelTimeRealEstate
import app.featureflags.MapSearchTransportBlockAdViewFlag
import app.fragment.FragmentFactoryProvider
import app.prerequisite.DepositStore
import app.status.CancellationStatus
import app.ui.compose15.ApplyRequestUtils
import app.ui4.AdViewWithViewModel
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
import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment
import l0.B_2

/**
 * dependencies builds only the inset banner arguments and navigator only the bottom banner
 * arguments; renderGallery uses neither.
 */
public class AdViewFragmentInstaller(
    private val dependencies: ServiceHelper,
    private val navigator: DepositStore,
    private val params: Params,
) : AdViewGallery {

    /**
     * Steps run in source order, so reordering the blocks reorders the calls made on
     * adViewBinding. The first two blocks use R.id.adview_gallery, the last banner uses
     * R.id.adview_content, and every other block uses R.id.adview_banner.
     */
    override fun bindFragment(fragment: AdViewContainerFragment, adViewBinding: a_2) {
        // Read once; used as given for the inset banner arguments and, as a modified copy, for the
        // bottom banner.
        val data = params.adData
        // Each block calls createBundle itself, so no bundle is shared between two fragments.
        val args = BundleFactory.createBundle()
        // canonicalName is null for anonymous or local classes, and requireNotNull then throws
        // IllegalArgumentException. The same name is the key passed to F and the name given to the
        // factory and to adViewBinding.i.
        val fragmentClassName2 = requireNotNull(AdViewGalleryFragment::class.java.canonicalName)
        // requireContext throws IllegalStateException when the container fragment is not attached,
        // so bindFragment must run while it is attached.
        val classLoader2 = fragment.requireContext().classLoader
        // The string is passed through as given; this factory and the class loader are used only
        // when F returns null.
        val fragmentFactory2 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        // also returns its non-null receiver, so when F finds a fragment the elvis branch is
        // skipped and the factory is never called.
        fragment.childFragmentManager.F(fragmentClassName2)
            ?.also {
                // The found fragment's arguments are replaced by the new bundle, not merged with
                // the old ones.
                it.arguments = args
                adViewBinding.f(it)
            }
            ?: fragmentFactory2.instantiate(classLoader2, fragmentClassName2).also {
                it.arguments = args
                // The gallery goes into R.id.adview_gallery, with the class name and the value 1
                // as the last two arguments.
                adViewBinding.i(R.id.adview_gallery, it, fragmentClassName2, 1)
            }
        val args1 = BundleFactory.createBundle()
        // Uses the same gallery container as the block above.
        val fragmentClassName1 = requireNotNull(EltaVanFragment::class.java.canonicalName)
        val classLoader1 = fragment.requireContext().classLoader
        val fragmentFactory1 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        fragment.childFragmentManager.F(fragmentClassName1)
            ?.also {
                it.arguments = args1
                adViewBinding.f(it)
            }
            ?: fragmentFactory1.instantiate(classLoader1, fragmentClassName1).also {
                it.arguments = args1
                adViewBinding.i(R.id.adview_gallery, it, fragmentClassName1, 1)
            }
        val args2 = BundleFactory.createBundle()
        // From here on, fragments are placed into R.id.adview_banner.
        val fragmentClassName = requireNotNull(AdViewPubBannerFragment::class.java.canonicalName)
        val classLoader = fragment.requireContext().classLoader
        val fragmentFactory = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        fragment.childFragmentManager.F(fragmentClassName)
            ?.also {
                it.arguments = args2
                adViewBinding.f(it)
            }
            ?: fragmentFactory.instantiate(classLoader, fragmentClassName).also {
                it.arguments = args2
                adViewBinding.i(R.id.adview_banner, it, fragmentClassName, 1)
            }
        // This banner skips the find-or-create steps. ApplyRequestUtils receives the binding, the
        // container fragment, the class name, arguments from dependencies.createArgs applied to
        // the ad data, and the banner container id.
        val className = requireNotNull(ZalvaVoInsetBannerFragment::class.java.canonicalName)
        ApplyRequestUtils.showFragmentInContainer(
            adViewBinding,
            fragment,
            className,
            dependencies.createArgs(data),
            R.id.adview_banner,
        )
        val args5 = BundleFactory.createBundle()
        // The diagnostics, criteria, description, pub button text and location blocks repeat the
        // same find-or-create steps for R.id.adview_banner and differ only in class.
        val fragmentClassName4 = requireNotNull(AdViewDiagnosticsFragment::class.java.canonicalName)
        val classLoader4 = fragment.requireContext().classLoader
        val fragmentFactory4 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        fragment.childFragmentManager.F(fragmentClassName4)
            ?.also {
                it.arguments = args5
                adViewBinding.f(it)
            }
            ?: fragmentFactory4.instantiate(classLoader4, fragmentClassName4).also {
                it.arguments = args5
                adViewBinding.i(R.id.adview_banner, it, fragmentClassName4, 1)
            }
        val args6 = BundleFactory.createBundle()
        val fragmentClassName5 = requireNotNull(AdViewCriteriaFragment::class.java.canonicalName)
        val classLoader5 = fragment.requireContext().classLoader
        val fragmentFactory5 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        fragment.childFragmentManager.F(fragmentClassName5)
            ?.also {
                it.arguments = args6
                adViewBinding.f(it)
            }
            ?: fragmentFactory5.instantiate(classLoader5, fragmentClassName5).also {
                it.arguments = args6
                adViewBinding.i(R.id.adview_banner, it, fragmentClassName5, 1)
            }
        val args7 = BundleFactory.createBundle()
        val fragmentClassName6 = requireNotNull(AdViewDescriptionFragment::class.java.canonicalName)
        val classLoader6 = fragment.requireContext().classLoader
        val fragmentFactory6 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        fragment.childFragmentManager.F(fragmentClassName6)
            ?.also {
                it.arguments = args7
                adViewBinding.f(it)
            }
            ?: fragmentFactory6.instantiate(classLoader6, fragmentClassName6).also {
                it.arguments = args7
                adViewBinding.i(R.id.adview_banner, it, fragmentClassName6, 1)
            }
        val args8 = BundleFactory.createBundle()
        val fragmentClassName7 = requireNotNull(AdViewPubButtonTextFragment::class.java.canonicalName)
        val classLoader7 = fragment.requireContext().classLoader
        val fragmentFactory7 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        fragment.childFragmentManager.F(fragmentClassName7)
            ?.also {
                it.arguments = args8
                adViewBinding.f(it)
            }
            ?: fragmentFactory7.instantiate(classLoader7, fragmentClassName7).also {
                it.arguments = args8
                adViewBinding.i(R.id.adview_banner, it, fragmentClassName7, 1)
            }
        val args9 = BundleFactory.createBundle()
        val fragmentClassName8 = requireNotNull(AdViewLocationFragment::class.java.canonicalName)
        val classLoader8 = fragment.requireContext().classLoader
        val fragmentFactory8 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        fragment.childFragmentManager.F(fragmentClassName8)
            ?.also {
                it.arguments = args9
                adViewBinding.f(it)
            }
            ?: fragmentFactory8.instantiate(classLoader8, fragmentClassName8).also {
                it.arguments = args9
                adViewBinding.i(R.id.adview_banner, it, fragmentClassName8, 1)
            }
        // Placed only when Params allows it. When the flag is false no lookup happens, so a
        // fragment of this class already in childFragmentManager is left as it is and gets no new
        // arguments.
        if (params.canDisplayLocationCta) {
            val args10 = BundleFactory.createBundle()
            val fragmentClassName9 = requireNotNull(AdViewLocationCtaFragment::class.java.canonicalName)
            val classLoader9 = fragment.requireContext().classLoader
            val fragmentFactory9 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
            fragment.childFragmentManager.F(fragmentClassName9)
                ?.also {
                    it.arguments = args10
                    adViewBinding.f(it)
                }
                ?: fragmentFactory9.instantiate(classLoader9, fragmentClassName9).also {
                    it.arguments = args10
                    adViewBinding.i(R.id.adview_banner, it, fragmentClassName9, 1)
                }
        }
        // Gated by a feature flag read on each call rather than by Params.
        if (MapSearchTransportBlockAdViewFlag.isEnabled()) {
            val args11 = BundleFactory.createBundle()
            val fragmentClassName10 = requireNotNull(AdViewTransportsFragment::class.java.canonicalName)
            val classLoader10 = fragment.requireContext().classLoader
            val fragmentFactory10 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
            fragment.childFragmentManager.F(fragmentClassName10)
                ?.also {
                    it.arguments = args11
                    adViewBinding.f(it)
                }
                ?: fragmentFactory10.instantiate(classLoader10, fragmentClassName10).also {
                    it.arguments = args11
                    adViewBinding.i(R.id.adview_banner, it, fragmentClassName10, 1)
                }
        }
        // Gated by its own flag, separate from the transports flag, so both, either or neither
        // block may appear.
        if (MapSearchAdTravelTimeRealEstate.isEnabled()) {
            val args12 = BundleFactory.createBundle()
            val fragmentClassName11 = requireNotNull(AdViewRealEstateTravelTimeFragment::class.java.canonicalName)
            val classLoader11 = fragment.requireContext().classLoader
            val fragmentFactory11 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
            fragment.childFragmentManager.F(fragmentClassName11)
                ?.also {
                    it.arguments = args12
                    adViewBinding.f(it)
                }
                ?: fragmentFactory11.instantiate(classLoader11, fragmentClassName11).also {
                    it.arguments = args12
                    adViewBinding.i(R.id.adview_banner, it, fragmentClassName11, 1)
                }
        }
        val args13 = BundleFactory.createBundle()
        // Profile and links always follow the optional blocks.
        val fragmentClassName12 = requireNotNull(AdViewProfileFragment::class.java.canonicalName)
        val classLoader12 = fragment.requireContext().classLoader
        val fragmentFactory12 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        fragment.childFragmentManager.F(fragmentClassName12)
            ?.also {
                it.arguments = args13
                adViewBinding.f(it)
            }
            ?: fragmentFactory12.instantiate(classLoader12, fragmentClassName12).also {
                it.arguments = args13
                adViewBinding.i(R.id.adview_banner, it, fragmentClassName12, 1)
            }
        val args14 = BundleFactory.createBundle()
        val fragmentClassName13 = requireNotNull(AdViewLinksFragment::class.java.canonicalName)
        val classLoader13 = fragment.requireContext().classLoader
        val fragmentFactory13 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
        fragment.childFragmentManager.F(fragmentClassName13)
            ?.also {
                it.arguments = args14
                adViewBinding.f(it)
            }
            ?: fragmentFactory13.instantiate(classLoader13, fragmentClassName13).also {
                it.arguments = args14
                adViewBinding.i(R.id.adview_banner, it, fragmentClassName13, 1)
            }
        // The check is inverted: false in hideZensaTix means the block is placed.
        if (!params.hideZensaTix) {
            val args15 = BundleFactory.createBundle()
            val fragmentClassName14 = requireNotNull(AdViewZensaTixFragment::class.java.canonicalName)
            val classLoader14 = fragment.requireContext().classLoader
            val fragmentFactory14 = FragmentFactoryProvider.fragmentFactoryOf(fragment, "getFragmentFactory(...)")
            fragment.childFragmentManager.F(fragmentClassName14)
                ?.also {
                    it.arguments = args15
                    adViewBinding.f(it)
                }
                ?: fragmentFactory14.instantiate(classLoader14, fragmentClassName14).also {
                    it.arguments = args15
                    adViewBinding.i(R.id.adview_banner, it, fragmentClassName14, 1)
                }
        }
        val className1 = requireNotNull(ZalvaVoBottomBannerFragment::class.java.canonicalName)
        // copy with one positional argument replaces only the first constructor parameter of
        // AdData and keeps the rest of adData. That parameter receives v_2.c applied to the bottom
        // banner location key.
        val data1 = data.copy(v_2.c(LocationKey.BottomBannerLocation.BottomBannerAdre))
        // The last step, and the only one that targets R.id.adview_content; its arguments come
        // from navigator rather than dependencies.
        ApplyRequestUtils.showFragmentInContainer(
            adViewBinding,
            fragment,
            className1,
            navigator.createArgs(data1),
            R.id.adview_content,
        )
    }

    /**
     * The Compose path does not read params; it forwards the store to AdViewWithViewModel along
     * with two null arguments.
     */
    @Composable
    override fun B_2.renderGallery(adViewDynamicStore: CallbackMarker, cancellationStatus: CancellationStatus?) {
        AdViewWithViewModel(adViewDynamicStore, null, null)
    }
}
