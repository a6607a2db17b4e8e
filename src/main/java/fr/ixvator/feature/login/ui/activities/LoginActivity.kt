/*
 * Runs the login screen. onCreate builds a LoginContract.State from saved instance state or from a
 * bundle nested in the launching intent, attaches the injected presenter and then calls its
 * onInit. The activity implements LoginContract.View: its methods show field errors, dialogs, tips
 * and the error card, and return a result to the caller. Callers pass a LoginCaller code through
 * the companion's bundle builders, and dismissPageAndRedirect sends it back in the result intent.
 * The presenter is subscribed only between onResume and onPause and is detached in onDestroy.
 */
package fr.ixvator.feature.login.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.OnClick

import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import fr.ixvator.R
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.common.extensions.views.setOnKeyboardSubmitListener
import fr.ixvator.common.ui.views.OldErrorView
import fr.ixvator.common.ui.views.pageindicator.CirclePageIndicator
import fr.ixvator.common.ui.views.tips.TipsPager
import fr.ixvator.common.ui.views.tips.TipsPagerAdapter
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.core.User
import fr.ixvator.feature.createpartaccount.ui.activities.CreatePartAccountActivity
import fr.ixvator.ui.fragments.dialogs.LostPasswordDialogFragment
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment
import fr.ixvator.ui.loadingbutton.LoadingButton

import io.sentry.Sentry

import javax.inject.Inject

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import timber.log.Timber

/**
 * Activity to handle the authentication.
 */
class LoginActivity : AppCompatActivity(), LoginContract.View, OldErrorView.ErrorViewListener, HasSupportFragmentInjector {

    /**
     * Each key is prefixed with TAG, so BUNDLE_KEY_CALLER is "LoginActivity:caller", which keeps
     * these keys apart from other extras in the same bundle.
     */
    companion object {
        val TAG = LoginActivity::class.java.simpleName
        val BUNDLE_KEY_CALLER = TAG + ":caller"
        val BUNDLE_KEY_SEARCH_REQUEST = TAG + ":search_request"
        val BUNDLE_PACKAGE_TO_DELIVER = TAG + ":package_to_deliver"
        val BUNDLE_KEY_STORE_ID = TAG + ":store_id"
        val BUNDLE_KEY_AD_ID = TAG + ":ad_id"
        val BUNDLE_KEY_EMAIL = TAG + ":email"
        val BUNDLE_KEY_IS_FROM_LOGOUT = TAG + ":is_from_logout"
        val BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE = TAG + ":error_view_is_visible"
        val BUNDLE_STATE = TAG + ":state"
        val BUNDLE_KEY = TAG + ":bundle"
        const val LOGIN_ACTIVITY_CODE = 4346

        /**
         * Used only by showLoginSuccessMessage to size the snackbar text.
         */
        const val LOGIN_SUCCESS_MESSAGE_LINES = 3
        const val LOGIN_SUCCESS_MESSAGE_TEXT_SIZE = 16f

        /**
         * Caller codes 0 to 17, each listed in the LoginCaller IntDef; onCreate falls back to
         * MAIN_NAVIGATION when the bundle has no caller.
         */
        const val MAIN_NAVIGATION = 0
        const val AD_MODIFICATION = 1
        const val AD_DELETION = 2
        const val AD_ACTIONS = 3
        const val AD_PROLONG = 4
        const val DEPOSIT = 5
        const val MESSAGING_CONVERSATION = 6
        const val MESSAGING_INBOX = 7
        const val MESSAGING_DRAWER = 8
        const val SEARCH_LISTING = 9
        const val AD_REPLY = 10
        const val PHONE_CLICK = 11
        const val BOOKMARKS = 12
        const val DEPOSIT_MANDATORY_LOGIN = 13
        const val SAVED_ADS = 14
        const val SAVED_SEARCHES = 15
        const val BUYER_OFFER = 16
        const val DIRECT_PAYMENT = 17

        /**
         * Sets only the logout flag, so onCreate reads the caller as MAIN_NAVIGATION and the other
         * fields as their defaults.
         */
        fun createNavigationBundleAfterLogout(): Bundle {
            val ret = Bundle()
            ret.putBoolean(BUNDLE_KEY_IS_FROM_LOGOUT, true)
            return ret
        }

        /**
         * Bundles built here are meant for newIntent, which nests them under BUNDLE_KEY for
         * onCreate to read back.
         */
        fun createNavigationBundle(@LoginCaller caller: Int, packageToDeliver: Bundle): Bundle {
            val ret = Bundle()
            ret.putInt(BUNDLE_KEY_CALLER, caller)
            ret.putParcelable(BUNDLE_PACKAGE_TO_DELIVER, packageToDeliver)
            return ret
        }

        fun createNavigationBundle(@LoginCaller caller: Int,
                                   storeId: String,
                                   adId: String,
                                   deepLink: Boolean,
                                   packageToDeliver: Bundle): Bundle {
            val ret = Bundle()
            ret.putString(BUNDLE_KEY_AD_ID, adId)
            ret.putInt(BUNDLE_KEY_CALLER, caller)
            ret.putString(BUNDLE_KEY_STORE_ID, storeId)
            // The deep-link key is a bare literal, not TAG-prefixed, and onCreate reads the same
            // literal, so both spellings must stay identical.
            ret.putBoolean("fr.ixvator.bundle.deep.link", deepLink)
            ret.putParcelable(BUNDLE_PACKAGE_TO_DELIVER, packageToDeliver)
            return ret
        }

        /**
         * The email set here becomes the state's email; onCreate reads it with "" as the default
         * when it is absent.
         */
        fun createNavigationBundle(caller: Int, email: String): Bundle {
            val ret = Bundle()
            ret.putInt(BUNDLE_KEY_CALLER, caller)
            ret.putString(BUNDLE_KEY_EMAIL, email)
            return ret
        }

        fun createNavigationBundle(@LoginCaller caller: Int, deepLink: Boolean): Bundle {
            val ret = Bundle()
            ret.putInt(BUNDLE_KEY_CALLER, caller)
            ret.putBoolean("fr.ixvator.bundle.deep.link", deepLink)
            return ret
        }

        fun createNavigationBundle(@LoginCaller caller: Int): Bundle {
            val ret = Bundle()
            ret.putInt(BUNDLE_KEY_CALLER, caller)
            return ret
        }

        /**
         * The navigation bundle goes under the single extra BUNDLE_KEY rather than being spread
         * into the extras. onCreate only looks there, so an intent built any other way yields no
         * state.
         */
        fun newIntent(context: Context, bundle: Bundle): Intent {
            val ret = Intent(context, LoginActivity::class.java!!)
            ret.putExtra(BUNDLE_KEY, bundle)
            return ret
        }

        /**
         * SOURCE retention means the annotation exists only for lint range checks on caller
         * arguments and has no effect at runtime.
         */
        @IntDef(MAIN_NAVIGATION, AD_MODIFICATION, AD_DELETION, AD_ACTIONS, AD_PROLONG, DEPOSIT_MANDATORY_LOGIN, MESSAGING_CONVERSATION, MESSAGING_INBOX, MESSAGING_DRAWER, SEARCH_LISTING, AD_REPLY, PHONE_CLICK, BOOKMARKS, SAVED_ADS, SAVED_SEARCHES, BUYER_OFFER, DIRECT_PAYMENT, DEPOSIT)
        @Retention(AnnotationRetention.SOURCE)
        annotation class LoginCaller
    }

