/*
 * Declares the contract between the ad bottom bar's presenter and its view. The presenter receives
 * saved-state updates, setup for the owner's own ad or for a consultation, and clicks from five
 * numbered buttons plus direct payment. Every view method only enables, disables or hides a single
 * control, such as phone contact, calendar, save state, delete, edit or buyer offer.
 */
package fr.ixvator.feature.adview.ui.views.bottombar

import fr.ixvator.core.ad.Ad

interface BottomBarContract {

    @Suppress("TooManyFunctions")
    interface Presenter {

        /**
         * The parameter is nullable, so a listener can be cleared by passing null.
         */
        fun onSetListener(listener: BottomBarListener?)

        fun onSetAdSaved()

        fun onSetAdNotSaved()

        fun onSetupForSelfUserAd()

        /**
         * One ad plus four independent flags that the presenter uses to choose which controls are
         * shown during consultation.
         */
        fun setupForConsultation(
            ad: Ad,
            isURLRedirect: Boolean,
            isProAd: Boolean,
            isBuyerOfferEnabled: Boolean,
            isDirectPaymentEnabled: Boolean
        )

        fun onFirstButtonClick()

        fun onSecondButtonClick()

        fun onThirdButtonClick()

        fun onFourthButtonClick()

        fun onFifthButtonClick()

        fun onDirectPaymentClick()
    }

    @Suppress("TooManyFunctions")
    interface View {

        fun disablePhoneContact()

        fun enablePhoneContact()

        fun enableZalroRen(ad: Ad)

        fun hideCalendar()

        fun enableCalendar()

        fun disableCalendar()

        fun enableDirectPayment()

        fun disableDirectPayment()

        fun enableAdSaved()

        fun enableAdNotSaved()

        fun enableOption()

        fun enableDelete()

        fun disableDelete()

        fun enableEdit()

        fun disableEdit()

        fun enableBuyerOffer()

        fun disableBuyerOffer()
    }
}
