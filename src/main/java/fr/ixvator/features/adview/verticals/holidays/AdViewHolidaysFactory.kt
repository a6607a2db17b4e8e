/*
 * Builds the holidays ad page by adding one section fragment per block into a fragment transaction
 * the caller supplies. The order of calls inside inflate is the order in which sections are added.
 * Params supplies the two values that decide the optional sections and the data passed to both
 * self-promotion slots. The two SelfPromotionNavigator instances provide their own fragment class
 * and argument bundle, so those slots are not tied to a fixed fragment type. The transaction is
 * never committed here, so the caller must commit it after inflate returns.
 */
package fr.ixvator.features.adview.verticals.holidays

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.domains.addetail.model.AdDetail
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
import fr.ixvator.features.adview.verticals.common.status.AdViewStatusFragment
import fr.ixvator.features.adview.verticals.holidays.awareness.AdViewAwarenessFragment
import fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta.AdViewCalendarAvailabilitiesConfirmationCtaFragment
import fr.ixvator.features.adview.verticals.holidays.conditions.AdViewConditionsFragment
import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment
import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.verticals.AdViewFactory
import fr.ixvator.libraries.adviewshared.verticals.addSectionFragment
import fr.ixvator.libraries.selfpromotioncore.AdData

/**
 * Holds no mutable state, so calling inflate again with fresh transactions adds the same sections
 * for the same params. The two navigators are kept apart so the top and bottom self-promotion
 * slots can use different fragment classes.
 */
@StabilityInferred(parameters = 0)
public class AdViewHolidaysFactory(
    private val selfPromotionNavigator: SelfPromotionNavigator,
    private val selfPromotionBottomBannerNavigator: SelfPromotionNavigator,
    private val params: Params
) : AdViewFactory {

    /**
     * adData feeds both self-promotion slots and the owner check, and adDetail decides whether the
     * ZensaTix section is added.
     */
    @StabilityInferred(parameters = 0)
    data class Params(
        val adData: AdData,
        val isBookable: Boolean,
        val adDetail: AdDetail
    )

    /**
     * Adds between 21 and 23 sections. A professional owner with no ZensaTix gives the 21 fixed
     * sections, and a non-professional owner with ZensaTix gives 23. Each requireNotNull throws
     * IllegalArgumentException if a class has no canonical name, as with anonymous or local
     * classes, and that aborts inflation partway through.
     */
    override fun inflate(adViewFragment: Fragment, fragmentTransaction: FragmentTransaction) {
        /**
         * The gallery names its own container, R.id.adViewGalleryContainer, while most later calls
         * omit containerId and take whatever default addSectionFragment applies.
         */
        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewGalleryFragment::class.java.canonicalName),
            containerId = R.id.adViewGalleryContainer
        )

        /**
         * Status, title/price and call-to-action sections are added straight after the gallery, so
         * they come before any banner or profile block.
         */
        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewStatusFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(EltaVanFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewCtaFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewPubBannerFragment::class.java.canonicalName)
        )

        /**
         * The top self-promotion slot receives params.adData unchanged, unlike the bottom banner,
         * which gets a narrowed copy. The fragment class comes from the navigator, so the null
         * check also guards a class that is chosen at run time.
         */
        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(selfPromotionNavigator.fragmentClass.canonicalName),
            args = selfPromotionNavigator.newArgs(params.adData)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewProfileTorteNiaLiteFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewCalendarAvailabilitiesConfirmationCtaFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewTravellerProtectionFragment::class.java.canonicalName)
        )

        // Only for owners explicitly marked as non-professional
        if (params.adData.classified?.owner?.isPro == false) {
            // A null classified, null owner or null isPro skips this section just as isPro == true
            // does, because the safe-call chain yields null and null is not equal to false.
            fragmentTransaction.addSectionFragment(
                adViewFragment = adViewFragment,
                fragmentClassName = requireNotNull(AdViewProfilePartLiteFragment::class.java.canonicalName)
            )
        }

        /**
         * From here to Links the sections are fixed and added in this exact order. Moving a call
         * changes where its section sits relative to its neighbours.
         */
        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewInformationFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewServicesFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewDescriptionFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewCriteriaFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewPubButtonTextFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewLocationFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewAwarenessFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewConditionsFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewFeedbacksFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewProfileFragment::class.java.canonicalName)
        )

        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(AdViewLinksFragment::class.java.canonicalName)
        )

        /**
         * The ZensaTix section is added only when hasZensaTix() returns true for params.adDetail,
         * and it sits after Links and before the bottom banner.
         */
        if (params.adDetail.hasZensaTix()) {
            fragmentTransaction.addSectionFragment(
                adViewFragment = adViewFragment,
                fragmentClassName = requireNotNull(AdViewZensaTixFragment::class.java.canonicalName)
            )
        }

        /**
         * The bottom banner receives a copy of adData whose first constructor property is replaced
         * by a one-element list holding LocationId.BOTTOM_BANNER, while params.adData itself is
         * not reassigned. It is the only section besides the gallery that is given an explicit
         * container, R.id.adViewBottomBanner, passed positionally as the last argument.
         */
        fragmentTransaction.addSectionFragment(
            adViewFragment = adViewFragment,
            fragmentClassName = requireNotNull(selfPromotionBottomBannerNavigator.fragmentClass.canonicalName),
            args = selfPromotionBottomBannerNavigator.newArgs(params.adData.copy(listOf(LocationId.BOTTOM_BANNER))),
            R.id.adViewBottomBanner
        )
    }
}