    /**
     * Returned by supportFragmentInjector so fragments hosted by this activity can be injected
     * through dagger.android.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Filled by AndroidInjection.inject at the start of onCreate; every view callback below
     * delegates to it.
     */
    @Inject
    lateinit var presenter: LoginPresenter

    /**
     * Set in initToolbar and initTipsAdapter during onCreate. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var tipsPager: TipsPager
    private lateinit var tipsPagerAdapter: TipsPagerAdapter
    private lateinit var tipsPagerIndicator: CirclePageIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter and fragment injector are ready if
        // fragments are restored inside super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_login)
        ButterKnife.bind(this)

        // Saved instance state wins over the intent, so a recreated activity resumes the
        // presenter's last state instead of restarting from the launch arguments.
        val state: LoginContract.State?
        if (savedInstanceState != null
                && savedInstanceState.getParcelable<Any>(BUNDLE_STATE) != null) {
            state = savedInstanceState.getParcelable(BUNDLE_STATE)
        } else if (intent?.extras?.getBundle(BUNDLE_KEY) != null) {
            val bundle = intent?.extras?.getBundle(BUNDLE_KEY)
            // Absent values default as follows: caller to MAIN_NAVIGATION, booleans to false,
            // email to "", and store id, ad id and package to null. The error-view flag is not
            // written by any builder in the companion, so from those bundles it is always false.
            state = LoginPresenter.createState(
                    bundle!!.getInt(BUNDLE_KEY_CALLER, MAIN_NAVIGATION),
                    bundle.getBoolean(BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE),
                    bundle.getString(BUNDLE_KEY_STORE_ID),
                    bundle.getString(BUNDLE_KEY_AD_ID),
                    bundle.getBoolean("fr.ixvator.bundle.deep.link", false),
                    bundle.getString(BUNDLE_KEY_EMAIL, ""),
                    bundle.getBoolean(BUNDLE_KEY_IS_FROM_LOGOUT, false),
                    bundle.getBundle(BUNDLE_PACKAGE_TO_DELIVER)
            )
        } else {
            state = null
        }


        // Report where the missing state could have come from
        if (state == null) {

            // trimMargin strips everything up to each "|", giving a four-line message that
            // describes the saved state and the intent extras.
            val exception = IllegalStateException("""
                |savedInstanceState: $savedInstanceState
                |intent is null: ${intent == null}
                |intent.extras: ${intent?.extras}
                |intent.extras.accengage: ${intent?.extras?.getBundle("com.ad4screen.sdk.extra.GCM_PAYLOAD")}
            """.trimMargin())

            // The exception is only logged to Timber, Crashlytics and Sentry, not thrown, so these
            // reports are sent before the attach call below.
            Timber.e(exception)
            Crashlytics.logException(exception)
            Sentry.capture(exception)
        }

        // When state is null, the !! here throws a NullPointerException right after the reports
        // above.
        presenter.attach(this, state!!)

        initToolbar()
        // Only on KitKat does the root layout take fitsSystemWindows; other versions keep the
        // layout's own setting.
        if (SystemUtils.isRunningKitKat()) {
            val root = findViewById<CoordinatorLayout>(R.id.loginContainer)
            root.fitsSystemWindows = true
        }

        // Keep the password field out of accessibility services
        ViewCompat.setImportantForAccessibility(findViewById<AppCompatEditText>(R.id.password), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        initTipsAdapter()
        // Submitting from the keyboard starts the connect button's spinner by hand, because this
        // path does not go through a button press; dismissProgress stops it.
        findViewById<AppCompatEditText>(R.id.password).setOnKeyboardSubmitListener {
            findViewById<LoadingButton>(R.id.connect).startLoading()
            onConnectClicked()
        }
        // Called last, after attach and all view setup, so any view method the presenter calls
        // here, such as the tips or fillEmail, finds its views ready.
        presenter.onInit(this, lifecycle)
    }

    /**
     * Init ViewPageAdapter containing tips.
     */
    private fun initTipsAdapter() {
        tipsPager = findViewById(R.id.tipsPager)
        tipsPagerIndicator = findViewById(R.id.tipsPagerIndicator)
        tipsPagerAdapter = TipsPagerAdapter()
        // The indicator is bound after the adapter is set so it can read the page count; the pager
        // registers with the lifecycle and is unregistered in onDestroy.
        tipsPager.setAdapter(tipsPagerAdapter)
        tipsPagerIndicator.setViewPager(tipsPager)
        tipsPager.register(lifecycle)
    }

