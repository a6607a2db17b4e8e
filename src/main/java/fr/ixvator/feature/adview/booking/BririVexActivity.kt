/*
 * Shows an ad's booking availabilities in a calendar, lets the user pick a check-in and check-out
 * day, shows the price and leads on to booking, contact or login. The activity is the passive view
 * of BririVexContract.Presenter. onCreate injects the dependencies, wires the views and then
 * attaches the presenter with a saved state, an Ad parcel or a bare ad id. Calendar picks and
 * button taps go to the presenter, which calls back the show, update and navigate methods below.
 * The presenter state is saved on recreation, and the presenter is detached in onDestroy.
 */
package fr.ixvator.feature.adview.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import fr.ixvator.R
import fr.ixvator.bookingreservation.BookingReservationActivity
import fr.ixvator.bookingreservation.models.BookingReservation
import fr.ixvator.common.extensions.toast
import fr.ixvator.common.extensions.views.collapseVertically
import fr.ixvator.common.extensions.views.expandVertically
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.adview.booking.BririVexPresenter.BririVexState
import fr.ixvator.feature.adview.booking.contact.BookingContactDialogFragment
import fr.ixvator.feature.adview.booking.models.MelreVelModel
import fr.ixvator.feature.adview.booking.webview.BookingWebViewActivity
import fr.ixvator.feature.booking.calendar.MelreVelView
import fr.ixvator.feature.booking.calendar.models.BookingDayModel
import fr.ixvator.feature.contact.zalroren.ZalroRenError
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator
import fr.ixvator.feature.login.ui.activities.LoginActivity
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_booking_availabilities.*
import timber.log.Timber

/**
 * Activity for reviewing a booking availabilities. Contains a calendar, a toolbar with navigation,
 * and a button to proceed to a booking
 */
class BririVexActivity : AppCompatActivity(), BririVexContract.View, HasSupportFragmentInjector {

    /**
     * Both login redirects share AD_REPLY_REQUEST_CODE, so onActivityResult handles their results
     * in a single branch.
     */
    companion object {
        private const val AD_ID_EXTRA_KEY = "ad_id_extra_key"
        private const val AD_EXTRA_KEY = "ad_extra_key"
        private const val PRESENTER_STATE_KEY = "presenter_state_key"
        private const val AD_REPLY_REQUEST_CODE = 4346
        private const val WARNING_VISIBILITY_ANIMATION_DURATION = 400L

        /**
         * Creates an intent to launch activity with an [Ad] id.
         *
         * @param context current context
         * @param adId id of the [Ad] to show
         * @return created Intent
         */
        fun newIntent(context: Context, adId: String): Intent {
            val intent = Intent(context, BririVexActivity::class.java)
            intent.putExtra(AD_ID_EXTRA_KEY, adId)

            return intent
        }

        /**
         * Creates an intent to launch activity with an [Ad].
         *
         * @param context current context
         * @param ad the [Ad] to show
         * @return created Intent
         */
        fun newIntent(context: Context, ad: Ad): Intent {
            val intent = Intent(context, BririVexActivity::class.java)
            intent.putExtra(AD_EXTRA_KEY, ad)

            return intent
        }
    }

    /**
     * Serves injection to fragments hosted here, such as the booking contact dialog, through
     * supportFragmentInjector.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var presenter: BririVexContract.Presenter

    @Inject
    lateinit var zalroRenNavigator: ZalroRenNavigator

    /**
     * Natural height of the warning, measured on the first pre-draw and later used as the expand
     * target; it stays 0 until that pre-draw has run.
     */
    private var warningTextViewHeight: Int = 0

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because super.onCreate may restore fragments that
        // ask this activity for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_booking_availabilities)

        initToolbar()
        initCalendar()

        // Arrival starts selected to mark the field the next calendar tap fills. updateCheckIn
        // later moves the selection to departure.
        bririVexArrival.isSelected = true
        bririVexDeparture.isSelected = false

        initPresenter(savedInstanceState)

        bririVexBookButton.setOnClickListener { presenter.onBookClicked() }
        bririVexContactButton.setOnClickListener { presenter.onContactClicked() }
        bririVexRetryLayout.setOnClickListener { presenter.onRetryClicked() }

        // Measure the warning once, then collapse it until it has to be shown
        val warningViewTreeObserver = bririVexWarning.viewTreeObserver
        // Layout is finished by the first pre-draw, so the measured height is real. Setting the
        // height to 0 then hides the warning before it is ever drawn. Returning true lets that
        // frame draw.
        warningViewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                warningTextViewHeight = findViewById<TextView>(R.id.bririVexWarning).height
                findViewById<TextView>(R.id.bririVexWarning).height = 0

