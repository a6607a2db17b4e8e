/*
 * Runs the account-creation screen as the view side of a presenter contract. onCreate injects
 * dependencies, then asks the presenter which journey applies; for NATIVE it hands off to the
 * type-selection screen and finishes, skipping all setup. Otherwise it inflates the layout, wires
 * listeners, restores or builds a State, attaches the presenter and reroutes the two terms links
 * through it. User actions pass the raw form values to the presenter, which calls back into the
 * view to show errors, dialogs, tips or to navigate. The presenter's state is saved in
 * onSaveInstanceState and the presenter is detached in onDestroy.
 */
package fr.ixvator.features.createpartaccount.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import dagger.android.AndroidInjection
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.common.android.extensions.views.setOnKeyboardSubmitListener
import fr.ixvator.common.android.ui.fragments.MessageDialogFragment
import fr.ixvator.common.android.ui.pageindicator.CirclePageIndicator
import fr.ixvator.common.android.ui.tips.TipsPager
import fr.ixvator.common.android.ui.tips.TipsPagerAdapter
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.features.createpartaccount.R
import fr.ixvator.features.createpartaccount.databinding.CreatePartAccountActivityBinding
import fr.ixvator.features.createpartaccount.noaccount.NoAccountDialogFragment
import fr.ixvator.features.createpartaccount.ui.fragments.dialogs.AccountConfirmationDialogFragment
import fr.ixvator.navigation.accountcreationtypeselection.AccountCreationTypeSelectionNavigator
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.libraries.webview.ProgressWebViewNavigator
import javax.inject.Inject

/**
 * This activity registers the client as a part
 */
class CreatePartAccountActivity : AppCompatActivity(), CreatePartAccountContract.View, AccountConfirmationDialogFragment.InteractionListener {

    companion object {
        val TAG = CreatePartAccountActivity::class.java.simpleName

        /**
         * Key under which the presenter's State is saved and read back from the instance-state
         * bundle.
         */
        const val BUNDLE_STATE: String = "state"

        /**
         * Intent extra read on first creation and passed to createState; a missing extra gives
         * false.
         */
        const val BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE = "error_view_is_visible"
    }

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var progressWebViewNavigator: ProgressWebViewNavigator

    @Inject
    lateinit var presenter: CreatePartAccountPresenter

    @Inject
    lateinit var accountCreationTypeSelectionNavigator: AccountCreationTypeSelectionNavigator

    private lateinit var binding: CreatePartAccountActivityBinding

    private lateinit var tipsPager: TipsPager
    private lateinit var tipsPagerAdapter: TipsPagerAdapter
    private lateinit var tipsPagerIndicator: CirclePageIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields, the presenter among them,
        // are set before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The early return leaves binding and the tips fields uninitialized, so only code that
        // guards against that may run later on this path; onDestroy checks tipsPager with
        // isInitialized for this reason.
        when (presenter.checkAccountCreationNewJourney()) {
            CreatePartAccountPresenter.AccountCreationJourney.NATIVE -> {
                launchAccountCreationNewJourney()
                return
            }
            else -> Unit
        }

        binding = CreatePartAccountActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.createAccount.setOnClickListener { onCreateAccountClicked() }
        binding.goToLogin.setOnClickListener { presenter.onGoToLogin() }
        binding.professionalLink.setOnClickListener { presenter.onProfessionalLink() }

        // A restored State wins over the intent extras; only a fresh start builds one, from the
        // "caller" extra (defaulting to LoginCaller.UNKNOWN) and the error-view flag.
        val state: CreatePartAccountContract.State? = savedInstanceState?.getParcelable(BUNDLE_STATE)
        val finalState = state ?: run {
            val args: Bundle? = intent?.extras
            val caller: LoginCaller = args?.getParcelable("caller") ?: LoginCaller.UNKNOWN
            CreatePartAccountPresenter.createState(
                caller,
                args?.getBoolean(BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE) ?: false
            )
        }
        // The tips views are set up before attach because showTipsForAccountCreation reads these
        // lateinit fields and would throw if the presenter called it during attach.
        initTipsAdapter()
        presenter.attach(this, finalState)