    /**
     * Init the toolbar visual.
     */
    private fun initToolbar() {
        // The toolbar id comes from the fr.ixvator.pub resources, not from this module's R.
        toolbar = findViewById(fr.ixvator.pub.R.id.toolbar)
        toolbar.setTitle(R.string.login_toolbar_title)
        toolbar.setTitleTextColor(ContextCompat.getColor(this@LoginActivity, R.color.white))
        setSupportActionBar(toolbar)
        // The navigation icon acts like the system back button.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Detaching after super.onDestroy keeps the presenter tied to this view until the activity is
     * fully torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
        tipsPager.unregister(lifecycle)
    }

    @OnClick(R.id.goToCreatePartAccount)
    fun onGoToCreatePartAccountClicked() {
        presenter.onGoToCreatePartAccountClicked()
    }

    /**
     * Raw field text goes to the presenter unchecked, and showEmailError and showPasswordError
     * display whatever it finds wrong. This is also the keyboard-submit path.
     */
    @OnClick(R.id.connect)
    fun onConnectClicked() {
        val username = findViewById<AppCompatEditText>(R.id.email).text.toString()
        val password = findViewById<AppCompatEditText>(R.id.password).text.toString()
        presenter.onConnectClicked(username, password)
    }

    @OnClick(R.id.lost_password)
    fun onPasswordForgottenClicked() {
        presenter.onPasswordForgottenClicked(findViewById<AppCompatEditText>(R.id.email).text.toString())
    }

