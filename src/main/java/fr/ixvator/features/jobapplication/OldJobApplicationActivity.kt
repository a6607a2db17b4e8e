/*
 * Shows a job application form (contact details, message, profile summary and resume attachment),
 * sends every user input to JobApplicationViewModel and draws the LiveData it publishes. onCreate
 * wires the views first, calls viewModel.onInit only on a fresh start, then observes page state,
 * ad info, section visibility and one-off events. Events can close the screen with a result, open
 * the profile editor through an activity result launcher, show legal info or a snackbar, or hand
 * off to multi-apply. Attachment view callbacks go straight to the view model. A picked document
 * comes back through onActivityResult and is copied to the cache dir, then uploaded in a
 * coroutine.
 */
package fr.ixvator.features.jobapplication

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.ResourcesUtils
import fr.ixvator.common.android.extensions.copyToCacheDir
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.extensions.views.updateText
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.common.ui.views.ErrorView
import fr.ixvator.config.entity.JobsFeatureFlags
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.jobapplication.databinding.JobApplicationActivityBinding
import fr.ixvator.features.jobapplication.extensions.switchExpansionIcon
import fr.ixvator.features.jobapplication.models.JobApplicationUIModel
import fr.ixvator.features.jobapplication.models.LayoutVisibilityState
import fr.ixvator.features.jobapplication.models.Profile
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity
import fr.ixvator.features.jobapplication.profile.OldJobApplicationProfileActivity
import fr.ixvator.features.jobmultiapply.JobMultiApplyNavigator
import fr.ixvator.libraries.attachment.extensions.handleAttachmentSelected
import fr.ixvator.libraries.attachment.extensions.requestAttachmentPicker
import fr.ixvator.libraries.attachment.listener.AttachmentListener
import fr.ixvator.libraries.attachment.listener.PickDocumentListener
import fr.ixvator.libraries.attachment.usecase.AttachmentUseCase
import fr.ixvator.libraries.evdevo.ui.ContactLegalInfoFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt entry point that also acts as the attachment view's upload and picker listener and as the
 * LoaderInterface host, so every attachment callback is handled in this class.
 */
