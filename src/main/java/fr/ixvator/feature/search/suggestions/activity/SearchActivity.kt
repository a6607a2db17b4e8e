/*
 * Hosts the search screen, which swaps an advanced-filter fragment, a saved-search creation
 * fragment and a keyword suggestions fragment inside contentLayout. On creation it builds the
 * presenter's starting state from the launch intent, using defaults for missing extras. The
 * presenter then drives the screen through the SearchContract.View methods. It is subscribed only
 * while the activity is resumed and is detached on destroy. The chosen SearchRequestModel goes
 * back to the launcher as an activity result.
 */
package fr.ixvator.feature.search.suggestions.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import fr.ixvator.R
import fr.ixvator.common.extensions.findViewWithTag
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.feature.savedsearches.ui.fragments.SavedSearchCreationFragment
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.fragments.search.AdvancedSearchFragment
import fr.ixvator.ui.views.search.daterange.FormDateRangeView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_suggestions.*

class SearchActivity : AppCompatActivity(), SearchContract.View, HasSupportFragmentInjector {
    // Injected by AndroidInjection in onCreate and handed out through supportFragmentInjector, so
    // hosted fragments can be injected.
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var presenter: SearchContract.Presenter

    @Inject
    lateinit var referenceRepository: ReferenceRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate, because fragments restored there may ask
        // this activity for their injector, and the presenter must exist before the attach below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_suggestions)

        // Missing extras fall back to an UNKNOWN caller, the FILTERS target, the base request
        // model and a null saved search id. initialization is true only on a fresh start and false
        // when the activity is recreated from saved state, for example after rotation.
        presenter.attach(
            this, SearchPresenter.SearchState(
                caller = intent.getParcelableExtra<SearchCaller>("search_caller_key") ?: SearchCaller.UNKNOWN,
                target = intent.getParcelableExtra<SearchTarget>("search_kind_key") ?: SearchTarget.FILTERS,
                savedSearchId = intent.getStringExtra("saved_search_id"),
                searchRequestModel = intent.getParcelableExtra<SearchRequestModel>("search_request_view_model_key")
                        ?: SearchRequestModel.baseSearchViewModel,
                initialization = savedInstanceState == null
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // Subscription lasts only while the screen is resumed: it starts here and stops in
        // onPause.
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()

        presenter.unsubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the attach in onCreate and runs after super.onDestroy.
        presenter.detach()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    // Checks the advanced filter first and then the suggestions fragment. If neither is found and
    // visible, the result is UNDEFINED, which is the case while the saved-search fragment is
    // showing.
    private fun getFragmentDisplayedFilterType(): SearchTarget =
        when {
            (supportFragmentManager.findFragmentByTag(AdvancedSearchFragment.TAG))?.isVisible == true -> SearchTarget.FILTERS
            (supportFragmentManager.findFragmentByTag("SuggestionsFragment_tag"))?.isVisible == true -> SearchTarget.KEYWORDS
            else -> SearchTarget.UNDEFINED
        }

    override fun showAdvancedFilterView(searchRequestModel: SearchRequestModel, caller: SearchCaller) {
        // If the fragment is already in the manager, the back stack is popped synchronously
        // instead of adding a second copy. Otherwise the fragment replaces the current content,
        // and the call passes whether the keyword suggestions are visible right now.
        if (supportFragmentManager.findFragmentByTag(AdvancedSearchFragment.TAG) != null) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            this.replaceFragment(
                contentLayout.id,
                AdvancedSearchFragment.newInstance(searchRequestModel, caller),
                AdvancedSearchFragment.TAG,
                getFragmentDisplayedFilterType() == SearchTarget.KEYWORDS,
                AdvancedSearchFragment.TAG,
                true
            )
        }
    }

    override fun showSavedSearchFilterView(
        searchRequestModel: SearchRequestModel,
        caller: SearchCaller,
        savedSearchId: String?
    ) {
        // Same toggle as showAdvancedFilterView, keyed on the saved-search creation fragment's
        // tag.
        if (supportFragmentManager.findFragmentByTag(SavedSearchCreationFragment.TAG) != null) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            this.replaceFragment(
                contentLayout.id,
                SavedSearchCreationFragment.newInstance(searchRequestModel, savedSearchId, caller),
                SavedSearchCreationFragment.TAG,
                getFragmentDisplayedFilterType() == SearchTarget.KEYWORDS,
                SavedSearchCreationFragment.TAG,
                true
            )
        }
    }

    override fun showKeywordsFilterView(searchRequestModel: SearchRequestModel, caller: SearchCaller) {
        // Mirrors the other two, except that the flag passed is whether the advanced filter
        // fragment is visible.
        if (supportFragmentManager.findFragmentByTag("SuggestionsFragment_tag") != null) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            this.replaceFragment(
                contentLayout.id,
                SuggestionsFragment.newInstance(searchRequestModel, caller),
                "SuggestionsFragment_tag",
                getFragmentDisplayedFilterType() == SearchTarget.FILTERS,
                "SuggestionsFragment_tag",
                true
            )
        }
    }

    override fun showKeywords(input: String) {
        searchViewEditText.setText(input)
    }

    // Hands the caller and the final request model to the launching screen under the result keys,
    // then finishes and lets any shared element return transition play.
    override fun closeWithResults(searchRequestModel: SearchRequestModel, caller: SearchCaller) {
        val returnIntent = Intent()
        returnIntent.putExtra("search_saved_search_creation_caller_key", caller)
        returnIntent.putExtra("search_request_view_model_result_key", searchRequestModel)
        setResult(Activity.RESULT_OK, returnIntent)
        supportFinishAfterTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the calendar screen: forward it to the date range view that opened it
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK && data != null) {
            val searchCalendarCaller: String = data.getStringExtra("search_calendar_caller")
            // The view is looked up by tag, so the extra must hold the tag that the view
            // registered. If no view is found, the safe call below does nothing.
            val formDateRangeView = findViewWithTag(searchCalendarCaller) as FormDateRangeView?
            formDateRangeView?.onSearchCalendarActivityResult(data)
        }
    }

    companion object {
        const val REQUEST_CODE = 1382

        /**
         * Sets the same extra keys that onCreate reads. Any extra left out takes onCreate's
         * default.
         */
        fun newIntent(context: Context, searchKind: SearchTarget, caller: SearchCaller, searchRequestModel: SearchRequestModel): Intent {
            val searchIntent = Intent(context, SearchActivity::class.java)
            searchIntent.putExtra("search_kind_key", searchKind)
            searchIntent.putExtra("search_caller_key", caller)
            searchIntent.putExtra("search_request_view_model_key", searchRequestModel)
            return searchIntent
        }

        fun newIntent(
            context: Context,
            searchKind: SearchTarget,
            caller: SearchCaller,
            searchRequestModel: SearchRequestModel,
            savedSearchId: String
        ): Intent {
            // Adds the saved search id on top of the base intent. Without this overload,
            // savedSearchId arrives as null.
            return newIntent(context, searchKind, caller, searchRequestModel).apply {
                putExtra("saved_search_id", savedSearchId)
            }
        }
    }
}