    /**
     * Stored under BUNDLE_STATE so the first branch in onCreate can restore it on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(BUNDLE_STATE, presenter.state)
    }

    /**
     * The result extras sit at the top level of the intent, not under BUNDLE_KEY, so the calling
     * activity reads them with BUNDLE_KEY_CALLER, BUNDLE_KEY_AD_ID and BUNDLE_PACKAGE_TO_DELIVER.
     * adId and packageToDeliver may be null.
     */
    override fun dismissPageAndRedirect(@LoginCaller caller: Int, adId: String?, packageToDeliver: Bundle?) {
        val intent = Intent()
        intent.putExtra(BUNDLE_KEY_CALLER, caller)
        intent.putExtra(BUNDLE_KEY_AD_ID, adId)
        intent.putExtra(BUNDLE_PACKAGE_TO_DELIVER, packageToDeliver)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * A null argument clears the error line, which dismissErrors relies on.
     */
    override fun showEmailError(emailError: String?) {
        findViewById<TextInputLayout>(R.id.layoutEmail).error = emailError
    }

    override fun showPasswordError(passwordError: String?) {
        findViewById<TextInputLayout>(R.id.layoutPassword).error = passwordError
    }

    /**
     * The server-side errors below all appear under the password field, replacing any earlier
     * password error.
     */
    override fun showTooManyRequestsError() {
        findViewById<TextInputLayout>(R.id.layoutPassword).error = getString(R.string.error_auth_login_too_many_request)
    }

    override fun showInvalidCredentialsError() {
        findViewById<TextInputLayout>(R.id.layoutPassword).error = getString(R.string.error_auth_login_invalid_credentials)
    }

    /**
     * A serviceCode of 503 gives the suffix " (ERR-503)", which is inserted into the format
     * string; null inserts an empty string, so the message has no code.
     */
    override fun showTechnicalError(serviceCode: Int?) {
        val errCodeStr = if (serviceCode != null) " (ERR-$serviceCode)" else ""
        val errorMessage = String.format(
            getString(R.string.error_auth_login_technical_error_format),
            errCodeStr
        )
        findViewById<TextInputLayout>(R.id.layoutPassword).error = errorMessage
    }

    override fun showDefaultPasswordError() {
        findViewById<TextInputLayout>(R.id.layoutPassword).error = getString(R.string.repositories_error_auth_login)
    }

    /**
     * The tag check means a second request while the dialog is open shows nothing new.
     */
    override fun showLostPassword(email: String, @LoginCaller caller: Int) {
        val fm = supportFragmentManager
        if (fm.findFragmentByTag(LostPasswordDialogFragment.TAG) == null) {
            val lostPasswordDialog = LostPasswordDialogFragment.newInstance(
                LostPasswordDialogFragment.createNavigationBundle(caller, email)
            )
            lostPasswordDialog.show(fm, LostPasswordDialogFragment.TAG)
        }
    }

    /**
     * With no tag check here, a dialog is shown even if one with the same tag is already open.
     * Note that this builder takes the error text first and the caller second.
     */
    override fun showLostPasswordWithError(@LoginCaller caller: Int, errorId: Int) {
        val fm = supportFragmentManager
        val lostPasswordDialog = LostPasswordDialogFragment.newInstance(
            LostPasswordDialogFragment.createNavigationBundle(getString(errorId), caller)
        )
        lostPasswordDialog.show(fm, LostPasswordDialogFragment.TAG)
    }

    /**
     * isPart selects the part or pro brand text, which is formatted together with the user's first
     * name.
     */
    override fun showLoginSuccessMessage(user: User) {
        val brandText = getString(if (user.isPart) R.string.connexion_success_message_part else R.string.connexion_success_message_pro)
        val message = getString(R.string.connexion_success_message, user.firstName, brandText)

        val snackbar = Snackbar.make(
            findViewById<NestedScrollView>(R.id.loginScrollContainer),
            message,
            Snackbar.LENGTH_SHORT
        )

        // The snackbar's own text view is reached through the Material id snackbar_text to allow
        // three lines at 16 (sp, the default unit of setTextSize).
        val snackbarLayout = snackbar.view
        val textView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = LOGIN_SUCCESS_MESSAGE_LINES
        textView.textSize = LOGIN_SUCCESS_MESSAGE_TEXT_SIZE

        snackbar.show()
    }

    /**
     * Subscribing and setting the retry listener only while resumed means retry taps and presenter
     * updates are not handled while the screen is paused; onPause undoes both.
     */
    override fun onResume() {
        super.onResume()
        presenter.subscribe(this, lifecycle)
        val errorView = findViewById<OldErrorView>(R.id.errorView)
        errorView.setRetryListener(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
        findViewById<OldErrorView>(R.id.errorView).setRetryListener(null)
    }

    override fun hideKeyBoard() {
        KeyboardUtils.hideInputMethod(this, findViewById<NestedScrollView>(R.id.loginScrollContainer))
    }

    override fun dismissErrors() {
        findViewById<TextInputLayout>(R.id.layoutEmail).error = null
        findViewById<TextInputLayout>(R.id.layoutPassword).error = null
    }

    /**
     * Only request codes 4568 and 4567 reach the presenter. Any other result, including the 7568
     * used for part-account creation, only goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Smart Lock request codes
        if (requestCode == 4568 || requestCode == 4567) {
            presenter.onSmartLockResult(requestCode, resultCode, data)
        }
    }

    /**
     * Retry re-reads both fields, so edits made while the error card was shown are used.
     */
    override fun onRetry() {
        val username = findViewById<AppCompatEditText>(R.id.email).text.toString()
        val password = findViewById<AppCompatEditText>(R.id.password).text.toString()
        presenter.onRetry(username, password)
    }

    /**
     * The error card and the form card are toggled as a pair with showGenericError, so only one of
     * them is visible at a time.
     */
    override fun hideError() {
        findViewById<CardView>(R.id.errorViewContainer).visibility = View.GONE
        findViewById<CardView>(R.id.cardView).visibility = View.VISIBLE
    }

    /**
     * The activity is not finished; it stays under the creation screen, which is started for
     * result with request code 7568.
     */
    override fun closePageAndGoToPartAccountCreation(@LoginCaller caller: Int) {
        startActivityForResult(
                CreatePartAccountActivity.newIntent(this, caller),
                7568
        )
    }

    /**
     * Ends the loading state started by the keyboard-submit handler.
     */
    override fun dismissProgress() {
        findViewById<LoadingButton>(R.id.connect).stopLoading()
    }

    /**
     * The tag check prevents stacking a second message dialog; MessageDialogFragment.show picks
     * the tag it shows under.
     */
    override fun showMessage(message: String) {
        val fm = supportFragmentManager
        if (fm.findFragmentByTag("message_dialog_fragment") == null) {
            val messageDialog = MessageDialogFragment.newInstance(
                    MessageDialogFragment.createNavigationBundle(message)
            )
            messageDialog.show(supportFragmentManager)
        }
    }

    override fun showMessage(@StringRes message: Int) {
        showMessage(getString(message))
    }

    override fun fillEmail(emailText: String?) {
        findViewById<AppCompatEditText>(R.id.email).setText(emailText)
    }

    /**
     * Each tips method replaces the adapter's whole list with HTML-parsed strings and restarts
     * auto scrolling.
     */
    override fun showDefaultTips() {
        tipsPagerAdapter.setDataAndNotify(listOf(
            getString(R.string.login_tips_gain_time).toHtml(),
            getString(R.string.login_tips_alert).toHtml(),
            getString(R.string.login_tips_visibility).toHtml()))
        tipsPager.enableAutoScroll()
    }

    override fun showZalroRenTips() {
        tipsPagerAdapter.setDataAndNotify(listOf(
                getString(R.string.login_messaging_tips_one).toHtml(),
                getString(R.string.login_messaging_tips_two).toHtml()))
        tipsPager.enableAutoScroll()
    }

    override fun showPhoneTips() {
        tipsPagerAdapter.setDataAndNotify(listOf(
                getString(R.string.login_phoneclick_tips_one).toHtml(),
                getString(R.string.login_tips_trust).toHtml()))
        tipsPager.enableAutoScroll()
    }

    override fun showDepositTips() {
        tipsPagerAdapter.setDataAndNotify(listOf(
                getString(R.string.login_tips_gain_time).toHtml(),
                getString(R.string.login_tips_simplify).toHtml(),
                getString(R.string.login_tips_trust).toHtml()))
        tipsPager.enableAutoScroll()
    }

    /**
     * Shows a single tip and, unlike the other tips methods, does not enable auto scroll.
     */
    override fun showBuyerOfferTips() {
        tipsPagerAdapter.setDataAndNotify(listOf(
                getString(R.string.login_tips_buyer_offer).toHtml()))
    }

    /**
     * Removes the create-account button from the layout entirely, so it no longer takes up space.
     */
    override fun hidePartAccountCreation() {
        findViewById<Button>(R.id.goToCreatePartAccount).visibility = View.GONE
    }

    override fun showGenericError(errorType: ErrorType?) {
        findViewById<OldErrorView>(R.id.errorView).setErrorType(errorType)
        findViewById<CardView>(R.id.errorViewContainer).visibility = View.VISIBLE
        findViewById<CardView>(R.id.cardView).visibility = View.GONE
    }

    /**
     * Lets dagger.android inject fragments attached to this activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return androidInjector
    }
}
