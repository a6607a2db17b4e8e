/*
 * Handles the contact actions of a booking dialog. attach stores the view, ad, phone number and
 * stay dates, and must run before any handler, since the lateinit fields would otherwise throw.
 * Each of the three click handlers first sends tracking events, then asks the view to open the
 * phone, SMS or messaging screen. When messaging needs login, a messaging bundle is wrapped inside
 * a login bundle and handed to the view.
 */
package fr.ixvator.features.bririvex.contact

import android.os.Bundle
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.features.bririvex.tracking.BookingTracker
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.navigation.zalroren.ZalroRenNavigator
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.features.login.LoginNavigator
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class BookingContactPresenter @Inject internal constructor(
    private val tracker: BookingTracker,
    private val loginNavigator: LoginNavigator,
    private val contactTracker: ContactTracker
) : BookingContactContract.Presenter {

    private lateinit var ad: Ad
    private lateinit var checkIn: Calendar
    private lateinit var checkOut: Calendar
    private var disposable: Disposable? = null

    private var view: BookingContactContract.View? = null
    private lateinit var phoneNumber: String

    override fun attach(view: BookingContactContract.View, ad: Ad, phoneNumber: String?, checkIn: Long, checkOut: Long) {
        this.view = view
        this.ad = ad
        // A null number becomes an empty string, so the call and SMS handlers always pass the view
        // a non-null value.
        this.phoneNumber = phoneNumber ?: ""
        // Epoch milliseconds are turned into Calendar objects, which the booking tracker receives
        // with each click.
        this.checkIn = Calendar.getInstance().apply {
            time = Date(checkIn)
        }
        this.checkOut = Calendar.getInstance().apply {
            time = Date(checkOut)
        }
    }

    /**
     * Clears the view so later callbacks become no-ops through the safe calls, and disposes the
     * subscription if one is set and not yet disposed.
     */
    override fun detach() {
        view = null
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onCallClicked() {
        contactTracker.trackTabbarCallSeller(ad)
        contactTracker.trackTabbarDisplayPhoneNumber(ad)
        tracker.trackCallClick(ad, checkIn, checkOut)
        view?.openPhoneApp(phoneNumber)
    }

    override fun onSMSClicked() {
        contactTracker.trackTabbarTextSeller(ad)
        contactTracker.trackTabbarDisplayPhoneNumber(ad)
        tracker.trackSMSClick(ad, checkIn, checkOut)
        view?.openSMSApp(phoneNumber)
    }

    override fun onMessageClicked() {
        contactTracker.trackTabbarContactClick(ad)
        tracker.trackMessageClick(ad, checkIn, checkOut)
        view?.navigateToZalroRen(ad)
    }

    override fun onZalroRenNeedLogin() {
        val zalroRenBundle = ZalroRenNavigator.bundleFor(ZalroRenCaller.BOOKING, ad, null)
        val loginBundle = loginNavigator.createNavigationBundle(LoginCaller.AD_REPLY, zalroRenBundle)
        view?.showLoginWithBundle(loginBundle)
    }
}
