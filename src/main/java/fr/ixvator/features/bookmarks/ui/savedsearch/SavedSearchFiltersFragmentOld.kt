/*
 * Edits a saved search's title and its push and email notification switches through a view model,
 * then hands the result back to the hosting activity. onCreate seeds the view model, either from a
 * bundle written by onSaveInstanceState or from the "saved_search_id" argument. Once the view
 * exists, LiveData observers push view-model state into the switches and the title field. The
 * switch listeners and the title watcher send user edits back to the view model. A close event
 * from the view model drives closeWithData, which sets an OK result on the activity and finishes
 * it.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.databinding.BookmarksFragmentSavedSearchCreationBinding
import fr.ixvator.features.search.SearchActivityResult
import fr.ixvator.features.search.SearchNavigator
import javax.inject.Inject

@AndroidEntryPoint
internal class SavedSearchFiltersFragmentOld :
    BaseSavedSearchFiltersFragmentOld<SavedSearchFiltersViewModelOld>() {

    /**
     * Non-null only between onViewCreated and onDestroyView; reads go through the binding accessor
     * below.
     */
    private var _binding: BookmarksFragmentSavedSearchCreationBinding? = null
    @Inject
    lateinit var searchActivityNavigator: SearchNavigator

    /**
     * requireNotNull throws if a view is touched before onViewCreated binds it or after
     * onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)
    override val viewModel: SavedSearchFiltersViewModelOld by viewModels()

    @LayoutRes
    override val rootResourceToInflate get() = R.layout.bookmarks_fragment_saved_search_creation

    @StringRes
    override val submitViewTextResource get() = if (viewModel.isNewSavedSearch) {
        R.string.bookmarks_saved_search_label_create
    } else {
        R.string.bookmarks_saved_search_label_save
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val savedSearchViewModel = viewModel
        val arguments = arguments

        // Restored state wins over arguments, so a recreated fragment does not re-initialise from
        // the id and lose unsaved edits.
        if (savedInstanceState != null) {
            // API 33 and later use the typed lookup; older releases fall back to the deprecated
            // untyped one. Both read the key written in onSaveInstanceState, and a missing value
            // throws IllegalStateException.
            val restoredSavedStateInstance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(
                    "saved_search_filters_state",
                    SavedSearchFiltersViewModelOld.SavedSearchFiltersSavedState::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<SavedSearchFiltersViewModelOld.SavedSearchFiltersSavedState>(
                    "saved_search_filters_state"
                )
            }
                ?: error("saved_search_filters_state parcelable value is required but not present in the bundle.")

            savedSearchViewModel.onRestoreSavedSearchInstanceState(restoredSavedStateInstance)
        } else if (arguments != null) {
            // The id may be null if the key is absent, and it is passed on unchanged; with no
            // arguments and no saved state, no init call is made.
            val savedSearchId = arguments.getString("saved_search_id")
            savedSearchViewModel.initSavedSearchState(savedSearchId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BookmarksFragmentSavedSearchCreationBinding.bind(view)
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they stop with the view and never touch
            // a cleared binding.
            emailNotificationSwitchState.observeNotNull(
                viewLifecycleOwner,
                ::observeEmailNotificationSwitchState
            )
            pushNotificationSwitchState.observeNotNull(
                viewLifecycleOwner,
                ::observePushNotificationSwitchState
            )
            savedSearchTitleState.observeNotNull(
                viewLifecycleOwner,
                ::observeSavedSearchTitleState
            )
            closeNavigationEvent.observeNotNull(
                viewLifecycleOwner
            ) {
                closeWithData(
                    it.searchRequestModel,
                    it.savedSearchId
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // LiveData first delivers on start, before onResume attaches these listeners. As a result,
        // restored switch values are not echoed back as user changes. Detaching in onPause does
        // the same for updates that arrive while paused.
        binding.saveSearchNotifSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPushNotificationChecked(isChecked = isChecked)
        }
        binding.saveSearchEmailSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.onEmailNotificationChecked(isChecked = checked)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.saveSearchNotifSwitch.setOnCheckedChangeListener(null)
        binding.saveSearchEmailSwitch.setOnCheckedChangeListener(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the view-model snapshot under the same key that onCreate requires on restore.
        outState.putParcelable(
            "saved_search_filters_state",
            viewModel.createSavedSearchSaveInstanceState()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun observeEmailNotificationSwitchState(
        state: SavedSearchFiltersViewModelOld.EmailNotificationSwitchState
    ) {
        binding.saveSearchEmailSwitch.isChecked = state.isChecked
    }

    fun observePushNotificationSwitchState(
        state: SavedSearchFiltersViewModelOld.PushNotificationSwitchState
    ) {
        binding.saveSearchNotifSwitch.isChecked = state.isChecked
    }

    fun observeSavedSearchTitleState(
        state: SavedSearchFiltersViewModelOld.SavedSearchTitleState
    ) {
        // Remove before adding so the watcher is never registered twice
        binding.savedSearchTitleInputLayout.editText?.apply {
            removeTextChangedListener(savedSearchTitleTextWatcher)
            addTextChangedListener(savedSearchTitleTextWatcher)
        }
        when (state) {
            is SavedSearchFiltersViewModelOld.SavedSearchTitleState.ShowTitle -> {
                // Setting the text also clears any earlier "fill title" error.
                binding.searchNameField.setText(state.title)
                binding.searchNameField.error = null
            }

            is SavedSearchFiltersViewModelOld.SavedSearchTitleState.ShowError -> {
                // Shows the missing-title message and moves focus to the field so the user sees
                // it.
                binding.searchNameField.error =
                    getString(R.string.bookmarks_search_saved_search_fill_title)
                // requestFocus returns false when the view cannot take focus, for example in touch
                // mode, so focus is forced through the touch path instead.
                if (binding.searchNameField.requestFocus().not()) {
                    binding.searchNameField.requestFocusFromTouch()
                }
            }
        }
    }

    private val savedSearchTitleTextWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            // The title is trimmed before it reaches the view model, so "  Paris " becomes
            // "Paris"; a null Editable becomes an empty string.
            val title = text?.trim()?.toString().orEmpty()
            viewModel.onSavedSearchTitleChanged(title)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    fun closeWithData(searchRequestModel: SearchRequestModel, savedSearchId: String?) {
        // A remote-config flag chooses between a typed result built by the navigator and the plain
        // extras intent below.
        val intent = if (RemoteConfig[SearchRemoteConfigs.SearchActivityResult]) {
            // A null id means the search was never saved, so it is reported as New; otherwise it
            // is reported as Edit with its id.
            if (savedSearchId == null) {
                searchActivityNavigator.newResultIntent(SearchActivityResult.New(searchRequestModel))
            } else {
                searchActivityNavigator.newResultIntent(
                    SearchActivityResult.Edit(
                        savedSearchId = savedSearchId,
                        searchRequestModel = searchRequestModel
                    )
                )
            }
        } else {
            // The notification flags and the name are copied from the model into separate extras
            // alongside the full model. The id extra is only present when editing.
            Intent().apply {
                putExtra("search_request", searchRequestModel)
                putExtra(
                    "push_notification",
                    searchRequestModel.isPushNotificationEnabled
                )
                putExtra(
                    "mail_notification",
                    searchRequestModel.isEmailNotificationEnabled
                )
                putExtra(
                    "search_name",
                    searchRequestModel.searchName
                )
                if (savedSearchId != null) {
                    putExtra("saved_search_id_key", savedSearchId)
                }
            }
        }
        // The OK result is set before finish, so the caller receives it when this activity closes.
        requireActivity().setResult(
            Activity.RESULT_OK,
            intent
        )
        requireActivity().finish()
    }
}
