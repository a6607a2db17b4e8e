/*
 * Runs the legacy email and password login screen as the passive view of LoginContract, driven by
 * an injected LoginPresenter. onCreate injects dependencies, then restores or builds the presenter
 * state and attaches the presenter. It tries the saved instance state first and the launching
 * intent's "bundle" extra second. The presenter is subscribed only between onResume and onPause
 * and is detached in onDestroy. Clicks and keyboard submit pass the raw field text to the
 * presenter, which calls back into the show, dismiss and fill methods to set field errors, swap
 * the error view with the form card, load tips or finish with a result. Activity results are
 * routed back to the presenter by request code.
 */
package fr.ixvator.features.legacy.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.common.android.extensions.views.setOnKeyboardSubmitListener
import fr.ixvator.common.android.ui.pageindicator.CirclePageIndicator
import fr.ixvator.common.android.ui.tips.TipsPager
import fr.ixvator.common.android.ui.tips.TipsPagerAdapter
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.User
import fr.ixvator.features.legacy.login.R
import fr.ixvator.features.legacy.login.databinding.LegacyLoginFormLoginLayoutBinding
import fr.ixvator.features.legacy.login.ui.lostpassword.LostPasswordDialogFragment
import fr.ixvator.logger.LBCLogger
import fr.ixvator.navigation.account.CreatePartAccountNavigator
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.navigation.login.PostAuthLoadingActivityNavigator
import javax.inject.Inject

@Deprecated("Will be replaced by native login.")
class LoginActivity : AppCompatActivity(), LoginContract.View, HasAndroidInjector {

    private lateinit var binding: LegacyLoginFormLoginLayoutBinding

    private lateinit var toolbar: Toolbar
    /**
     * One dialog is built on the first message and reused, so later messages replace its text
     * rather than stacking new dialogs.
     */
    private val messageDialog: AlertDialog by lazy {
        AlertDialog.Builder(this).create()
    }

    private lateinit var tipsPager: TipsPager
    private lateinit var tipsPagerAdapter: TipsPagerAdapter
    private lateinit var tipsPagerIndicator: CirclePageIndicator

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var postAuthLoadingActivityNavigator: PostAuthLoadingActivityNavigator

    @Inject
    lateinit var createPartAccountNavigator: CreatePartAccountNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter, navigators and injector exist
        // before the superclass restores any state.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = LegacyLoginFormLoginLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initClickListeners()
        // Saved state takes precedence over the intent extras, so a recreated activity keeps the
        // presenter's progress instead of starting again from the launch arguments.
        var state: LoginContract.State? = savedInstanceState?.getParcelable("state")

        if (state == null) {
            // On a fresh launch with a "bundle" extra, "caller" is mandatory and its absence
            // throws; the two flags default to false when absent.
            intent?.extras?.getBundle("bundle")?.let {
                val caller =
                    it.getParcelable<LoginCaller?>("caller") ?: throw IllegalStateException("caller parcelable value is required but not present in the bundle.")
                state = LoginPresenter.createState(
                    caller,
                    it.getBoolean("error_view_is_visible"),
                    it.getBoolean("is_from_logout", false),
                    it.getBundle("package_to_deliver")
                )
            }
        }
        // When neither source yields a state, this only logs the saved bundle and the intent
        // extras; execution continues to the !! below, which then throws.
        if (state == null) {
            LBCLogger.getLBCLogger().r(IllegalStateException("""
                |savedInstanceState: $savedInstanceState
                |intent is null: ${intent == null}
                |intent.extras: ${intent?.extras}
            """.trimMargin()))
        }
        presenter.attach(this, state!!)

        initToolbar()
        // Keeps accessibility services away from the password field.
        ViewCompat.setImportantForAccessibility(binding.password, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        initTipsAdapter()
        // Keyboard submit bypasses the connect button, so it starts the button's loading state
        // itself before taking the same path as a click; dismissProgress stops it.
        binding.password.setOnKeyboardSubmitListener {
            binding.connect.startLoading()
            onConnectClicked()
        }
        // Called after the toolbar and tips pager are set up, so any view callback the presenter
        // makes from here finds the tips adapter initialised.
        presenter.onInit(this, lifecycle)
    }

    private fun initTipsAdapter() {
        tipsPager = findViewById(fr.ixvator.common.android.R.id.tipsPager)
        tipsPagerIndicator = findViewById(fr.ixvator.common.android.R.id.tipsPagerIndicator)
        tipsPagerAdapter = TipsPagerAdapter()
        tipsPager.adapter = tipsPagerAdapter
        tipsPagerIndicator.setViewPager(tipsPager)
        // Ties the pager to the activity lifecycle; the matching unregister happens in onDestroy.
        tipsPager.register(lifecycle)
    }

