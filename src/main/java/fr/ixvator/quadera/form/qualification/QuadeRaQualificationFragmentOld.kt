/*
 * A form screen for entering one qualification (level, degree name, year, organization) that sends
 * every user input to an activity-scoped view model and draws the LiveData states it publishes.
 * Listeners set in initViews push text changes and clicks to the view model; initObservers then
 * subscribes to page, submit-button, field, navigation and delete-visibility streams tied to the
 * view lifecycle. Navigation events either pass results to the host activity through
 * QuadeRaFormNavigation or open a level selector or a deletion confirmation dialog. Those dialogs
 * answer through onActivityResult and the warning dialog listener. The binding exists only between
 * onCreateView and onDestroyView.
 */
package fr.ixvator.quadera.form.qualification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.views.setOnKeyboardSubmitListener
import fr.ixvator.common.android.extensions.views.updateText
import fr.ixvator.common.android.extensions.views.showInputMethod
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.common.android.ui.spinner.TextItem
import fr.ixvator.common.android.ui.spinner.TextItemSelectorDialogFragment
import fr.ixvator.core.job.Qualification
import fr.ixvator.design.dialogs.GenericWarningDialog
import fr.ixvator.quadera.R
import fr.ixvator.quadera.databinding.QuadeRaQualificationBinding
import fr.ixvator.quadera.form.QuadeRaFormNavigation
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationViewModelOld.FieldsState
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationViewModelOld.NavigationEvent
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationViewModelOld.PageState
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.quadera.space.toUiResource

