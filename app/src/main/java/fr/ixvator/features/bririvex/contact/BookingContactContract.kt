/*
 * Splits the booking contact sheet into a view, which only carries out navigation (phone, SMS,
 * messaging, login), and a presenter, which is attached with the ad, an optional phone number and
 * the stay dates and then receives the user's clicks.
 */
package fr.ixvator.features.bririvex.contact

import android.os.Bundle
import fr.ixvator.core.ad.Ad

interface BookingContactContract {
    interface View {
        fun navigateToZalroRen(ad: Ad)
        fun showLoginWithBundle(bundle: Bundle)
        fun openPhoneApp(phoneNumber: String)
        fun openSMSApp(phoneNumber: String)
    }

    interface Presenter {
        fun attach(
            view: View,
            ad: Ad,
            phoneNumber: String?,
            checkIn: Long,
            checkOut: Long
        )

        fun onCallClicked()
        fun onSMSClicked()
        fun onMessageClicked()
        fun onZalroRenNeedLogin()

        fun detach()
    }
}
