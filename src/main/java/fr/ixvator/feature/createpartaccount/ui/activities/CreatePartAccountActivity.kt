/*
 * Runs the personal account sign-up screen. It passes the form's values and clicks to an injected
 * presenter, and implements the contract view methods the presenter calls back to show field
 * errors, a full-screen error view, dialogs and tips, or to navigate away. A state object is
 * restored from the saved bundle, or built from the intent extras on first launch, and must reach
 * the presenter through attach before anything else calls it. The presenter is subscribed in
 * onResume, unsubscribed in onPause and detached in onDestroy. Its state is written back on save
 * so that recreation resumes where it left off.
 */
package fr.ixvator.feature.createpartaccount.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnClick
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
import fr.ixvator.feature.createpartaccount.ui.fragments.dialogs.AccountConfirmationDialogFragment
import fr.ixvator.feature.login.ui.activities.LoginActivity
import fr.ixvator.navigation.createWebViewIntent
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment
import fr.ixvator.ui.fragments.dialogs.NoAccountDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_create_part_account.*

class CreatePartAccountActivity : AppCompatActivity(), CreatePartAccountContract.View, OldErrorView.ErrorViewListener, HasSupportFragmentInjector {

    // Set by AndroidInjection.inject at the start of onCreate, so it must not be read before that
    // call.
    @Inject
    lateinit var presenter: CreatePartAccountPresenter

    // All three are lateinit and assigned only in initTipsAdapter; onDestroy unregisters
    // tipsPager, so that setup has to run in every onCreate.
    private lateinit var tipsPager: TipsPager
    private lateinit var tipsPagerAdapter: TipsPagerAdapter
    private lateinit var tipsPagerIndicator: CirclePageIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate fills presenter and androidInjector before fragments
        // restored by super can ask for injection through supportFragmentInjector.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_part_account)
        ButterKnife.bind(this)

        // A saved state takes priority over the intent. With no saved state and no extras, state
        // stays null and the !! below throws, so callers must start this activity with extras, as
        // newIntent does.
        var state: CreatePartAccountContract.State? = savedInstanceState?.getParcelable(BUNDLE_STATE)
        if (state == null) {
            // A missing caller reads as 0 and a missing error flag as false.
            state = intent?.extras?.let { bundle ->
                CreatePartAccountPresenter.createState(
                    caller = bundle.getInt(BUNDLE_KEY_CALLER),
                    errorViewIsVisible = bundle.getBoolean(BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE, false)
                )
            }
        }

        initTipsAdapter()
        // Attached before the link spans and keyboard listener are wired, because those callbacks
        // call straight into the presenter.
        presenter.attach(this, state!!)

        // The cgv text must carry at least two URL spans: spans[0] is routed to onCgvClicked and
        // spans[1] to onCguClicked, and fewer spans throw an index error.
        val cgvSpannableString = SpannableString(cgv.text)
        val spans = cgvSpannableString.getSpans(0, cgvSpannableString.length, URLSpan::class.java)
        overrideOnClick(cgvSpannableString, spans[0]) { presenter.onCgvClicked() }
        overrideOnClick(cgvSpannableString, spans[1]) { presenter.onCguClicked() }
        cgv.text = cgvSpannableString
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans and neither
        // callback would fire.
        cgv.movementMethod = LinkMovementMethod.getInstance()

        initToolbar()

        if (SystemUtils.isRunningKitKat()) {
            val containerLayout = findViewById<CoordinatorLayout>(R.id.createPartAccountContainer)
            containerLayout.fitsSystemWindows = true
        }
        // Keep the password field out of accessibility services
        ViewCompat.setImportantForAccessibility(password, 2)