                // The observer captured earlier can stop being alive once the view's tree changes.
                // In that case the listener is removed through the view's current observer, so the
                // measurement runs only once.
                when {
                    warningViewTreeObserver.isAlive ->
                        warningViewTreeObserver.removeOnPreDrawListener(this)
                    else -> bririVexWarning.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return true
            }
        })

        // Failures from the ad reply navigator are routed to onNavigateToZalroRenError, and the
        // navigator observes this lifecycle so it follows the activity's start and stop.
        zalroRenNavigator.setOnNavigationFailListener(::onNavigateToZalroRenError)
        lifecycle.addObserver(zalroRenNavigator)
    }

    /**
     * The saved state takes priority over the intent extras, so a recreated activity keeps its
     * selection. Next comes the Ad extra, and last the id. If neither extra was set, adId is null.
     */
    private fun initPresenter(savedInstanceState: Bundle?) {
        when {
            savedInstanceState != null -> {
                val state = savedInstanceState.getParcelable<Parcelable>(PRESENTER_STATE_KEY) as BririVexState
                presenter.attach(this, state)
            }
            intent.getParcelableExtra<Ad>(AD_EXTRA_KEY) != null -> {
                val ad = intent.getParcelableExtra<Ad>(AD_EXTRA_KEY)
                val initialState = BririVexState(ad)
                presenter.attach(this, initialState)
            }
            else -> {
                val adId = intent.getStringExtra(AD_ID_EXTRA_KEY)
                presenter.attach(this, adId)
            }
        }
    }

    private fun initToolbar() {
        // toolbar is nullable here. Without it, no action bar or up navigation is set up.
        toolbar?.let {
            setSupportActionBar(it)
            it.setNavigationOnClickListener { onBackPressed() }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initCalendar() {
        // The presenter gets the two ends of the range separately. checkIn may be null, and the
        // combined range callback is left empty.
        bririVexCalendar.setOnDateRangeSelectedListener(object : MelreVelView.OnDateRangeSelectedListener {
            override fun onCheckInSelected(checkIn: Calendar?) {
                presenter.onCheckInSelected(checkIn)
            }

            override fun onCheckOutSelected(checkOut: Calendar) {
                presenter.onCheckOutSelected(checkOut)
            }

            override fun onDateRangeSelected(checkIn: Calendar, checkOut: Calendar) {}
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that initPresenter reads back on recreation.
        outState.putParcelable(PRESENTER_STATE_KEY, presenter.state)
    }

    override fun showPriceLoading() {
        bririVexPriceInformationGroup.visibility = View.GONE
        bririVexRetryLayout.visibility = View.GONE
        bririVexPriceLoadingLayout.visibility = View.VISIBLE
    }

    /**
     * Per-night mode shows the per-night label. With the French currency format and no minimum
     * fraction digits, 85 becomes something like "85 €".
     */
    override fun showPricePerNight(price: Int) {
        bririVexPriceLabel.text = getString(R.string.booking_availabilities_price_label)
        bririVexPriceInformationGroup.visibility = View.VISIBLE
        bririVexPriceLoadingLayout.visibility = View.GONE
        bririVexPricePerNightLabel.text = getString(R.string.booking_availabilities_per_night_label)
        bririVexPrice.text = currencyFormatter.format(price)
    }

    /**
     * Trip-total mode clears the per-night label. For example, 1250 formats with French grouping
     * as something like "1 250 €".
     */
    override fun showSelectionPrice(price: Int) {
        bririVexPriceLabel.text = getString(R.string.booking_availabilities_trip_price_label)
        bririVexPriceInformationGroup.visibility = View.VISIBLE
        bririVexPriceLoadingLayout.visibility = View.GONE
        bririVexPricePerNightLabel.text = null
        bririVexPrice.text = currencyFormatter.format(price)
    }

    override fun showDateRange(start: Calendar, end: Calendar) {
        bririVexCalendar.initHeader(start, end)
    }

    override fun showLoading() {
        bririVexRetryLayout.visibility = View.GONE
        bririVexProgressBar.visibility = View.VISIBLE
    }

    /**
     * populate is used for the first fill and update for later changes. Days are sorted into a set
     * with BookingDayModel.Comparator, so days that compare equal are kept only once.
     */
    override fun fillCalendar(calendar: MelreVelModel) {
        bririVexCalendar.populate(calendar.dates.toSortedSet(dateComparator))
        bririVexRetryLayout.visibility = View.GONE
        bririVexProgressBar.visibility = View.GONE
    }

    override fun updateCalendar(calendar: MelreVelModel) {
        bririVexCalendar.update(calendar.dates.toSortedSet(dateComparator))
        bririVexRetryLayout.visibility = View.GONE
        bririVexProgressBar.visibility = View.GONE
    }

    override fun showRetryLayout() {
        bririVexRetryLayout.visibility = View.VISIBLE
        bririVexProgressBar.visibility = View.GONE
    }

    /**
     * After a check-in, the selection highlight moves to departure to show that the next pick is
     * the check-out.
     */
    override fun updateCheckIn(checkIn: Calendar) {
        bririVexArrival.text = bookingDateFormatter.format(checkIn.time)
        bririVexArrival.isSelected = false
        bririVexDeparture.isSelected = true
    }

    override fun updateCheckOut(checkOut: Calendar) {
        // Any new check-out, or removing either end, collapses the period warning.
        hidePeriodSelectionWarning()
        bririVexDeparture.text = bookingDateFormatter.format(checkOut.time)
        bririVexDeparture.isSelected = false
    }

    override fun removeCheckIn() {
        hidePeriodSelectionWarning()
        bririVexArrival.text = getString(R.string.booking_availabilities_arrival_label)
        bririVexArrival.isSelected = true
    }

    override fun removeCheckOut() {
        hidePeriodSelectionWarning()
        bririVexDeparture.text = getString(R.string.booking_availabilities_departure_label)
        bririVexDeparture.isSelected = true
    }

    override fun showPeriodSelectionWarning() {
        // If this runs before the first pre-draw, warningTextViewHeight is still 0 and the warning
        // expands to no height.
        bririVexWarning.expandVertically(warningTextViewHeight, WARNING_VISIBILITY_ANIMATION_DURATION)
    }

    private fun hidePeriodSelectionWarning() {
        bririVexWarning.collapseVertically(WARNING_VISIBILITY_ANIMATION_DURATION)
    }

    /**
     * The book and contact buttons are mutually exclusive. Each show method hides the other one.
     */
    override fun showBookingButton() {
        bririVexContactButton.visibility = View.GONE
        bririVexBookButton.visibility = View.VISIBLE
    }

    override fun enableBookingButton() {
        bririVexBookButton.isEnabled = true
    }

    override fun disableBookingButton() {
        bririVexBookButton.isEnabled = false
    }

    override fun showContactButton() {
        bririVexBookButton.visibility = View.GONE
        bririVexContactButton.visibility = View.VISIBLE
    }

    override fun navigateToReservation(ad: Ad, url: String) {
        // The ad must carry an id here. finish() removes this screen so that back does not return
        // to it.
        val adId = ad.id!!
        startActivity(BookingWebViewActivity.newIntent(this, adId, url))
        finish()
    }

    override fun showContactDialog(state: BririVexContract.State) {
        val dialog = BookingContactDialogFragment.newInstance(state)
        dialog.show(supportFragmentManager, "bookingContactBottomSheet")
    }

    /**
     * Both redirects use the same request code and differ only in the caller value they put in the
     * login bundle. That value comes back in the result and is handed to the presenter.
     */
    override fun redirectToZalroRenLogin() {
        val extras = LoginActivity.createNavigationBundle(10)
        startActivityForResult(LoginActivity.newIntent(this, extras), AD_REPLY_REQUEST_CODE)
    }

    override fun redirectToLogin() {
        val extras = LoginActivity.createNavigationBundle(0)
        startActivityForResult(LoginActivity.newIntent(this, extras), AD_REPLY_REQUEST_CODE)
    }

    /**
     * Failures are not returned here. They arrive asynchronously through
     * onNavigateToZalroRenError, which was registered in onCreate.
     */
    override fun navigateToZalroRen(ad: Ad) = zalroRenNavigator.navigateToZalroRen(this, ad, null, null)

    /**
     * A missing login goes back to the presenter to decide the next step. Every other error is
     * logged and shown as a toast.
     */
    private fun onNavigateToZalroRenError(ad: Ad, error: ZalroRenError) = when (error) {
        is ZalroRenError.UserNotLogged -> {
            presenter.onZalroRenNeedLogin()
        }
        ZalroRenError.UserReplyingToItsAd -> {
            Timber.w("User trying to reply to its own ad")
            toast(R.string.ad_reply_cant_reply_to_own_ad)
        }
        ZalroRenError.DeletedAd -> {
            Timber.w("User trying to reply to a deleted ad")
            toast(R.string.ad_reply_deleted_ad)
        }
        ZalroRenError.UnableToNavigateToZalroRen -> {
            Timber.e("Unable to start zalroRen")
            toast(R.string.ad_reply_generic_error)
        }
    }

    override fun navigateToBookingReservation(bookingReservation: BookingReservation) {
        // This screen is finished after launching, as in navigateToReservation.
        startActivity(BookingReservationActivity.newIntent(this, bookingReservation))
        finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed logins are ignored. A result without data is skipped too, and a
        // missing caller extra reaches the presenter as -1.
        if (Activity.RESULT_OK != resultCode) return

        when (requestCode) {
            AD_REPLY_REQUEST_CODE -> data?.let { presenter.onUserLoggedIn(it.getIntExtra(LoginActivity.BUNDLE_KEY_CALLER, -1)) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaching releases the presenter's reference to this view once the activity is gone.
        presenter.detach()
    }

    /**
     * These formatters are built at construction time, before onCreate, so they are ready for the
     * first presenter callback.
     */
    private val dateComparator = BookingDayModel.Comparator()
    /**
     * Formats a date as two-digit day, month and year separated by slashes, in the French locale.
     */
    private val bookingDateFormatter = SimpleDateFormat("dd/MM/yy", Locale.FRANCE)

    /**
     * Only the minimum fraction digits is lowered, so whole euro amounts print without decimals.
     */
    private val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
        minimumFractionDigits = 0
    }
}
