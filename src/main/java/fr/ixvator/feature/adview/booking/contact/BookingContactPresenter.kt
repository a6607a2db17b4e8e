/*
 * Tracks each contact-option click with the ad and stay dates, then tells the attached view to
 * call, text or open messaging. attach must run before any click handler, because it sets the
 * lateinit fields those handlers read. Clicks after detach are still tracked, but the view calls
 * are skipped. When messaging needs a login, the presenter nests the messaging screen's arguments
 * in a login navigation bundle for the view to launch.
 */
package fr.ixvator.feature.adview.booking.contact

import android.os.Bundle
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.adview.booking.tracking.BookingTracker
import fr.ixvator.feature.contact.ui.ZalroRenActivity
import fr.ixvator.feature.login.ui.activities.LoginActivity
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class BookingContactPresenter @Inject constructor(
    private val tracker: BookingTracker
) : BookingContactContract.Presenter {

    private var view: BookingContactContract.View? = null
    private var disposable: Disposable? = null

    private lateinit var ad: Ad
    private lateinit var phoneNumber: String
    private lateinit var checkIn: Calendar
    private lateinit var checkOut: Calendar

    override fun attach(
        view: BookingContactContract.View,
        ad: Ad,
        phoneNumber: String?,
        checkIn: Long,
        checkOut: Long
    ) {
        this.view = view
        this.ad = ad
        // A null number is replaced, so the non-null lateinit field is always set.
        this.phoneNumber = phoneNumber ?: ""
        // Milliseconds become Calendars in the default time zone, so 0 gives the epoch instant.
        this.checkIn = Calendar.getInstance().apply { time = Date(checkIn) }
        this.checkOut = Calendar.getInstance().apply { time = Date(checkOut) }
    }

    override fun onCallClicked() {
        tracker.trackCallClick(ad, checkIn, checkOut)
        view?.openPhoneApp(phoneNumber)
    }

    override fun onSMSClicked() {
        tracker.trackSMSClick(ad, checkIn, checkOut)
        view?.openSMSApp(phoneNumber)
    }

    override fun onMessageClicked() {
        tracker.trackMessageClick(ad, checkIn, checkOut)
        view?.navigateToZalroRen(ad)
    }

    override fun onZalroRenNeedLogin() {
        // Packs the ad into the messaging screen's arguments and nests them in the login
        // navigation bundle, so the login request carries them.
        val zalroRenArgs: Bundle = ZalroRenActivity.Args(ad, null).toBundle()
        val loginBundle = LoginActivity.createNavigationBundle(
            10,
            zalroRenArgs
        )
        view?.showLoginWithBundle(loginBundle)
    }

    override fun detach() {
        view = null
        val subscription = disposable
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
    }
}
