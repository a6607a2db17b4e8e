/*
 * Shows a reply form for an ad, sends every text edit, attachment callback and menu action to
 * ZalroRenViewModel, and draws whatever that view model publishes on its four LiveData streams:
 * page state, form state, sending state and one-off events. onCreate has to inject the factory and
 * fill in its ad and search request before the view model is obtained, and only then register
 * observers. Picking a document goes from the storage permission check to a system chooser, then
 * to onActivityResult, and ends in an upload on the AttachmentView. A successful reply returns the
 * channels, the message and a flag to the caller through setResult before the activity finishes.
 */
package fr.ixvator.feature.contact.ui

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout

import dagger.android.AndroidInjection

import fr.ixvator.R
import fr.ixvator.attachment.AttachmentView
import fr.ixvator.attachment.listener.AttachmentListener
import fr.ixvator.attachment.listener.PickDocumentListener
import fr.ixvator.common.extensions.supportBrowserRedirection
import fr.ixvator.common.extensions.copyToTempFile
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.ui.fragments.ProgressDialogFragment
import fr.ixvator.common.ui.views.OldErrorView
import fr.ixvator.common.ui.views.OldErrorView.ErrorViewListener
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.common.utils.PermissionUtils
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.contact.entity.ad_reply.ZalroRenResponse
import fr.ixvator.feature.contact.presenter.ZalroRenEvent
import fr.ixvator.feature.contact.presenter.ZalroRenFormState
import fr.ixvator.feature.contact.presenter.ZalroRenSendingSate
import fr.ixvator.feature.contact.presenter.ZalroRenState
import fr.ixvator.feature.contact.presenter.ZalroRenViewModel
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment
import fr.ixvator.ui.views.compoundviews.LegalView
import fr.ixvator.ui.views.compoundviews.LegalView.LegalViewClickListener

import javax.inject.Inject

/**
 * The activity implements the attachment, error-view and legal-view listener interfaces itself, so
 * those views call back here and each callback passes straight on to the view model.
 */
