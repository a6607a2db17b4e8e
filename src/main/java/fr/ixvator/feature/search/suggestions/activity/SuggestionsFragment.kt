/*
 * Shows keyword suggestions for a search and passes the user's input to the presenter.
 * onViewCreated attaches the presenter with restored or freshly built state, then hooks the host
 * activity's search view into a debounced input stream, then sets up the list, the title-only
 * switch and the criteria button. From onResume to onPause, the fragment listens to that stream
 * and to list clicks. Typed text asks the presenter for suggestions, and completed input is
 * selected and searched. The presenter answers through the View methods that fill the list, the
 * switch, the criteria count and the search text.
 */
package fr.ixvator.feature.search.suggestions.activity

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.common.utils.DialogUtils
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.feature.search.ui.views.LBCSearchView
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.adapters.keywordsearchadapter.KeywordSearchAdapter
import fr.ixvator.ui.adapters.keywordsearchadapter.KeywordSearchItem

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.DisposableSubscriber

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class SuggestionsFragment : Fragment(),
        SuggestionsContract.View,
        KeywordSearchAdapter.OnItemClickListener {

    companion object {
        const val TAG = "SuggestionsFragment_tag"

        /**
         * The two argument keys must match the ones initPresenter reads back, or the non-null
         * assertions there throw.
         */
        fun newInstance(searchRequestModel: SearchRequestModel,
                        caller: SearchCaller): SuggestionsFragment {
            return SuggestionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("search_request_view_model_extra_key", searchRequestModel)
                    putParcelable("search_request_caller_extra_key", caller)
                }
            }
        }
    }

    /**
     * Set by AndroidSupportInjection in onAttach, so it is only usable from onAttach onwards.
     */
    @Inject
    lateinit var presenter: SuggestionsContract.Presenter

    /**
     * Assigned only in initToolbar when the host is an AppCompatActivity; onResume reads it, so it
     * must be set by then.
     */
    private lateinit var searchInputFlowable: Flowable<LBCSearchView.SearchViewInput>
    private lateinit var searchSuggestionsAdapter: KeywordSearchAdapter
    /**
     * clear() rather than dispose() keeps the container usable, so onResume can add a new
     * subscription after each pause.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context?) {
        // Injection happens before super.onAttach so the presenter exists before any later
        // callback touches it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initToolbar creates searchInputFlowable and initViews creates the
        // adapter, and onResume needs both.
        initPresenter(savedInstanceState)
        initToolbar()
        initViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_suggestions, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Input is handled only while resumed; text typed while paused is not replayed to this
        // subscriber.
        disposables.add(searchInputFlowable.subscribeWith(SearchInputDisposableSubscriber()))
        searchSuggestionsAdapter.setOnItemClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
        searchSuggestionsAdapter.setOnItemClickListener(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that initPresenter checks first, so a recreated fragment
        // resumes the presenter's state.
        outState.putParcelable("search_state_bundle_key", presenter.getState())
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the attach call made in initPresenter.
        presenter.detach()
    }

    private fun initPresenter(savedInstanceState: Bundle?) {
        // Restored state wins; arguments from newInstance are read only when nothing was saved.
        var savedState = savedInstanceState?.getParcelable<SuggestionsContract.State>("search_state_bundle_key")
        if (savedState == null) {
            val searchCaller: SearchCaller = arguments!!.getParcelable("search_request_caller_extra_key")!!
            val searchRequestModel: SearchRequestModel = arguments!!.getParcelable("search_request_view_model_extra_key")!!
            savedState = presenter.buildState(searchCaller, searchRequestModel)
        }
        presenter.attach(this, savedState)

    }

    private fun initToolbar() {
        val activity = activity
        if (activity is AppCompatActivity) {
            // The search view belongs to the host activity's layout, not the fragment's; the
            // assertion throws if it is missing.
            val lbcSearchView = activity.findViewById<LBCSearchView>(R.id.searchInputView)!!
            lbcSearchView.makeEditable()

            val editText = lbcSearchView.findViewById<EditText>(R.id.searchViewEditText)
            KeyboardUtils.showInputMethod(editText)
            lbcSearchView.moveCursorToEnd()
            // Request the keyboard again once the search view has been laid out
            activity.findViewById<LBCSearchView>(R.id.searchInputView)!!.post {
                val editTextPOST = activity.findViewById<EditText>(R.id.searchViewEditText)
                KeyboardUtils.showInputMethod(editTextPOST)
            }

            // The activity's search toolbar becomes the action bar with a back arrow; tapping it
            // hides the keyboard before going back.
            activity.setSupportActionBar(activity.findViewById(R.id.searchToolbar))
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            activity.findViewById<Toolbar>(R.id.searchToolbar).setNavigationOnClickListener {
                KeyboardUtils.hideInputMethod(activity)
                activity.onBackPressed()
            }

            lbcSearchView.let { initSearchInputProcessor(it) }
        }
    }

    private fun initSearchInputProcessor(searchInput: LBCSearchView) {
        // Only the last value in a burst passes: typing "c", "ca", "car" with gaps under 500 ms
        // emits just "car", 500 ms after the last keystroke. Events arrive on the main thread, so
        // views and the presenter can be used directly.
        searchInputFlowable = searchInput.editTextPublishProcessor
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
    }

    private fun initViews() {
        searchSuggestionsAdapter = KeywordSearchAdapter()

        requireView().findViewById<RecyclerView>(R.id.suggestionsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = searchSuggestionsAdapter
        }

        requireView().findViewById<SwitchCompat>(R.id.titleOnlySwitch).setOnCheckedChangeListener { _, isChecked ->
            presenter.searchForTitleOnly(isChecked)
        }

        requireView().findViewById<Button>(R.id.searchMoreCriteriaButton).setOnClickListener {
            clearSearchFocus()
            presenter.onMoreCriteriaClicked()
        }
    }

    /**
     * Counts of zero or less leave the button as it is. Otherwise the count is appended to the
     * button's current text: "Criteria" with 3 becomes "Criteria (3) ", shown in the primary
     * colour.
     */
    override fun showCriteriaCount(count: Int) {
        if (count > 0) {
            requireView().findViewById<Button>(R.id.searchMoreCriteriaButton).run {
                text = StringBuilder(text).apply {
                    append(" ("); append(count); append(") ")
                }
                setTextColor(ContextCompat.getColor(context, R.color.common_color_primary))
            }
        }
    }

    override fun showSuggestions(suggestions: List<KeywordSearchItem>) {
        // Recent searches and earlier suggestions are both removed, so the list holds only the
        // given items.
        searchSuggestionsAdapter.removeRecentSearchesAndNotify()
        searchSuggestionsAdapter.removeSuggestionsAndNotify()
        searchSuggestionsAdapter.addSuggestions(suggestions)
    }

    override fun showKeywords(keywords: String) {
        (activity as? AppCompatActivity)?.findViewById<LBCSearchView>(R.id.searchInputView).apply {
            this?.setText(keywords, keywords.isNotEmpty())
        }
    }

    override fun enableIsTitleOnly() {
        requireView().findViewById<SwitchCompat>(R.id.titleOnlySwitch).apply {
            isChecked = true
        }
    }

    override fun disableIsTitleOnly() {
        requireView().findViewById<SwitchCompat>(R.id.titleOnlySwitch).apply {
            isChecked = false
        }
    }

    override fun onDeleteSearch(keywordSearchItem: KeywordSearchItem) {
        // Only items whose search type is 0 offer deletion; other types ignore the delete request.
        if (keywordSearchItem.getSearchType() == 0) {
            showDeleteSuggestionDialog(keywordSearchItem)
        }
    }

    override fun onKeywordSelected(keywordSearchItem: KeywordSearchItem) {
        // The keyboard is hidden before the presenter acts on the choice.
        clearSearchFocus()
        presenter.onSuggestionSelected(keywordSearchItem)
    }

    private fun clearSearchFocus() {
        val lbcSearchView = (activity as? AppCompatActivity)?.findViewById<LBCSearchView>(R.id.searchInputView)
        if (lbcSearchView != null) {
            lbcSearchView.clearFocus()
            KeyboardUtils.hideInputMethod((activity as? AppCompatActivity)!!, lbcSearchView)
        }
    }

    private fun onSearchViewResult(searchViewInput: LBCSearchView.SearchViewInput) {
        // Complete input is handled as if the user picked a suggestion with that text and then
        // pressed search. Partial input only refreshes the suggestions.
        if (searchViewInput.complete) {
            presenter.onSuggestionSelected(KeywordSearchItem(searchViewInput.text))
            presenter.onIMEActionSearchClicked()
        } else {
            presenter.fetchSuggestions(searchViewInput.text)
        }
    }

    private fun showDeleteSuggestionDialog(suggestion: KeywordSearchItem) {
        context?.let {
            // Nothing is shown without a context; the suggestion is deleted only when the user
            // confirms.
            DialogUtils.createSimpleAlertDialogFragment(
                    context = it,
                    title = "",
                    message = getString(R.string.ask_delete_search),
                    yesText = getString(R.string.delete_search),
                    noText = getString(R.string.dialog_button_cancel),
                    yesAction = DialogInterface.OnClickListener { _, _ -> presenter.onSuggestionDeleted(suggestion) })
                    .show()
        }
    }

    /**
     * An inner class, so each emission reaches onSearchViewResult on this fragment.
     */
    private inner class SearchInputDisposableSubscriber : DisposableSubscriber<LBCSearchView.SearchViewInput>() {
        override fun onNext(searchViewInput: LBCSearchView.SearchViewInput) {
            onSearchViewResult(searchViewInput)
        }

        override fun onError(error: Throwable) {
            // After an error the stream ends and this subscriber gets no more input until the next
            // onResume subscribes again.
            Timber.e(error, "Error getting user input")
        }

        override fun onComplete() {
            // ignored
        }
    }
}