@AndroidEntryPoint
internal class OldJobApplicationActivity : Hilt_OldJobApplicationActivity(R.layout.job_application_activity),
    AttachmentListener,
    PickDocumentListener,
    LoaderInterface {

    /**
     * Scoped to this activity, so the same instance outlives configuration changes; that is why
     * onInit is guarded in onCreate.
     */
    private val viewModel by viewModels<JobApplicationViewModel>()

    val binding by viewBinding(JobApplicationActivityBinding::bind)

    /**
     * Set by Hilt during super.onCreate, so it may only be read after that call, here only when a
     * ShowMultiApply event arrives.
     */
    @Inject
    internal lateinit var multiApplyNavigator: JobMultiApplyNavigator

    /**
     * The request loader covers the whole root view, hiding the form while the page state is
     * Loading.
     */
    override val loaderContainer: View
        get() = binding.root

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        // A non-null bundle means the activity is being recreated, so onInit is skipped to avoid
        // restarting loading on a view model that already holds state.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
        // Observers are attached after initViews, so the first emitted state is drawn into views
        // whose listeners are already set.
        initViewModelObservers()
    }

    public override fun onResume() {
        super.onResume()
        // The attachment view gets the activity's resume and pause, with pause sent before
        // super.onPause, so it starts and stops its own work with the screen.
        binding.attachmentView.onResume()
    }

    override fun onPause() {
        binding.attachmentView.onPause()
        super.onPause()
    }

    private fun initViews() {
        initToolbar()
        // The title and the arrow button call the same handler; the view model flips the state and
        // the result returns through layoutVisibilityState, not by changing the views here.
        binding.contactInformationTitle.setOnClickListener {
            viewModel.onContactInformationLayoutExpansionButtonClicked()
        }
        binding.contactInformationExpansionButton.setOnClickListener {
            viewModel.onContactInformationLayoutExpansionButtonClicked()
        }
        binding.messageTitle.setOnClickListener {
            viewModel.onMessageLayoutExpansionButtonClicked()
        }
        binding.messageExpansionButton.setOnClickListener {
            viewModel.onMessageLayoutExpansionButtonClicked()
        }
        binding.showProfile.setOnClickListener {
            viewModel.onShowProfileClicked()
        }
        // Android also fires this listener when showStateLoaded sets isChecked in code and the
        // value changes, so drawing state can send a check change back to the view model.
        binding.useProfileInfoCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onUseProfileInfoCheckChanged(isChecked)
        }
        binding.submitButton.setOnClickListener {
            viewModel.onSubmitButtonClicked()
        }
        binding.legalInfoView.setOnClicked {
            viewModel.onLegalInfoViewClicked()
        }
        binding.message.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.onMessageInputFocusChanged(hasFocus)
        }
        // Each keystroke sends the whole current text; a null CharSequence becomes an empty
        // string, so the view model never gets null.
        binding.message.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onMessageChanged(s?.toString() ?: "")
            }
        })
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPhoneChanged(s?.toString() ?: "")
            }
        })
        binding.phone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.onPhoneInputFocusChanged(hasFocus)
        }
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s?.toString() ?: "")
            }
        })
        binding.email.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.onEmailInputFocusChanged(hasFocus)
        }
        binding.attachmentView.also { view ->
            view.setAttachmentListener(this)
            view.setPickDocumentListener(this)
            // The resume attachment is optional in the view, and the user can mark an upload as
            // the default attachment, reported through onAttachmentUploaded and
            // onUploadedAttachmentSaveAsDefault.
            view.setMandatory(false)
            view.enableSaveAsDefaultOption()
        }
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow acts like the system back press, so leaving that way sets no
        // result.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    fun initViewModelObservers() {
        // observeNotNull drops null emissions, so each handler below always gets a value.
        viewModel.pageState.observeNotNull(this, ::onPageStateEvent)
        viewModel.adInfoState.observeNotNull(this, ::showAdInfo)
        viewModel.event.observeNotNull(this, ::onEvent)
        viewModel.layoutVisibilityState.observeNotNull(this, ::onVisibilityStateReceived)
    }

    fun onVisibilityStateReceived(layoutVisibilityState: LayoutVisibilityState) {
        binding.apply {
            contactInformationExpansionButton.switchExpansionIcon(layoutVisibilityState.isContactInformationLayoutVisible)
            contactInformationLayout.isVisible = layoutVisibilityState.isContactInformationLayoutVisible
            messageExpansionButton.switchExpansionIcon(layoutVisibilityState.isMessageLayoutVisible)
            messageInputLayout.isVisible = layoutVisibilityState.isMessageLayoutVisible
        }
    }

    /**
     * Loading only shows the loader and leaves any error view as it is; Error and Loaded both hide
     * the loader once their content is drawn.
     */
    fun onPageStateEvent(state: JobApplicationViewModel.PageState) {
        when (state) {
            is JobApplicationViewModel.PageState.Error -> {
                showErrorView(state.isNetworkError)
                hideRequestLoader()
            }
            is JobApplicationViewModel.PageState.Loaded -> {
                showStateLoaded(state.jobApplication)
                hideRequestLoader()
            }
            JobApplicationViewModel.PageState.Loading -> {
                showRequestLoader()
            }
        }
    }

    fun showAdInfo(jobAdInfo: JobAdInfo) {
        binding.adInfoContainer.apply {
            setTitle(jobAdInfo.title)
            setImageUrl(jobAdInfo.imageUrl)
            setSubtitle(jobAdInfo.subtitle)
        }
    }

    fun showStateLoaded(jobApplication: JobApplicationUIModel) {
        binding.apply {
            // The profile section, with its summary and the use-profile checkbox, is hidden when
            // the profile is empty.
            profileSection.isVisible = jobApplication.isProfileEmpty.not()

            // Null lists count as zero, and a zero count uses the dedicated zero string instead of
            // the plural. For example, 2 experiences and no qualifications give the plural for 2
            // and the zero-qualification text.
            profileSummary.text = getString(
                R.string.job_application_profile_summary,
                ResourcesUtils.getQuantityStringWithZero(
                    resources,
                    jobApplication.profile.experiences.orEmpty().size,
                    R.plurals.job_application_profile_recommandation,
                    R.string.job_application_profile_zero_recommandation,
                ),

                ResourcesUtils.getQuantityStringWithZero(
                    resources,
                    jobApplication.profile.qualifications.orEmpty().size,
                    R.plurals.job_application_profile_qualification,
                    R.string.job_application_profile_zero_qualification,
                ),
            )

            // A null field leaves the current input text as it is, so a state without an email
            // does not erase what the user typed.
            jobApplication.email?.let(email::updateText)
            jobApplication.phone?.let(phone::updateText)
            jobApplication.message?.let(message::updateText)
            useProfileInfoCheckBox.isChecked = jobApplication.useProfileData

            // takeIf passes the resource only when the flag is exactly true; a null fieldsError or
            // a false flag gives null, which clears the error.
            emailInputLayout.showError(
                R.string.job_application_field_error_email_invalid.takeIf { jobApplication.fieldsError?.hasEmailError == true }
            )
            phoneInputLayout.showError(
                R.string.job_application_field_error_phone_invalid.takeIf { jobApplication.fieldsError?.hasPhoneError == true }
            )
            attachmentView.setError(
                getString(R.string.job_application_field_error_resume_empty).takeIf { jobApplication.fieldsError?.hasResumeError == true }
            )

            submitButton.isLoading = jobApplication.submitButtonLoading
            submitButton.isEnabled = jobApplication.submitButtonEnabled
        }
    }

    /**
     * A network error gets the short timeout title plus a network message; any other error gets
     * the technical-issue title and no body text.
     */
    fun showErrorView(isNetworkError: Boolean) {
        binding.errorView.apply {
            setProperties(
                title = if (isNetworkError) {
                    fr.ixvator.common.android.R.string.commonandroid_error_network_timeout_text_short
                } else {
                    fr.ixvator.common.android.R.string.commonandroid_error_technical_issue_title
                },
                text = if (isNetworkError) {
                    fr.ixvator.common.android.R.string.commonandroid_error_network_message
                } else {
                    null
                },
                hasLoader = true
            )
            isVisible = true
            // Retry hides the error view at once and asks the view model to reload, so the next
            // Loading state shows the loader instead.
            setRetryListener {
                viewModel.onRetryPageLoadingClicked()
                isVisible = false
            }
        }
    }

    fun onEvent(event: JobApplicationViewModel.Event) {
        when (event) {
            is JobApplicationViewModel.Event.CloseWithResult -> {
                val data = event.data

                setResult(
                    RESULT_OK,
                    Intent().apply {
                        // The cast throws at runtime if caller is not Parcelable. Title and
                        // message go in as resolved strings, not resource ids, so the receiver
                        // needs no access to these resources.
                        putExtra("ad_reply_result_caller_key", data.caller as Parcelable)
                        putExtra("ad_reply_result_title_key", getString(data.titleRes))
                        putExtra("ad_reply_result_message_key", getString(data.messageRes))
                    }
                )
                finish()
            }
            is JobApplicationViewModel.Event.ShowProfile -> {
                // The feature flag picks the Compose or the older profile screen; both get the
                // same profile and send their result to handleProfileActivityResult.
                val intent = if (JobsFeatureFlags.JobApplicationProfileComposeMigration.isEnabled) {
                    JobApplicationProfileActivity.newIntent(this, event.profile)
                } else {
                    OldJobApplicationProfileActivity.newIntent(this, event.profile)
                }

                profileActivityLauncher.launch(intent)
            }
            JobApplicationViewModel.Event.ShowLegalInfo -> ContactLegalInfoFragment.show(supportFragmentManager)
            // The error snackbar is anchored to the submit button, so it appears above the button
            // instead of covering it.
            JobApplicationViewModel.Event.ShowSubmissionError -> BrikkeSnackbar(
                root = binding.root,
                text = getString(R.string.job_application_submission_error),
                duration = BrikkeSnackbar.DismissDelay.FAST,
                style = BrikkeSnackbar.Style.ERROR
            ).show(binding.submitButton)
            is JobApplicationViewModel.Event.ShowMultiApply -> {
                // Multi-apply replaces this screen: it finishes without calling setResult, unlike
                // CloseWithResult.
                startActivity(
                    multiApplyNavigator.newIntentFromIxdeVan(this, event.application, event.caller)
                )
                finish()
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val profileActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        handleProfileActivityResult(activityResult)
    }

    /**
     * The attachment callbacks below pass their arguments on to the view model unchanged, so the
     * view model tracks which resume id is attached or used as the default.
     */
    override fun onUploadAttachmentButtonClicked() {
        viewModel.onUploadResumeButtonClicked()
    }

    override fun onUploadDenied(errorCode: AttachmentUseCase.ErrorCode?) {
        viewModel.onUploadDenied(errorCode)
    }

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

    /**
     * The picker result comes back through the older onActivityResult path below, not through a
     * registered launcher.
     */
    override fun pickDocument() {
        requestAttachmentPicker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleAttachmentSelected(requestCode, resultCode) {
            // The picked document is copied to the cache dir before being uploaded
            lifecycleScope.launch {
                // If the result intent or its URI is null, the safe calls pass null to
                // uploadAttachment. The coroutine belongs to lifecycleScope and is cancelled when
                // the activity is destroyed.
                binding.attachmentView.uploadAttachment(
                    data?.data?.copyToCacheDir(this@OldJobApplicationActivity)
                )
            }
        }
    }

    /**
     * A null resource clears the error text and also turns error mode off, which removes the space
     * TextInputLayout keeps for the message.
     */
    fun TextInputLayout.showError(@StringRes text: Int?) {
        error = text?.let(::getString)
        if (text == null) {
            isErrorEnabled = false
        }
    }

    private fun handleProfileActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            // Only RESULT_OK is handled, so backing out of the profile screen keeps the current
            // profile. An OK result without an intent or without the profile extra throws.
            val data = requireNotNull(activityResult.data)
            val profile = data.getParcelableExtra<Profile>("profile_extra")
                ?: error("profile_extra parcelable value is required but not present in the Intent's extras.")
            viewModel.onProfileUpdated(profile)
        }
    }
}