class ZalroRenActivity : AppCompatActivity(), PickDocumentListener, AttachmentListener,
        ErrorViewListener, LegalViewClickListener {

    /**
     * Filled by AndroidInjection.inject in onCreate. Its ad and userSearchRequest fields are set
     * from the intent arguments before ViewModelProviders uses it.
     */
    @Inject
    lateinit var zalroRenViewModelFactory: ZalroRenViewModel.Factory

    /**
     * Assigned in onCreate before any observer or text watcher can reach it.
     */
    private lateinit var viewModel: ZalroRenViewModel

    /**
     * Set to true by the job-offer state and to false by the default state, and read only when the
     * options menu is built to choose the send item's title.
     */
    private var isBuyerOffer: Boolean = false

    /**
     * Stays null until a job-offer state inflates the CV stub, so every use is null-safe and ads
     * without that state skip attachment handling.
     */
    private var attachmentView: AttachmentView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the factory exists when its fields are set a few lines below.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        // Throws IllegalArgumentException if the extras or the ad are missing, so an intent not
        // built by newIntent fails here.
        val args = Args.deserialize(intent)

        zalroRenViewModelFactory.ad = args.ad
        zalroRenViewModelFactory.userSearchRequest = args.searchRequest

        // ViewModelProviders returns the existing instance after a configuration change, so the
        // factory, and the ad set on it, only take effect when no view model exists yet.
        viewModel = ViewModelProviders.of(this, zalroRenViewModelFactory).get(
            ZalroRenViewModel::class.java
        )

        // The layout must be set before initToolbar and init, because both look up views by id.
        setContentView(R.layout.activity_ad_reply)
        initToolbar()
        init()

        if (SystemUtils.isRunningKitKat()) {
            (findViewById<View>(R.id.zalroRenContainer) as LinearLayout).fitsSystemWindows = true
        }

        // Each stream has its own renderer, and the activity is the lifecycle owner, so updates
        // stop once it is destroyed.
        viewModel.state.observeNotNull(this, ::updateState)
        viewModel.formState.observeNotNull(this, ::updateFormSate)
        viewModel.sendingSate.observeNotNull(this, ::updateSendingState)
        viewModel.zalroRenEvent.observeNotNull(this) { onZalroRenEvent(it) }

        val userNameEditText = findViewById<View>(R.id.userNameEditText) as EditText
        // When a form renderer calls setText on this field, it fires afterTextChanged too, so the
        // view model gets back the value it has just published.
        userNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // do nothing
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // do nothing
            }

            override fun afterTextChanged(charSequence: Editable?) {
                viewModel.onUserNameChange(charSequence.toString())
            }
        })

        val userEmailEditText = findViewById<View>(R.id.userEmailEditText) as EditText
        userEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // do nothing
            }

            override fun onTextChanged(charSequence: CharSequence?, startIndex: Int, i1: Int, i2: Int) {
                // do nothing
            }

            override fun afterTextChanged(charSequence: Editable?) {
                viewModel.onUserEmailChange(charSequence.toString())
            }
        })

        val userMessageEditText = findViewById<View>(R.id.messageEditText) as EditText
        userMessageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // do nothing
            }

            override fun onTextChanged(charSequence: CharSequence?, startIndex: Int, i1: Int, i2: Int) {
                // do nothing
            }

            override fun afterTextChanged(charSequence: Editable?) {
                viewModel.onUserMessageChange(charSequence.toString())
            }
        })

        // The legal view takes two wordings, then a text and a clickable span for the info part,
        // then a text and a span for the rights part.
        val legalView = findViewById<LegalView>(R.id.legalViewZalroRen)
        legalView.setText(
            getString(R.string.legal_info_wording_ad_reply),
            getString(R.string.legal_rights_wording_ad_reply), getString(R.string.ad_reply_info_text),
            getString(R.string.ad_reply_info_span), getString(R.string.ad_reply_right_text),
            getString(R.string.ad_reply_right_span)
        )
    }

    private fun initToolbar() {
        // The toolbar's up arrow behaves like the system back button.
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        (findViewById<View>(R.id.toolbar) as Toolbar)
                .setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Caps the message length at the body_length resource. With a value of 10, for example,
     * pasting 15 characters keeps only the first 10.
     */
    private fun init() {

        val text = resources.getInteger(R.integer.body_length)
        val editText = findViewById<EditText>(R.id.messageEditText)
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(text))
    }

    /**
     * Chooses a renderer for each page state. Default and job-offer states show the form, while
     * the error state replaces it with the error view.
     */
    private fun updateState(state: ZalroRenState) {
        when (state) {
            is ZalroRenState.DefaultSate -> showDefaultState(state)
            is ZalroRenState.JobOfferState -> showJobOfferState(state)
            is ZalroRenState.ErrorState -> showErrorState(state)
        }
    }

    private fun showDefaultState(state: ZalroRenState.DefaultSate) {
        isBuyerOffer = false
        findViewById<Toolbar>(R.id.toolbar).title = state.pageTitle
        findViewById<RelativeLayout>(R.id.formLayout).isVisible = true
        findViewById<TextInputLayout>(R.id.layoutMessage).hint = state.hintMessage
        findViewById<OldErrorView>(R.id.errorView).isVisible = false
    }

    /**
     * Same as the default state, plus the CV upload area and the flag that renames the send menu
     * item.
     */
    private fun showJobOfferState(state: ZalroRenState.JobOfferState) {
        isBuyerOffer = true
        findViewById<Toolbar>(R.id.toolbar).title = state.pageTitle
        findViewById<RelativeLayout>(R.id.formLayout).isVisible = true
        findViewById<TextInputLayout>(R.id.layoutMessage).hint = state.hintMessage
        showUploadCVLayout(state.showSaveAsDefaultOption)
        findViewById<OldErrorView>(R.id.errorView).isVisible = false
    }

    /**
     * A ViewStub can inflate only once and then leaves the hierarchy, so the null check stops a
     * second inflate. showSaveAsDefaultOption is applied only on that first inflation, and later
     * values are ignored.
     */
    private fun showUploadCVLayout(showSaveAsDefaultOption: Boolean) {
        if (attachmentView == null) {
            val stub = findViewById<ViewStub>(R.id.uploadCVViewStub)
            val inflated = stub.inflate()
            val attachmentV = inflated as AttachmentView
            attachmentV.setAttachmentListener(this)
            attachmentV.setPickDocumentListener(this)
            if (showSaveAsDefaultOption) {
                attachmentV.enableSaveAsDefaultOption()
            }
            attachmentView = attachmentV
        }
    }

    /**
     * Hides the form and rebuilds the options menu, leaving isBuyerOffer unchanged.
     */
    private fun showErrorState(state: ZalroRenState.ErrorState) {
        findViewById<Toolbar>(R.id.toolbar).title = state.pageTitle
        findViewById<RelativeLayout>(R.id.formLayout).isVisible = false
        findViewById<OldErrorView>(R.id.errorView).apply {
            isVisible = true
            setErrorType(state.errorType)
        }
        invalidateOptionsMenu()
    }

    /**
     * Logged-in variants hide the name and email fields, while the not-logged variants show them.
     * The error variants also set field errors and hide the keyboard.
     */
    private fun updateFormSate(state: ZalroRenFormState) {
        when (state) {
            is ZalroRenFormState.LoggedForm -> showLoggedForm(state)
            is ZalroRenFormState.LoggedFormError -> showLoggedFormError(state)
            is ZalroRenFormState.NotLoggedForm -> showNotLoggedForm(state)
            is ZalroRenFormState.NotLogFormError -> showNotLoggedFormError(state)
        }
    }

    /**
     * This variant doesn't clear the message field's error, so an error set by an earlier
     * LoggedFormError stays visible.
     */
    private fun showLoggedForm(state: ZalroRenFormState.LoggedForm) {
        findViewById<TextInputLayout>(R.id.layoutUserName).isVisible = false
        findViewById<TextInputLayout>(R.id.layoutEmail).isVisible = false

        findViewById<EditText>(R.id.messageEditText).setText(state.userMessage)
    }

    /**
     * The keyboard is hidden first so the error messages are not covered.
     */
    private fun showLoggedFormError(state: ZalroRenFormState.LoggedFormError) {
        hideKeyBoard()

        findViewById<TextInputLayout>(R.id.layoutUserName).isVisible = false
        findViewById<TextInputLayout>(R.id.layoutEmail).isVisible = false

        findViewById<TextInputLayout>(R.id.layoutMessage).error = state.userMessageErrorMessage
        findViewById<EditText>(R.id.messageEditText).setText(state.userMessage)
    }

    /**
     * Clears all three errors so a valid form shows no leftover error messages.
     */
    private fun showNotLoggedForm(state: ZalroRenFormState.NotLoggedForm) {
        findViewById<TextInputLayout>(R.id.layoutUserName).isVisible = true
        findViewById<TextInputLayout>(R.id.layoutUserName).error = null
        findViewById<EditText>(R.id.userNameEditText).setText(state.userName)

        findViewById<TextInputLayout>(R.id.layoutEmail).isVisible = true
        findViewById<TextInputLayout>(R.id.layoutEmail).error = null
        findViewById<EditText>(R.id.userEmailEditText).setText(state.userEmail)

        findViewById<TextInputLayout>(R.id.layoutMessage).error = null
        findViewById<EditText>(R.id.messageEditText).setText(state.userMessage)
    }

    /**
     * A null error message for a field removes that field's error.
     */
    private fun showNotLoggedFormError(state: ZalroRenFormState.NotLogFormError) {
        hideKeyBoard()

        findViewById<TextInputLayout>(R.id.layoutUserName).isVisible = true
        findViewById<TextInputLayout>(R.id.layoutUserName).error = state.userNameErrorMessage
        findViewById<EditText>(R.id.userNameEditText).setText(state.userName)

        findViewById<TextInputLayout>(R.id.layoutEmail).isVisible = true
        findViewById<TextInputLayout>(R.id.layoutEmail).error = state.userEmailErrorMessage
        findViewById<EditText>(R.id.userEmailEditText).setText(state.userEmail)

        findViewById<TextInputLayout>(R.id.layoutMessage).error = state.userMessageErrorMessage
        findViewById<EditText>(R.id.messageEditText).setText(state.userMessage)
    }

    private fun updateSendingState(state: ZalroRenSendingSate) {
        when (state) {
            is ZalroRenSendingSate.Sending -> showProgressDialog()
            is ZalroRenSendingSate.NotSending -> dismissProgressDialogIfShowing()
        }
    }

    /**
     * The tag lookup stops a second dialog if Sending arrives again, or after recreation, when the
     * fragment manager has already restored one.
     */
    private fun showProgressDialog() {
        if (supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            val bundle = ProgressDialogFragment.createNavigationBundle(R.string.ad_detail_form_loading_message)
            ProgressDialogFragment.newInstance(bundle).show(
                supportFragmentManager, ProgressDialogFragment.TAG)
        }
    }

    /**
     * The safe cast turns this into a no-op when no progress dialog is showing.
     */
    private fun dismissProgressDialogIfShowing() {
        (supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as?
                ProgressDialogFragment)?.dismiss()
    }

    /**
     * Handles one-off view model events. A sent reply ends the activity, and the others open a
     * browser, show a toast or open a dialog.
     */
    private fun onZalroRenEvent(event: ZalroRenEvent) {
        when (event) {
            is ZalroRenEvent.ReplySent -> {
                showMessageSucceeded(
                    event.response, event.successMessage, event.showMessagingAction
                )
            }

            is ZalroRenEvent.OnLegalPressed -> {
                displayBrowserForRedirection(event.redirectionUrl)
            }

            is ZalroRenEvent.OnNoBrowser -> {
                showNoBrowserInstalledError()
            }

            is ZalroRenEvent.OnErrorWithMessage -> {
                showErrorWithMessage(event.errorMessage)
            }
        }
    }

    /**
     * The caller reads CHANNEL_KEY, SUCCESS_MESSAGE_KEY and SHOW_MESSAGE_ACTION_KEY from the
     * result intent, and RESULT_OK marks the reply as sent.
     */
    private fun showMessageSucceeded(response: ZalroRenResponse.Success, successMessage: String, showMessagingAction: Boolean) {
        dismissProgressDialogIfShowing()

        val intent = Intent()
        intent.putExtra(CHANNEL_KEY, response.channels)
        intent.putExtra(SUCCESS_MESSAGE_KEY, successMessage)
        intent.putExtra(SHOW_MESSAGE_ACTION_KEY, showMessagingAction)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Opens the URL in a custom tab when supportBrowserRedirection allows it. Otherwise it tells
     * the view model, and the toast only appears if an OnNoBrowser event comes back.
     */
    private fun displayBrowserForRedirection(redirectionUrl: String) {
        if (supportBrowserRedirection()) {
            val customTabIntent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(this, R.color.lbc_orange))
                .build()
            customTabIntent.launchUrl(this, Uri.parse(redirectionUrl))
        } else {
            viewModel.onNoBrowserInstalled()
        }
    }

    private fun showNoBrowserInstalledError() {
        Toast.makeText(this, R.string.common_no_browser_installed,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The tag check keeps repeated error events from stacking several message dialogs.
     */
    private fun showErrorWithMessage(message: String) {
        supportFragmentManager.let {
            if (it.findFragmentByTag(MESSAGE_DIALOG_TAG) == null) {
                MessageDialogFragment
                    .newInstance(MessageDialogFragment.createNavigationBundle(message))
                    .show(it, MESSAGE_DIALOG_TAG)
            }
        }
    }

    private fun hideKeyBoard() {
        // The keyboard is hidden using the root container view.
        KeyboardUtils.hideKeyBoard(findViewById<RelativeLayout>(R.id.globalContainer), this)
    }

    /**
     * Listeners are attached here and removed in onPause, so legal-view clicks and retries only
     * reach the view model while the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        attachmentView?.onResume()

        findViewById<LegalView>(R.id.legalViewZalroRen).setClickListener(this)

        findViewById<OldErrorView>(R.id.errorView).setRetryListener(this)
    }

    override fun onPause() {
        attachmentView?.onPause()

        findViewById<LegalView>(R.id.legalViewZalroRen).setClickListener(null)

        findViewById<OldErrorView>(R.id.errorView).setRetryListener(null)
        super.onPause()
    }

    /**
     * Rebuilds the menu and sends the reply again from the error view's retry button.
     */
    override fun onRetry() {
        invalidateOptionsMenu()
        viewModel.reply()
    }

    /**
     * Runs when the menu is first built and after each invalidateOptionsMenu. For a job offer, the
     * send item takes the job-specific title.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_ad_reply, menu)
        if (isBuyerOffer && menu != null) {
            menu.findItem(R.id.ad_reply_menu_send)?.setTitle(R.string.ad_tip_menu_send_for_job)
        }
        return true
    }

    /**
     * Only the send item is handled here. Every other item, including home, goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.ad_reply_menu_send) {
            viewModel.reply()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The annotation is needed because Activity.requestPermissions exists only from API 23.
     */
    @TargetApi(android.os.Build.VERSION_CODES.M)
    override fun pickDocument() {
        val hasPermission =
            PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (hasPermission) {
            triggerDocumentPicker()
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_PERMISSION_CODE)
        }
    }

    /**
     * Android passes empty arrays when the request is interrupted, so the early return guards the
     * index below. Only one permission is requested, so the first result is enough.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (permissions.isEmpty()) {
            return
        }

        val granted = grantResults[0] == PackageManager.PERMISSION_GRANTED

        if (requestCode == REQUEST_PERMISSION_CODE && granted) {
            triggerDocumentPicker()
        }
    }

    private fun triggerDocumentPicker() {
        val pdfIntent = Intent(Intent.ACTION_GET_CONTENT)
        pdfIntent.type = "*/*"
        val chooserIntent =
            Intent.createChooser(pdfIntent, getString(R.string.attachment_upload_cv_choose_provider))
        startActivityForResult(chooserIntent, REQUEST_DOCUMENT_CODE)
    }

    /**
     * Results with other request codes, or cancelled picks, are ignored. A missing data URI passes
     * null to uploadAttachment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_DOCUMENT_CODE && resultCode == RESULT_OK) {
            attachmentView?.apply {
                uploadAttachment(data?.data?.copyToTempFile(this@ZalroRenActivity))
            }
        }
    }

    /**
     * Clears the attachment view's listeners so it keeps no reference to the destroyed activity.
     */
    override fun onDestroy() {
        attachmentView?.setAttachmentListener(null)
        attachmentView?.setPickDocumentListener(null)
        super.onDestroy()
    }

    /**
     * The result keys are public so the caller can read the extras returned by
     * showMessageSucceeded.
     */
    companion object {

        const val CHANNEL_KEY = "channel"
        const val SUCCESS_MESSAGE_KEY = "message"
        const val SHOW_MESSAGE_ACTION_KEY = "show_message_action"

        /**
         * Public request code, for callers that start this activity for a result.
         */
        const val AD_REPLY_ACTIVITY_CODE = 8763

        private const val REQUEST_PERMISSION_CODE = 9876

        private const val REQUEST_DOCUMENT_CODE = 3334

        private const val MESSAGE_DIALOG_TAG = "message_dialog_fragment"

        /**
         * Builds the only extras layout Args.deserialize accepts. The search request may be null.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            ad: Ad,
            searchRequestModel: SearchRequestModel?
        ): Intent {
            val intent = Intent(context, ZalroRenActivity::class.java)
            intent.putExtras(Args(ad, searchRequestModel).toBundle())
            return intent
        }

        @JvmStatic
        val BUNDLE_KEY_AD = "ad"

        /**
         * Used in the exception messages from Args.deserialize.
         */
        val TAG: String = ZalroRenActivity::class.java.simpleName
    }

    /**
     * Carries the launch arguments through the intent extras. The ad is required, and the search
     * request is optional.
     */
    class Args(val ad: Ad, val searchRequest: SearchRequestModel?) {

        fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY_AD, ad) }.apply {
            putParcelable(KEY_SEARCH_REQUEST, searchRequest)
        }

        companion object {
            private const val KEY_AD = "AD"

            private const val KEY_SEARCH_REQUEST = "SEARCH_REQUEST"

            /**
             * The ad is mandatory and its absence throws IllegalArgumentException. A missing
             * search request simply gives null.
             */
            @JvmStatic
            fun deserialize(bundle: Bundle): Args =
                    bundle.let {
                        Args(it.getParcelable(KEY_AD)
                                ?: throw IllegalArgumentException("Missing ad, use ${ZalroRenActivity::class.java.simpleName}.newIntent to launch ${TAG}"),
                                it.getParcelable(KEY_SEARCH_REQUEST))
                    }

            /**
             * A null extras bundle throws before the bundle overload is reached.
             */
            @JvmStatic
            fun deserialize(intent: Intent): Args {
                return intent.extras?.let { deserialize(it) }
                        ?: throw IllegalArgumentException("Arguments missing, use ${ZalroRenActivity::class.java.simpleName}.newIntent to launch ${TAG}")
            }
        }
    }

    override fun onRightsPositiveClicked() {}

    /**
     * Only the rights dialog's negative button does anything: it asks the view model for the legal
     * page, which can come back as an OnLegalPressed event.
     */
    override fun onRightsNegativeClicked() {
        viewModel.onLegalSeeMoreClicked()
    }

    override fun onInfoPositiveClicked() {}

    override fun onInfoNegativeClicked() {}

    /**
     * The attachment callbacks below hand the attachment id and the save-as-default choice to the
     * view model unchanged.
     */
    override fun onDefaultAttachmentFound(id: String) {
        viewModel.onDefaultAttachmentFound(id)
    }

    override fun onAttachmentUploaded(id: String, saveAsDefault: Boolean) {
        viewModel.onAttachmentUploaded(id, saveAsDefault)
    }

    override fun onUploadedAttachmentSaveAsDefault(saveAsDefault: Boolean) {
        viewModel.onUploadedAttachmentSaveAsDefault(saveAsDefault)
    }

    override fun onAttachmentDropped() {
        viewModel.onAttachmentDropped()
    }

}
