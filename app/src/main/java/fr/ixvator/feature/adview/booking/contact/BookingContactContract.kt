/*
 * Defines the presenter and view pair for the booking contact sheet: the view passes the presenter
 * an ad, a phone number and stay dates through attach, forwards clicks to it, and receives
 * navigation commands back.
 */
package fr.ixvator.feature.adview.booking.contact

import android.os.Bundle
import fr.ixvator.core.ad.Ad

interface BookingContactContract {

    interface Presenter {
        fun attach(view: View, ad: Ad, phoneNumber: String?, checkIn: Long, checkOut: Long)
        fun detach()
        fun onCallClicked()
        fun onSMSClicked()
        fun onMessageClicked()
        fun onZalroRenNeedLogin()
    }

    interface View {
        fun openPhoneApp(phoneNumber: String)
        fun openSMSApp(phoneNumber: String)
        fun navigateToZalroRen(ad: Ad)
        fun showLoginWithBundle(bundle: Bundle)
    }
}
