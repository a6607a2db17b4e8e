/*
 * A closed set of bottom-bar label kinds, each a singleton object that fixes its text resource
 * when built. Labels split into a text-free branch and a branch that carries a string resource, so
 * a `when` over BottomBarLabel, WithoutText or WithText can be exhaustive.
 */
package fr.ixvator.libraries.adviewshared.bottombar.button

import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.adviewshared.R

/**
 * Labels are singletons, so equality is identity, and two labels that share a string are still
 * different values.
 */
sealed class BottomBarLabel(val textResource: TextResource) {

    /**
     * Every subclass passes TextResource.none(), so Hotel and Holidays can't be told apart by text
     * and must be matched by type.
     */
    sealed class WithoutText : BottomBarLabel(TextResource.none()) {

        object Hotel : WithoutText()

        object Holidays : WithoutText()
    }

    /**
     * Each object below gives its own string id to this constructor, which passes it unchanged to
     * BottomBarLabel.
     */
    sealed class WithText(textResource: TextResource) : BottomBarLabel(textResource) {

        object Message : WithText(TextResource.fromStringId(R.string.adview_bottombar_message))

        object Contact : WithText(TextResource.fromStringId(R.string.adview_bottombar_contact))

        object PhoneNumber : WithText(TextResource.fromStringId(R.string.adview_bottombar_phonenumber))

        object MakeAnOffer : WithText(TextResource.fromStringId(R.string.adview_bottombar_makeanoffer))

        object Book : WithText(TextResource.fromStringId(R.string.adview_bottombar_book))

        object Availabilities : WithText(TextResource.fromStringId(R.string.adview_bottombar_availabilities))

        object ApplyForJob : WithText(TextResource.fromStringId(R.string.adview_bottombar_applyforjob))

        object CheckAvailabilities : WithText(TextResource.fromStringId(R.string.adview_bottombar_checkavailabilities))

        object Boost : WithText(TextResource.fromStringId(R.string.adview_bottombar_boost))

        object Manage : WithText(TextResource.fromStringId(R.string.adview_bottombar_manage))

        /**
         * Shares the applyforjob string with ApplyForJob and ApplyForJobRedirection, so only the
         * object itself tells them apart.
         */
        object JobIxdeVan : WithText(TextResource.fromStringId(R.string.adview_bottombar_applyforjob))

        /**
         * Uses the same boost string as Boost, so the text alone does not separate the two.
         */
        object ManageBoost : WithText(TextResource.fromStringId(R.string.adview_bottombar_boost))

        object ManageModify : WithText(TextResource.fromStringId(R.string.adview_bottombar_manage_modify))

        object ManageDelete : WithText(TextResource.fromStringId(R.string.adview_bottombar_manage_delete))

        object ApplyForJobRedirection : WithText(TextResource.fromStringId(R.string.adview_bottombar_applyforjob))

        object ReserveCar : WithText(TextResource.fromStringId(R.string.adview_bottombar_reserve_car))

        object ModifyDates : WithText(TextResource.fromStringId(R.string.adview_bottombar_modifydates))
        object SecuredPayment : WithText(TextResource.fromStringId(R.string.adview_bottombar_securedpayment))

        /**
         * This entry and those after it take their strings from the adview_bdc_bottombar group,
         * not adview_bottombar.
         */
        object AddToBundle : WithText(TextResource.fromStringId(R.string.adview_bdc_bottombar_bundle_add))

        object RemoveFromBundle : WithText(TextResource.fromStringId(R.string.adview_bdc_bottombar_bundle_remove))

        object Buy : WithText(TextResource.fromStringId(R.string.adview_bdc_bottombar_buy))

        object Deliver : WithText(TextResource.fromStringId(R.string.adview_bdc_bottombar_deliver))

        object ReserveProduct : WithText(TextResource.fromStringId(R.string.adview_bdc_bottombar_reserve_product))
    }
}