        binding.cgv
            .run {
                // The text must hold at least two URLSpans: the first one getSpans returns goes to
                // onCgvClicked and the second to onCguClicked, and fewer spans makes the indexing
                // throw.
                val content = SpannableString(text)
                val urlSpans = content.getSpans(0, content.length, URLSpan::class.java)
                val cgvCguSpan = urlSpans[0]
                content.overrideOnClick(cgvCguSpan) { presenter.onCgvClicked() }
                val privacyPolicySpan = urlSpans[1]
                content.overrideOnClick(privacyPolicySpan) { presenter.onCguClicked() }
                text = content
                // Without LinkMovementMethod the TextView would not deliver taps to the
                // replacement ClickableSpans.
                movementMethod = LinkMovementMethod.getInstance()
            }



        initToolbar()

        initOnTextChangedListeners()

        // Keep the password field out of accessibility services
        ViewCompat.setImportantForAccessibility(
            binding.password,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
        )

        // Keyboard submit acts only while the button is visible; startLoading is undone by
        // dismissProgress when the presenter finishes.
        binding.password.setOnKeyboardSubmitListener {
            if (binding.createAccount.isVisible) {
                binding.createAccount.startLoading()
                onCreateAccountClicked()
            }
        }
    }

    private fun initOnTextChangedListeners() {
        // The button is enabled only when all three fields are non-blank; for example pseudo "a",
        // email " " and password "x" keeps it disabled, and the partners checkbox plays no part.
        fun checkEnableSubmit() {
            val pseudo = binding.pseudo.text?.toString()
            val email = binding.email.text?.toString()
            val password = binding.password.text?.toString()
            binding.createAccount.isEnabled =
                !pseudo.isNullOrBlank() && !email.isNullOrBlank() && !password.isNullOrBlank()
        }

        binding.pseudo.doOnTextChanged { _, _, _, _ -> checkEnableSubmit() }
        binding.email.doOnTextChanged { _, _, _, _ -> checkEnableSubmit() }
        binding.password.doOnTextChanged { _, _, _, _ -> checkEnableSubmit() }
    }

    /**
     * Sends the field text untrimmed, together with the partners checkbox value.
     */
    private fun onCreateAccountClicked() {
        presenter.onCreateAccount(
            binding.pseudo.text.toString(),
            binding.email.text.toString(),
            binding.password.text.toString(),
            binding.partners.isChecked
        )
    }

    /**
     * Swaps the URLSpan for a ClickableSpan over the same start and end, so the link keeps its
     * range but a tap calls action with the original URL instead of opening it; both callers
     * ignore that argument.
     */
    private fun SpannableString.overrideOnClick(span: URLSpan, action: (String) -> Unit) {
        val start = this.getSpanStart(span)
        val end = this.getSpanEnd(span)

        this.removeSpan(span)
        this.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action(span.url)
            }
        }, start, end, 0)
    }

    private fun initTipsAdapter() {
        // These views are found by id from the common module, and register ties the pager to the
        // activity lifecycle until onDestroy unregisters it.
        tipsPager = findViewById(fr.ixvator.common.android.R.id.tipsPager)
        tipsPagerIndicator = findViewById(fr.ixvator.common.android.R.id.tipsPagerIndicator)
        tipsPagerAdapter = TipsPagerAdapter()
        tipsPager.adapter = tipsPagerAdapter
        tipsPagerIndicator.setViewPager(tipsPager)
        tipsPager.register(lifecycle)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
        // The isInitialized check covers the NATIVE path, where initTipsAdapter never ran.
        if (::tipsPager.isInitialized) tipsPager.unregister(lifecycle)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitleTextColor(
                ContextCompat.getColor(
                    this@CreatePartAccountActivity,
                    fr.ixvator.toolbox.commonandroid.R.color.commonandroid_white
                )
            )
            setSupportActionBar(this)
            // The toolbar's navigation icon behaves like the back button.
            setNavigationOnClickListener { onBackPressed() }
        }

        // supportActionBar is nullable, so each call is skipped if there is none.
        supportActionBar.apply {
            this?.setHomeAsUpIndicator(fr.ixvator.common.android.R.drawable.commonandroid_back_toolbar)
            this?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun clearErrors() {
        binding.layoutPseudo.error = null
        binding.layoutEmail.error = null
        binding.layoutPassword.error = null
    }

    override fun openLink(link: String) {
        val title: String = this.getString(fr.ixvator.common.android.R.string.commonandroid_app_name)
        startActivity(progressWebViewNavigator.newIntent(this, link, title))
    }

    override fun onResume() {
        super.onResume()
        binding.errorView.setRetryListener { this.onRetry() }
    }

    override fun onPause() {
        super.onPause()
        // Stops the presenter's ongoing work while the screen is not in the foreground.
        presenter.unSubscribe()
        binding.errorView.setRetryListener { this.onRetry() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under BUNDLE_STATE and picked up by onCreate after recreation, taking precedence
        // over intent extras.
        outState.putParcelable(BUNDLE_STATE, presenter.state)
    }

    override fun showFormErrors(pseudoError: String?, emailError: String?, passwordError: String?) {
        binding.layoutPseudo.error = pseudoError
        binding.layoutEmail.error = emailError
        binding.layoutPassword.error = passwordError
    }

    override fun hideError() {
        // hideError and showGenericError toggle the same two containers in opposite directions, so
        // exactly one of them is visible after either call.
        binding.errorViewContainer.visibility = View.GONE
        binding.createAccountContent.visibility = View.VISIBLE
    }

    /**
     * A retry resubmits whatever the form holds at that moment, in the same shape as
     * onCreateAccountClicked.
     */
    private fun onRetry() {
        presenter.onRetry(
            binding.pseudo.text.toString(),
            binding.email.text.toString(),
            binding.password.text.toString(),
            binding.partners.isChecked
        )
    }

    override fun showNoAccount(email: String) {
        // Checking the tag first keeps repeated calls, such as after recreation, from stacking a
        // second dialog.
        if (supportFragmentManager.findFragmentByTag(NoAccountDialogFragment.TAG) == null) {
            NoAccountDialogFragment.newInstance(NoAccountDialogFragment.createNavigationBundle(email))
                .show(supportFragmentManager, NoAccountDialogFragment.TAG)
        }
    }

    override fun displayMessage(messageId: Int) {
        // Same guard as showNoAccount, keyed on a fixed tag shared by lookup and show.
        if (supportFragmentManager.findFragmentByTag("message_dialog_fragment") == null) {
            MessageDialogFragment.newInstance(MessageDialogFragment.createNavigationBundle(getString(messageId)))
                .show(supportFragmentManager, "message_dialog_fragment")
        }
    }

    override fun hideKeyBoard() {
        this.hideInputMethod()
    }

    override fun dismissProgress() {
        binding.createAccount.stopLoading()
    }

    override fun goToLogin(caller: LoginCaller) {
        hideKeyBoard()

        val loginIntent = loginNavigator.newIntent(this@CreatePartAccountActivity, loginNavigator.createNavigationBundle(caller))
        // CLEAR_TOP removes activities above an existing login instance instead of stacking a new
        // one.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(loginIntent, 4346)
    }

    override fun closePage() {
        hideKeyBoard()
        // RESULT_OK tells the starting activity the flow ended normally before this screen
        // finishes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showAccountConfirmation(email: String) {
        // The lookup and the dialog both use "AccountConfirmationDialogFragment", so a second
        // call does not stack another dialog.
        if (supportFragmentManager.findFragmentByTag("AccountConfirmationDialogFragment")
                == null
        ) {
            AccountConfirmationDialogFragment.newInstance(email)
                    .show(supportFragmentManager, "AccountConfirmationDialogFragment")
        }
    }

    override fun hidePartners() {
        binding.partners.visibility = View.GONE
    }

    override fun showGenericError(errorType: ErrorType?) {
        // A null errorType is passed through as is to the error view.
        binding.errorView.setErrorType(errorType)
        binding.errorViewContainer.visibility = View.VISIBLE
        binding.createAccountContent.visibility = View.GONE
    }

    override fun showTipsForAccountCreation() {
        // The four tip strings are parsed as HTML and replace the adapter's data; auto-scroll
        // starts only after the data is in place.
        tipsPagerAdapter.setDataAndNotify(
            listOf(
                getString(R.string.create_part_account_tips_gain_time).toHtml(),
                getString(R.string.create_part_account_tips_simplify).toHtml(),
                getString(R.string.create_part_account_tips_alert).toHtml(),
                getString(R.string.create_part_account_tips_visibility).toHtml()
            )
        )
        tipsPager.enableAutoScroll()
    }

    /**
     * Callback from the confirmation dialog, forwarded unchanged so the presenter decides whether
     * to resend and close.
     */
    override fun onResendConfirmationMail(email: String, shouldClosePage: Boolean) {
        presenter.onResendConfirmationMail(email, shouldClosePage)
    }

    private fun launchAccountCreationNewJourney() {
        val intent = accountCreationTypeSelectionNavigator.newIntent(this@CreatePartAccountActivity)
        startActivity(intent)
        // Finishing keeps this screen out of the back stack, so going back from the new journey
        // does not return here.
        finish()
    }
}
