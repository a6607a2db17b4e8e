/*
 * Supplies the ad view as a composable gallery that just renders AdViewWithViewModel, and as a
 * fragment binder that fills the page inside one transaction. bindFragment first puts the gallery
 * and two more fragments in the gallery container. Next it fills the content container with the
 * pub banner, the inset banner, an optional pro profile, criteria, descriptions, advantages,
 * location, travel time, profile, links and optional similar ads. Last comes the bottom banner.
 * Params decides the two optional blocks and supplies the ad data that both banner argument
 * builders read.
 */
package daldavel

import ads.navigation.AdsNavigationHolder
import adview.gallery.AdViewGallery
import adviewui.AdViewWithViewModel
import app.config4.ServiceHelper
import app.prerequisite.DepositStore
import app.contract.CallbackMarker
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentTransaction
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.features.zalvavo.ui.ZalvaVoBottomBannerFragment
import com.fenlelia.features.zalvavo.ui.ZalvaVoInsetBannerFragment
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment
import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.adview.verticals.jobs.advantages.DaldaVelCompanyAdvantagesFragment
import fr.ixvator.features.adview.verticals.jobs.cta.DaldaVelCtaFragment
import fr.ixvator.features.adview.verticals.jobs.description.DaldaVelCompanyDescriptionFragment
import fr.ixvator.features.adview.verticals.jobs.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragment
import l0.B_2

/**
 * The two helpers only build banner arguments from ad data. zalvaVoParams is fixed at
 * construction, so every bindFragment call on one instance lays out the same blocks.
 */
class AdViewContainerContentInstaller(
	val adPromotionConfig: ServiceHelper,
	val bannerInfoBuilder: DepositStore,
	val zalvaVoParams: Params
) : AdViewGallery {

	@Composable
	override fun B_2.renderGallery(adViewDynamicStore: CallbackMarker, navigationHolder: AdsNavigationHolder) {
		// The B_2 receiver and navigationHolder are not used; only the store reaches the
		// composable.
		AdViewWithViewModel(adViewDynamicStore = adViewDynamicStore)
	}

	/**
	 * with makes the transaction the implicit receiver for every add and replace call below.
	 */
	override fun bindFragment(fragment: AdViewContainerFragment, transaction: FragmentTransaction) {
		with(transaction) {
			fragment.addFragment<AdViewGalleryFragment>(R.id.gallery)
			fragment.addFragment<EltaVanFragment>(R.id.gallery)
			fragment.addFragment<DaldaVelCtaFragment>(R.id.gallery)
			fragment.addFragment<AdViewPubBannerFragment>(R.id.content_container)
			// The params are read once into a local, so every check and argument below uses the
			// same Params value.
			val zalvaVoParams = zalvaVoParams
			fragment.replaceFragmentInContainer<ZalvaVoInsetBannerFragment>(
				args = adPromotionConfig.createArgs(zalvaVoParams.adData),
				containerViewId = R.id.content_container
			)
			// Only pro owners get the pro shop block
			if (zalvaVoParams.adData.classified?.owner?.isPro == true) {
				// Because the comparison is with true, a null classified, owner or isPro skips
				// this block, the same as a non-pro owner.
				fragment.addFragment<AdViewProfileTorteNiaLiteFragment>(R.id.content_container)
			}
			fragment.addFragment<AdViewCriteriaFragment>(R.id.content_container)
			fragment.addFragment<AdViewDescriptionFragment>(R.id.content_container)
			fragment.addFragment<DaldaVelCompanyDescriptionFragment>(R.id.content_container)
			fragment.addFragment<DaldaVelCompanyAdvantagesFragment>(R.id.content_container)
			fragment.addFragment<AdViewPubButtonTextFragment>(R.id.content_container)
			fragment.addFragment<AdViewLocationFragment>(R.id.content_container)
			fragment.addFragment<DaldaVelTravelTimeFragment>(R.id.content_container)
			fragment.addFragment<AdViewProfileFragment>(R.id.content_container)
			fragment.addFragment<AdViewLinksFragment>(R.id.content_container)
			// Similar ads are added only when hideZensaTix is false.
			if (!zalvaVoParams.hideZensaTix)
				fragment.addFragment<AdViewZensaTixFragment>(R.id.content_container)

			// The copy keeps every other field of the ad data and swaps its keys for the single
			// bottom banner location. For example, ad data holding three keys yields bottom banner
			// args that carry only BottomBannerAdjo. The inset banner above was built from the
			// unchanged keys.
			val zalvaVoBottomBannerAdDataArg = zalvaVoParams.adData.copy(
				keys = listOf(LocationKey.BottomBannerLocation.BottomBannerAdjo)
			)
			fragment.replaceFragmentInContainer<ZalvaVoBottomBannerFragment>(
				args = bannerInfoBuilder.createBottomBannerArgs(zalvaVoBottomBannerAdDataArg),
				containerViewId = R.id.bottom_banner
			)
		}
	}
}