    private fun initToolbar() {
        toolbar = findViewById(fr.ixvator.common.android.R.id.toolbar)
        toolbar.apply {
            setTitle(R.string.legacy_login_toolbar_title)
            setTitleTextColor(ContextCompat.getColor(this@LoginActivity, fr.ixvator.toolbox.commonandroid.R.color.commonandroid_white))
            setSupportActionBar(this)
            // The toolbar navigation icon behaves like the system back action.
            setNavigationOnClickListener { onBackPressed() }
        }

        supportActionBar?.apply {
            setHomeAsUpIndicator(fr.ixvator.common.android.R.drawable.commonandroid_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here pairs with the attach in onCreate, so the presenter stops holding this
        // view once it is destroyed.
        presenter.detach()
        tipsPager.unregister(lifecycle)
    }

    private fun initClickListeners() {
        binding.goToCreatePartAccount.setOnClickListener { presenter.onGoToCreatePartAccountClicked() }
        binding.connect.setOnClickListener { onConnectClicked() }
        binding.passwordForgotten.setOnClickListener { presenter.onPasswordForgottenClicked(binding.email.text.toString()) }
    }

    private fun onConnectClicked() {
        presenter.onConnectClicked(binding.email.text.toString(), binding.password.text.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same "state" key that onCreate reads back.
        outState.putParcelable("state", presenter.getState())
    }

    /**
     * Launches the post-login flow; its result returns through onActivityResult under the same
     * request code.
     */
    override fun startPostLoginProcess() {
        // 1313: post-login process request code
        startActivityForResult(postAuthLoadingActivityNavigator.newIntent(this), 1313)
    }

    /**
     * Hands the caller and the optional package back to the launching activity with RESULT_OK,
     * then closes this screen.
     */
    override fun dismissPageAndRedirect(caller: LoginCaller, packageToDeliver: Bundle?) {
        val intent = Intent().apply {
            putExtra("caller", caller)
            putExtra("package_to_deliver", packageToDeliver)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Passing null clears the error on the email field.
     */
    override fun showEmailError(emailError: String?) {
        binding.layoutEmail.error = emailError
    }

    override fun showPasswordError(passwordError: String?) {
        binding.layoutPassword.error = passwordError
    }

    override fun showTooManyRequestsError() {
        binding.layoutPassword.error = getString(R.string.legacy_login_error_auth_login_too_many_request)
    }

    override fun showBlockedAccountError() {
        binding.layoutPassword.error = getString(R.string.legacy_login_error_auth_login_blocked_account)
    }

    override fun showInvalidCredentialsError() {
        binding.layoutPassword.error = getString(R.string.legacy_login_error_auth_login_invalid_credentials)
    }

    /**
     * A service code of 503 becomes " (ERR-503)" and is inserted into the format string; a null
     * code inserts an empty string, so the message carries no code.
     */
    override fun showTechnicalError(serviceCode: Int?) {
        val errCode: String = if (serviceCode != null) {
            " (ERR-$serviceCode)"
        } else {
            ""
        }
        binding.layoutPassword.error = String.format(
            getString(R.string.legacy_login_error_auth_login_technical_error_format),
            errCode
        )
    }

    override fun showDefaultPasswordError() {
        binding.layoutPassword.error = getString(R.string.legacy_login_error_auth_login_wrong_password)
    }

    override fun showLostPassword(email: String, caller: Int) {
        val tag = "LostPasswordDialogFragment"
        // The tag lookup prevents a second dialog when one is already showing, for example after a
        // double tap.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val newInstance = LostPasswordDialogFragment.newInstance(LostPasswordDialogFragment.createNavigationBundle(caller, email))
            newInstance.show(supportFragmentManager, tag)
        }
    }

    /**
     * Unlike showLostPassword, this method does not check for an existing dialog, so each call
     * shows a new instance under the same tag.
     */
    override fun showLostPasswordWithError(caller: Int, errorId: Int) {
        val tag = "LostPasswordDialogFragment"
        val newInstance = LostPasswordDialogFragment.newInstance(LostPasswordDialogFragment.createNavigationBundle(getString(errorId), caller))
        newInstance.show(supportFragmentManager, tag)
    }

    override fun showLoginSuccessMessage(user: User) {
        // For a user whose isPart is true, the part label is inserted after the first name; for
        // any other user, the pro label is.
        val accountType = if (user.isPart) {
            R.string.legacy_login_connexion_success_message_part
        } else {
            R.string.legacy_login_connexion_success_message_pro
        }
        val message = getString(R.string.legacy_login_connexion_success_message, user.firstName, getString(accountType))
        Snackbar.make(binding.loginScrollContainer, message, Snackbar.LENGTH_SHORT).apply {
            // The Snackbar's own text view is changed to allow up to three lines at 16sp, so a
            // long name is not cut to the default two lines.
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
                maxLines = 3
                textSize = 16F
            }
        }.show()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here and unsubscribing in onPause limits presenter updates to the time the
        // screen is in the foreground.
        presenter.subscribe(this, lifecycle)
        binding.errorView.setRetryListener { onRetry() }
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
        binding.errorView.setRetryListener { onRetry() }
    }

    /**
     * Clears both field errors, including every password-field message set by the error methods
     * above.
     */
    override fun dismissErrors() {
        binding.layoutEmail.error = null
        binding.layoutPassword.error = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4568 and 4567: Smart Lock credential request codes
        if (requestCode == 4568 || requestCode == 4567) {
            presenter.onSmartLockResult(requestCode, resultCode, data)
        }
        // Matches the request code used in startPostLoginProcess; a null intent or a missing extra
        // is treated as false.
        if (requestCode == 1313) {
            presenter.onPostLoginFinished(data?.extras?.getBoolean("EXTRA_PROCESS_RESULT") ?: false)
        }
    }

    /**
     * Reads both fields at the moment retry is pressed, so edits made while the error view was
     * visible are used.
     */
    fun onRetry() {
        presenter.onRetry(binding.email.text.toString(), binding.password.text.toString())
    }

    override fun hideError() {
        // hideError and showGenericError toggle errorViewContainer and cardView in opposite
        // directions, so only one of them is visible at a time.
        binding.errorViewContainer.visibility = View.GONE
        binding.cardView.visibility = View.VISIBLE
    }

    override fun closePageAndGoToPartAccountCreation(caller: LoginCaller) {
        startActivity(createPartAccountNavigator.newIntent(this, caller))
    }

    override fun dismissProgress() {
        binding.connect.stopLoading()
    }

    override fun showMessage(message: String) {
        messageDialog.setMessage(message)
        // If the dialog is already open, only its text changes, so a later message overwrites an
        // earlier one that has not been read.
        if (!messageDialog.isShowing) {
            messageDialog.show()
        }
    }

    override fun showMessage(@StringRes message: Int) {
        showMessage(getString(message))
    }

    /**
     * Replaces whatever the user has typed in the email field.
     */
    override fun fillEmail(emailText: String?) {
        binding.email.setText(emailText)
    }

    override fun showDefaultTips() {
        tipsPagerAdapter.setDataAndNotify(
            listOf(
                getString(R.string.legacy_login_tips_gain_time).toHtml(),
                getString(R.string.legacy_login_tips_alert).toHtml(),
                getString(R.string.legacy_login_tips_visibility).toHtml()
            )
        )
        // Each multi-tip set restarts auto-scroll after the adapter data is replaced.
        tipsPager.enableAutoScroll()
    }

    override fun showZalroRenTips() {
        tipsPagerAdapter.setDataAndNotify(
            listOf(
                getString(R.string.legacy_login_messaging_tips_one).toHtml(),
                getString(R.string.legacy_login_messaging_tips_two).toHtml()
            )
        )
        tipsPager.enableAutoScroll()
    }

    override fun showPhoneTips() {
        tipsPagerAdapter.setDataAndNotify(
            listOf(
                getString(R.string.legacy_login_phoneclick_tips_one).toHtml(),
                getString(R.string.legacy_login_tips_trust).toHtml()
            )
        )
        tipsPager.enableAutoScroll()
    }

    override fun showDepositTips() {
        tipsPagerAdapter.setDataAndNotify(
            listOf(
                getString(R.string.legacy_login_tips_gain_time).toHtml(),
                getString(R.string.legacy_login_tips_simplify).toHtml(),
                getString(R.string.legacy_login_tips_trust).toHtml()
            )
        )
        tipsPager.enableAutoScroll()
    }

    override fun showBuyerOfferTips() {
        // A single tip is set here and auto-scroll is not enabled.
        tipsPagerAdapter.setDataAndNotify(listOf(getString(R.string.legacy_login_tips_buyer_offer).toHtml()))
    }

    override fun hidePartAccountCreation() {
        binding.goToCreatePartAccount.visibility = View.GONE
    }

    override fun showGenericError(errorType: ErrorType?) {
        binding.errorView.setErrorType(errorType)
        binding.errorViewContainer.visibility = View.VISIBLE
        binding.cardView.visibility = View.GONE
    }

    /**
     * Returns the injected dispatcher, which lets components hosted by this activity be injected
     * through it.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return injector
    }
}
