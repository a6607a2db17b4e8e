/*
 * Runs the advanced search form on top of AbstractAdvancedSearchFragment, wiring it to the host
 * activity's search toolbar and sending tracking clicks. The caller and keywords come from the
 * arguments built by newInstance, and onSaveInstanceState writes them back under the same keys for
 * recreation. The toolbar search view is read-only: tapping it posts an event to show the keywords
 * screen, and its clear button wipes the keywords in the shared request model. While resumed, the
 * fragment is registered on the event bus and tracks category updates by caller. Submitting remaps
 * rent and let ad types, then posts a close event with a copy of the request model.
 */
package fr.ixvator.ui.fragments.search

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.crashlytics.android.Crashlytics

import fr.ixvator.R
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.core.references.OldAdType
import fr.ixvator.entities.event.UpdateCriteriaCategoryEvent
import fr.ixvator.feature.search.events.SearchNavigationEvents
import fr.ixvator.feature.search.ui.views.LBCSearchView
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.tracking.tealium.entities.TealiumClick

import io.sentry.Sentry

import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class AdvancedSearchFragment : AbstractAdvancedSearchFragment() {

    /**
     * Stays UNKNOWN when onCreate finds no bundle, and then every tracking branch below falls to
     * its logging else case.
     */
    private var caller: SearchCaller = SearchCaller.UNKNOWN

    /*
     * Data methods
     */

    private val searchViewClickListener = object : View.OnClickListener {

        override fun onClick(v: View?) {
            // Always tags the event ADVANCED_FILTERS, whatever caller this fragment stored, and
            // passes the live request model.
            mEventBus.post(SearchNavigationEvents.ShowKeywordsEvent(SearchCaller.ADVANCED_FILTERS, mSearchRequestModel))
        }
    }

    private fun initToolbar() {
        // The views belong to the host activity, not this fragment's layout; if the activity is
        // not an AppCompatActivity, nothing is set up.
        activity?.let { activity ->
            if (activity is AppCompatActivity) {
                activity.findViewById<LBCSearchView>(R.id.searchInputView).apply {
                    makeUneditable()
                    // Null keywords show as empty text, and the second argument is true only for
                    // non-empty keywords, e.g. "bike" gives true and "" gives false.
                    setText(mSearchRequestModel.keywords ?: "", !mSearchRequestModel.keywords.isNullOrEmpty())
                    setOnClearButtonClickListener { clearKeywords() }
                }
                // The toolbar has to become the support action bar before supportActionBar can be
                // configured on the next line.
                activity.setSupportActionBar(activity.findViewById(R.id.searchToolbar))
                activity.supportActionBar?.let { appBar ->
                    appBar.setDisplayHomeAsUpEnabled(true)
                    appBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
                }
                activity.findViewById<Toolbar>(R.id.searchToolbar).setNavigationOnClickListener { activity.onBackPressed() }
            }
        }
    }

    private fun clearKeywords() {
        // Only the model is cleared here; the displayed text is left to the search view.
        mSearchRequestModel.keywords = null
    }

    /*
     * Lifecycle methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let { bundle ->
            caller = bundle.getParcelable<SearchCaller>(CALLER)!!
            mSearchRequestModel.keywords = bundle.getString(KEYWORDS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    override fun onStart() {
        super.onStart()
        activity?.let { activity ->
            if (activity is AppCompatActivity) {
                // Attached in onStart and detached in onStop, so taps reach this fragment only
                // while it is started; the safe call covers a missing view.
                activity.findViewById<LBCSearchView>(R.id.searchInputView)?.searchViewClickListener = searchViewClickListener
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The check keeps a resume from registering the fragment twice; onPause undoes it, so
        // events arrive only while resumed.
        if (!mEventBus.isRegistered(this@AdvancedSearchFragment)) {
            mEventBus.register(this@AdvancedSearchFragment)
        }

        updateAdCount()
    }

    override fun onPause() {
        super.onPause()
        if (mEventBus.isRegistered(this@AdvancedSearchFragment)) {
            mEventBus.unregister(this@AdvancedSearchFragment)
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.let { activity ->
            if (activity is AppCompatActivity) {
                activity.findViewById<LBCSearchView>(R.id.searchInputView)?.searchViewClickListener = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values go under the keys onCreate reads, so a recreated fragment keeps its caller
        // and keywords.
        outState.putString(KEYWORDS, mSearchRequestModel.keywords)
        outState.putParcelable(CALLER, caller)
    }

    // ---------------------------------------
    // region Tracking
    // ---------------------------------------

    @Subscribe
    override fun onUpdateCriteriaCategory(event: UpdateCriteriaCategoryEvent) {
        super.onUpdateCriteriaCategory(event)
        val hasCategory = event.category != null
        // KEYWORDS_FILTERS and ADVANCED_FILTERS share the same "ad_search::recherche" event names.
        val fromFilters = caller == SearchCaller.KEYWORDS_FILTERS || caller == SearchCaller.ADVANCED_FILTERS

        // The first matching branch wins; for example, caller LISTING with a non-null category
        // gives "ad_search::filters::suggest_cat".
        val eventName = when {
            !hasCategory && caller == SearchCaller.HOME     -> "accueil::recherche::filters::suggest"
            hasCategory && caller == SearchCaller.HOME      -> "accueil::recherche::filters::suggest_cat"
            !hasCategory && fromFilters                     -> "ad_search::recherche::filters::suggest"
            hasCategory && fromFilters                      -> "ad_search::recherche::filters::suggest_cat"
            !hasCategory && caller == SearchCaller.LISTING  -> "ad_search::filters::suggest"
            hasCategory && caller == SearchCaller.LISTING   -> "ad_search::filters::suggest_cat"
            else                                            -> {
                // Reached for UNKNOWN or any unmatched caller: the error goes to Timber,
                // Crashlytics and Sentry, and the click below is still sent with an empty name.
                val msg = "Unable to get event name for tracking"
                val args = arrayOf<Any>()
                Timber.e(msg, *args)
                val argsLog = args.joinToString { it.toString() }
                val e = LBCLogger.CustomLBCLoggerException(msg + " | args = " + argsLog)
                Timber.e(e)
                Crashlytics.logException(e)
                Sentry.capture(e)

                ""
            }
        }
        val eventValue = TealiumClick(eventName, "N", "8", "link")
        mTealiumTagger.send(eventValue)
    }

    override fun submitForm() {
        super.submitForm()

        // The submit click name depends on the caller; HOME sends a different second value from
        // the listing and filter callers.
        when (caller) {
            SearchCaller.HOME                                   -> mTealiumTagger.send(TealiumClick("accueil::recherche::filters::lancer",
                                                                                                  "N", "1", "link"))
            SearchCaller.LISTING                                -> mTealiumTagger.send(TealiumClick("ad_search::filters::lancer",
                                                                                                  "N", "8", "link"))
            SearchCaller.ADVANCED_FILTERS, SearchCaller.KEYWORDS_FILTERS -> mTealiumTagger.send(
                TealiumClick("ad_search::recherche::filters::lancer",
                             "N", "8", "link"))
            else                                                -> {
                // Unmatched callers are only logged here, and no submit click is sent.
                val msg = "Unable to get event name/type for submit form event"
                val args = arrayOf<Any>()
                Timber.e(msg, *args)
                val argsLog = args.joinToString(", ", transform = { it.toString() })
                val e = LBCLogger.CustomLBCLoggerException(msg + " | args = " + argsLog)
                Timber.e(e)
                Crashlytics.logException(e)
                Sentry.capture(e)

            }
        }
        // Rent/let searches are sent as application/offer searches
        mSearchRequestModel.adType?.let {
            // RENT becomes APPLICATION and LET becomes OFFER; other types stay unchanged with a
            // warning, and a null type also only warns.
            when (it) {
                OldAdType.RENT  -> mSearchRequestModel.adType = OldAdType.APPLICATION
                OldAdType.LET   -> mSearchRequestModel.adType = OldAdType.OFFER
                else            -> Timber.w("unhandled ad type")
            }
        } ?: Timber.w("unhandled ad type")

        // The posted event receives the result of copy() rather than this fragment's own model
        // instance, together with the stored caller.
        mEventBus.post(SearchNavigationEvents.CloseWithResultsEvent(caller, mSearchRequestModel.copy()))
    }

    // ---------------------------------------
    // region Helpers
    // ---------------------------------------

    override fun getSearchRequest(): SearchRequestModel {
        mSearchRequestModel.apply {
            // The radius is read from the seek bar only while the geo container is visible;
            // otherwise radiusKm keeps its current value.
            if (mGeoSearchContainer.visibility == View.VISIBLE) {
                radiusKm = mRadiusSeekBar.getRadius()
            }
        }
        return mSearchRequestModel
    }

    /**
     * At most 10 location chips for this form.
     */
    override fun getLocationChipsLimit(): Int = LOCATION_CHIPS_LIMIT

    @LayoutRes
    override fun getRootResourceToInflate() = R.layout.fragment_advanced_search

    @StringRes
    override fun getSubmitViewTextResource(): Int {
        return R.string.button_label_search
    }

    companion object {

        /**
         * These keys are shared by the navigation arguments and the saved instance state.
         */
        private const val CALLER = "caller"
        private const val KEYWORDS = "current_keyword"
        private const val LOCATION_CHIPS_LIMIT = 10

        val TAG: String = AdvancedSearchFragment::class.java.simpleName

        /**
         * Starts from the base navigation bundle for the request model, then adds the caller and
         * keywords under the keys onCreate reads.
         */
        fun newInstance(searchRequestModel: SearchRequestModel, caller: SearchCaller): AdvancedSearchFragment {
            return AdvancedSearchFragment().apply {
                arguments = AbstractAdvancedSearchFragment.createNavigationBundle(searchRequestModel)
                    .apply {
                        putParcelable(CALLER, caller)
                        putString(KEYWORDS, searchRequestModel.keywords)
                    }
            }
        }
    }
}