        // Submitting from the keyboard only acts while the button is visible, and starts its
        // loading state before the request; dismissProgress stops it.
        password.setOnKeyboardSubmitListener {
            if (createAccount.visibility == View.VISIBLE) {
                createAccount.startLoading()
                onCreateAccountClicked()
            }
        }
    }

    // Returns the injected field declared at the bottom of the class, so child fragments such as
    // the dialogs shown here can be injected.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    // Swaps a URL span for a ClickableSpan over the same start and end, so a tap runs the callback
    // with the span's URL instead of the span's own link handling.
    private fun overrideOnClick(
        spannable: SpannableString,
        span: URLSpan,
        onClick: (String) -> Unit
    ) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        // The old span is removed first so that only the new ClickableSpan covers that range.
        spannable.removeSpan(span)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = span.url
                onClick(url)
            }
        }, start, end, 0)
    }

    // The indicator is bound after the adapter is set. register ties the pager to this lifecycle
    // and is matched by unregister in onDestroy.
    private fun initTipsAdapter() {
        tipsPager = findViewById<TipsPager>(R.id.tipsPager)
        tipsPagerIndicator = findViewById<CirclePageIndicator>(R.id.tipsPagerIndicator)
        tipsPagerAdapter = TipsPagerAdapter()

        tipsPager.setAdapter(tipsPagerAdapter)
        tipsPagerIndicator.setViewPager(tipsPager)
        tipsPager.register(lifecycle)
    }

    @OnClick(R.id.createAccount)
    fun onCreateAccountClicked() {
        val pseudo = pseudo.text.toString()
        val email = email.text.toString()
        val password = password.text.toString()
        val isPartners = partners.isChecked
        presenter.onCreateAccount(pseudo, email, password, isPartners)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
        tipsPager.unregister(lifecycle)
    }

    private fun initToolbar() {
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        setSupportActionBar(toolbar)

        // The toolbar arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        supportActionBar?.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun clearErrors() {
        layoutPseudo.error = null
        layoutEmail.error = null
        layoutPassword.error = null
    }

    @OnClick(R.id.goToLogin)
    fun onGoToLoginClicked() {
        presenter.onGoToLogin()
    }

    @OnClick(R.id.professionalLink)
    fun onProfessionalLinkClicked() {
        presenter.onProfessionalLink()
    }

    override fun openLink(link: String) {
        startActivity(createWebViewIntent(this, getString(R.string.app_name), link))
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
        errorView.setRetryListener(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
        errorView.setRetryListener(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(BUNDLE_STATE, presenter.getState())
    }

    // A null argument clears that field's error, so the presenter can pass a message only for the
    // fields that failed.
    override fun showFormErrors(pseudoError: String?, emailError: String?, passwordError: String?) {
        layoutPseudo.error = pseudoError
        layoutEmail.error = emailError
        layoutPassword.error = passwordError
    }

    // hideError and showGenericError toggle the error container and the form in opposite
    // directions, so one of the two is visible at a time.
    override fun hideError() {
        errorViewContainer.visibility = View.GONE
        createAccountContent.visibility = View.VISIBLE
    }

    // Retry resends the current form values, just as a create click does, but through onRetry.
    override fun onRetry() {
        val pseudo = pseudo.text.toString()
        val email = email.text.toString()
        val password = password.text.toString()
        val isPartners = partners.isChecked
        presenter.onRetry(pseudo, email, password, isPartners)
    }

    override fun showNoAccount(email: String) {
        // Checking the tag first stops a second copy of the dialog from stacking on repeated calls
        // or on top of one the fragment manager restored.
        if (supportFragmentManager.findFragmentByTag(NoAccountDialogFragment.TAG) == null) {
            val bundle = NoAccountDialogFragment.createNavigationBundle(email)
            NoAccountDialogFragment.newInstance(bundle)
                .show(supportFragmentManager, NoAccountDialogFragment.TAG)
        }
    }

    override fun displayMessage(messageId: Int) {
        // This tag is local to this method, so only this check finds an existing message dialog.
        val messageDialogTag = "message_dialog_fragment"

        if (supportFragmentManager.findFragmentByTag(messageDialogTag) == null) {
            val bundle = MessageDialogFragment.createNavigationBundle(getString(messageId))
            MessageDialogFragment.newInstance(bundle)
                .show(supportFragmentManager, messageDialogTag)
        }
    }

    override fun hideKeyBoard() {
        val view: View = loginScrollContainer
        KeyboardUtils.hideInputMethod(this, view)
    }

    override fun dismissProgress() {
        createAccount.stopLoading()
    }

    // The keyboard is hidden before leaving. CLEAR_TOP reuses an existing LoginActivity in the
    // task and removes the activities above it.
    override fun goToLogin(caller: Int) {
        hideKeyBoard()

        val intent = LoginActivity.newIntent(this, LoginActivity.createNavigationBundle(caller))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivityForResult(intent, 4346)
    }

    // RESULT_OK tells an activity that started this one for a result that the flow ended with
    // success.
    override fun closePage() {
        hideKeyBoard()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showAccountConfirmation(email: String) {
        if (supportFragmentManager.findFragmentByTag(AccountConfirmationDialogFragment.TAG) == null) {
            val bundle = AccountConfirmationDialogFragment.createNavigationBundle(email)
            AccountConfirmationDialogFragment.newInstance(bundle)
                .show(supportFragmentManager, AccountConfirmationDialogFragment.TAG)
        }
    }

    override fun hidePartners() {
        partners.visibility = View.GONE
    }

    override fun showGenericError(errorType: ErrorType?) {
        errorView.errorType = errorType
        errorViewContainer.visibility = View.VISIBLE
        createAccountContent.visibility = View.GONE
    }

    // Loads four HTML-formatted tips into the adapter, then turns on auto-scroll once the pager
    // has pages.
    override fun showTipsForAccountCreation() {
        tipsPagerAdapter.setDataAndNotify(
            listOf(
                getString(R.string.login_tips_gain_time).toHtml(),
                getString(R.string.login_tips_simplify).toHtml(),
                getString(R.string.login_tips_alert).toHtml(),
                getString(R.string.login_tips_visibility).toHtml()
            )
        )

        tipsPager.enableAutoScroll()
    }

    companion object {
        const val BUNDLE_KEY_CALLER: String = "caller"
        const val BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE: String = "error_view_is_visible"
        const val BUNDLE_STATE: String = "state"

        const val CREATE_PART_ACCOUNT_ACTIVITY_CODE: Int = 7568

        val TAG: String = CreatePartAccountActivity::class.java.simpleName

        /**
         * Puts only the caller extra, so the error view flag read in onCreate falls back to false.
         */
        fun newIntent(context: Context, caller: Int): Intent {
            val intent = Intent(context, CreatePartAccountActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(BUNDLE_KEY_CALLER, caller)
            return intent
        }
    }

    // Read only by supportFragmentInjector, and filled by the same inject call that sets
    // presenter.
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>
}