@AndroidEntryPoint
class QuadeRaQualificationFragmentOld :
    Hilt_QuadeRaQualificationFragmentOld(),
    LoaderInterface,
    GenericWarningDialog.WarningDialogListener {

    /**
     * activityViewModels returns the instance owned by the host activity, so form state outlives a
     * recreated fragment view and is shared with any other fragment of that activity.
     */
    private val viewModel: QuadeRaQualificationViewModelOld by activityViewModels()
    private var _binding: QuadeRaQualificationBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView, so every use must stay inside the view lifecycle.
     */
    private val binding: QuadeRaQualificationBinding get() = _binding!!

    /**
     * Set in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigation: QuadeRaFormNavigation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement QuadeRaFormNavigation, otherwise attaching
        // throws a ClassCastException.
        navigation = (context as QuadeRaFormNavigation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = QuadeRaQualificationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Observers use viewLifecycleOwner, so LiveData stops delivering once the view is
        // destroyed, which keeps the callbacks from reaching the nulled binding.
        initObservers()
    }

    private fun initViews() {
        with(binding) {
            submitButton.setOnClickListener {
                viewModel.onSubmitButtonClicked()
            }
            deleteQualificationButton.setOnClickListener {
                viewModel.onDeleteQualificationClicked()
            }
            levelEditText.setOnClickListener {
                viewModel.onSelectLevelButtonClicked()
            }
            // Each keystroke forwards the whole current text, not the changed range, and a null
            // CharSequence is sent as an empty string.
            yearEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = viewModel.onYearTextChanged(s?.toString().orEmpty())
            })
            // The keyboard submit action on the year field does the same as tapping the submit
            // button.
            yearEditText.setOnKeyboardSubmitListener {
                viewModel.onSubmitButtonClicked()
            }
            organismEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = viewModel.onOrganizationTextChanged(s?.toString().orEmpty())
            })
            degreeEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = viewModel.onNameTextChanged(s?.toString().orEmpty())
            })
            // On the degree field the IME "next" action opens the level selector instead of moving
            // to the next field, and root.requestFocus takes focus off the degree field. The
            // lambda returns true for every action id, so the default editor handling never runs
            // for any action on this field.
            degreeEditText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        viewModel.onSelectLevelButtonClicked()
                        root.requestFocus()
                    }
                }

                true
            }
        }
    }

    private fun initObservers() {
        viewModel.pageState.observeNotNull(viewLifecycleOwner, ::onPageStateReceived)
        // The label is resolved from the state's text action through toUiResource, so the view
        // model picks the wording without knowing resource ids.
        viewModel.submitButtonState.observeNotNull(viewLifecycleOwner) {
            binding.submitButton.setText(getString(it.textAction.toUiResource()))
        }

        viewModel.fieldsState.observeNotNull(viewLifecycleOwner, ::onFieldsStateUpdate)
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::onNavigationEvent)
        viewModel.deleteButtonVisibilityState.observeNotNull(
            viewLifecycleOwner,
            ::onDeleteButtonVisibilityUpdate
        )
    }

    @VisibleForTesting
    fun onPageStateReceived(state: PageState) = when (state) {
        PageState.Loaded -> hideRequestLoader()

        PageState.Loading -> showRequestLoader()

        PageState.Error -> {
            showErrorView()
            hideRequestLoader()
        }
    }

    @VisibleForTesting
    fun onFieldsStateUpdate(state: FieldsState) {
        // A field is rewritten only when its value is non-null, so a state carrying just one field
        // leaves the other three inputs as the user typed them.
        state.level?.let(binding.levelEditText::updateText)
        state.name?.let(binding.degreeEditText::updateText)
        state.year?.let(binding.yearEditText::updateText)
        state.organization?.let(binding.organismEditText::updateText)

        handleErrors(state.errors)
    }

    /**
     * A null list writes an empty error message to the level, degree and year layouts; the
     * organization layout is never touched. A non-null list only sets messages for the errors it
     * contains and clears nothing. For example, [LEVEL_NOT_SELECTED] followed by [YEAR_NOT_FILLED]
     * leaves both messages shown, and an empty list changes nothing. When two errors map to the
     * same layout, the later one in the list wins.
     */
    private fun handleErrors(errors: List<FieldsState.Error>?) {
        when {
            errors == null -> {
                binding.levelInputLayout.setError("")
                binding.degreeInputLayout.setError("")
                binding.yearInputLayout.setError("")
            }
            else -> errors.forEach { error ->
                when (error) {
                    FieldsState.Error.LEVEL_NOT_SELECTED -> {
                        binding.levelInputLayout.setError(getString(R.string.job_candidate_profile_qualification_error_level))
                    }
                    FieldsState.Error.NAME_NOT_FILLED -> {
                        binding.degreeInputLayout.setError(getString(R.string.job_candidate_profile_qualification_error_degree_empty))
                    }
                    FieldsState.Error.YEAR_NOT_FILLED -> {
                        binding.yearInputLayout.setError(getString(R.string.job_candidate_profile_qualification_error_year_empty))
                    }
                    // A wrong length and a non-numeric year share one message about the year's
                    // character count.
                    FieldsState.Error.YEAR_CHARS_LENGTH, FieldsState.Error.YEAR_INVALID_INPUT -> {
                        binding.yearInputLayout.setError(getString(R.string.job_candidate_profile_qualification_error_year_chars_length))
                    }
                    FieldsState.Error.YEAR_ABOVE_CURRENT -> {
                        binding.yearInputLayout.setError(getString(R.string.job_candidate_profile_qualification_error_year_above_current))
                    }
                    FieldsState.Error.YEAR_BELOW_LIMIT -> {
                        binding.yearInputLayout.setError(getString(R.string.job_candidate_profile_qualification_error_year_below_limit))
                    }
                    FieldsState.Error.NAME_CHARS_LENGTH -> {
                        binding.degreeInputLayout.setError(getString(R.string.job_candidate_profile_qualification_error_degree_chars_length))
                    }
                }
            }
        }
    }

    /**
     * The retry listener is set again each time the error view is shown. Tapping it asks the view
     * model to reload and hides the view; the loader then follows whatever page state comes next.
     */
    private fun showErrorView() {
        binding.errorView.apply {
            setVisibility(View.VISIBLE)
            setRetryListener {
                viewModel.loadPageData()
                setVisibility(View.GONE)
            }
        }
    }

    @VisibleForTesting
    fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.CloseWithResult -> {
                navigation.onQualificationValidationSuccess(event.qualification)
            }
            is NavigationEvent.ShowItemSelector -> showItemSelector(event.selectorId, event.items)
            NavigationEvent.DeleteExperience -> navigation.onQualificationDeletionClicked()
            NavigationEvent.ShowDeletionConfirmation -> showDeletionWarning()
        }
    }

    @VisibleForTesting
    fun onDeleteButtonVisibilityUpdate(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the layout reclaims the button's space when deletion is
        // not offered.
        binding.deleteQualificationButton.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    private fun showDeletionWarning() {
        // The tag lookup keeps a repeated event or a double tap from stacking a second
        // confirmation dialog. The dialog lives in childFragmentManager, so it is tied to this
        // fragment.
        if (childFragmentManager.findFragmentByTag(GenericWarningDialog.TAG) == null) {
            GenericWarningDialog.newInstance(
                titleResId = R.string.job_candidate_profile_qualification_deletion_title,
                textResId = R.string.job_candidate_profile_qualification_deletion_message,
                confirmationTextResId = R.string.job_candidate_profile_qualification_delete,
                cancelTextResId = R.string.job_candidate_profile_qualification_cancel,
                isNeutralButtonVisible = true
            ).show(childFragmentManager, GenericWarningDialog.TAG)
        }
    }

    /**
     * actionKey is ignored: any positive click from a warning dialog counts as confirming
     * deletion.
     */
    override fun onWarningDialogPositiveButtonClicked(actionKey: Int?) {
        viewModel.onDeleteQualificationConfirmationClicked()
    }

    /**
     * Unlike the warning dialog, the selector is shown in parentFragmentManager under a fixed tag,
     * with the same duplicate check. This fragment is passed to newInstance, and the choice is
     * read back in onActivityResult. The items are copied into a new ArrayList because newInstance
     * takes that type.
     */
    private fun showItemSelector(selectorId: Int, items: List<TextItem>) {
        if (parentFragmentManager.findFragmentByTag("TextItemSelectorDialogFragment") == null) {
            TextItemSelectorDialogFragment.newInstance(
                this,
                selectorId,
                getString(R.string.job_candidate_profile_qualification_hint_level),
                ArrayList(items)
            ).show(parentFragmentManager, "TextItemSelectorDialogFragment")
        }
    }

    /**
     * Only request code 23502 with RESULT_OK and non-null data is handled; a cancelled selection
     * is ignored. A missing selector id arrives as -1, and missing text arrives as an empty
     * string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the item selector dialog
        if (requestCode == 23502 && resultCode == Activity.RESULT_OK && data != null) {
            // After a level is picked, the keyboard opens on the organization field, continuing
            // the flow from degree to level to organization.
            binding.organismEditText.showInputMethod()

            viewModel.onItemSelected(
                data.getIntExtra(
                    "selector_id_key",
                    -1
                ),
                data.getStringExtra("text_selector_result_key")
                    .orEmpty()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releasing the binding here lets the view hierarchy be collected while the fragment
        // instance itself is kept.
        _binding = null
    }

    /**
     * The loader is drawn over the whole form root; this is only valid while the view exists.
     */
    override fun getLoaderContainer(): View = binding.root

    companion object {
        const val TAG = "QuadeRaQualificationFragmentOld"

        /**
         * Packs the form action, entry point and optional qualification into the arguments under
         * fixed keys. qualificationToUpdate defaults to null, and putParcelable stores that null
         * as it is.
         */
        fun newInstance(action: JobFormAction, entryPoint: EntryPoint, qualificationToUpdate: Qualification? = null) =
            QuadeRaQualificationFragmentOld().apply {
                arguments = Bundle().apply {
                    putParcelable("entry_point_key", entryPoint)
                    putParcelable("qualification_key", qualificationToUpdate)
                    putParcelable("form_action_key", action)
                }
            }
    }
}
