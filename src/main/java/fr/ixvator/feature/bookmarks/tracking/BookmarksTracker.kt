/*
 * Sends tracking events for the bookmarks section. One page event goes to the AppFlyer manager,
 * and the rest go to the Tealium tagger, either as load events that name a page type or as click
 * events. Saved-search clicks are built by TealiumUtils from an event name, while saved-ads clicks
 * construct TealiumClick directly. Event names are kept in the private companion and nested with
 * '::' from feature to action.
 */
package fr.ixvator.feature.bookmarks.tracking

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.appflyer.AppFlyerManager
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookmarksTracker
@Inject constructor(private val tealiumTagger: TealiumTagger, private val appFlyerManager: AppFlyerManager) {

    // This is the only event routed to the AppFlyer manager; the null second argument is passed as
    // is.
    fun trackSavedSearchesPage() =
        appFlyerManager.trackEvent("mes_annonces::recherches_automatiques::ad_search_consultation", null)

    fun trackSavedSearchCreationShown()   = tealiumTagger.send(TealiumUtils.getSavedSearchTealiumClick(EVENT_NAME_SAVED_SEARCH_NEW))
    fun trackSavedSearchClicked()         = tealiumTagger.send(TealiumUtils.getSavedSearchTealiumClick(EVENT_NAME_SAVED_SEARCH_CONSULT))
    fun trackEditSavedSearchClicked()     = tealiumTagger.send(TealiumUtils.getSavedSearchTealiumClick(EVENT_NAME_SAVED_SEARCH_EDIT))
    fun trackDeleteSavedSearchClicked()   = tealiumTagger.send(TealiumUtils.getSavedSearchTealiumClick(EVENT_NAME_SAVED_SEARCH_DELETE))
    fun trackDeleteSavedSearchCanceled()  = tealiumTagger.send(TealiumUtils.getSavedSearchTealiumClick(EVENT_NAME_SAVED_SEARCH_DELETE_CANCEL))
    fun trackSavedSearchCreated()         = tealiumTagger.send(TealiumUtils.getSavedSearchTealiumClick(EVENT_NAME_SAVED_SEARCH_NEW_CREATE))
    fun trackSavedSearchCreationFailed()  = tealiumTagger.send(TealiumUtils.getSavedSearchTealiumClick(EVENT_NAME_SAVED_SEARCH_NEW_CREATE_FAIL))
    // Load events pair an event name with a page type; here both constants hold the same string.
    fun trackSavedSearchesDisplayed()     = tealiumTagger.send(TealiumLoad(EVENT_NAME_SAVED_SEARCH_DISPLAY, PAGE_TYPE_SAVED_SEARCH))
    fun trackRenveLioDisplayed()          = tealiumTagger.send(TealiumLoad(EVENT_NAME_SAVED_ADS, PAGE_TYPE_SAVED_ADS))
    // Saved-ads clicks build TealiumClick directly with the same second argument, unlike the
    // saved-search clicks above.
    fun trackDeleteRenveLioClicked()      = tealiumTagger.send(TealiumClick(EVENT_NAME_SAVED_ADS_DELETION, "N"))
    fun trackDeleteRenveLioCanceled()     = tealiumTagger.send(TealiumClick(EVENT_NAME_SAVED_AD_RESTORE, "N"))
    // Uses an inline event name instead of a companion constant, so a rename must be made here as
    // well.
    fun trackReplyClicked()               = tealiumTagger.send(TealiumClick("saved_ads::reply", "N"))

    private companion object {
        const val EVENT_NAME_SAVED_SEARCH_DISPLAY           = "saved_search"
        const val EVENT_NAME_SAVED_SEARCH_CONSULT           = "saved_search::consult"
        const val EVENT_NAME_SAVED_SEARCH_EDIT              = "saved_search::edit"
        const val EVENT_NAME_SAVED_SEARCH_DELETE            = "saved_search::delete"
        const val EVENT_NAME_SAVED_SEARCH_DELETE_CANCEL     = "saved_search::delete::cancel"
        const val EVENT_NAME_SAVED_SEARCH_NEW               = "saved_search::new"
        const val EVENT_NAME_SAVED_SEARCH_NEW_CREATE_FAIL   = "saved_search::new::created::fail"
        const val EVENT_NAME_SAVED_SEARCH_NEW_CREATE        = "saved_search::new::created"
        const val EVENT_NAME_SAVED_ADS                      = "saved_ads"
        const val EVENT_NAME_SAVED_ADS_DELETION             = "saved_ads::delete"
        const val EVENT_NAME_SAVED_AD_RESTORE               = "saved_ads::delete::cancel"
        const val PAGE_TYPE_SAVED_SEARCH                    = "saved_search"
        const val PAGE_TYPE_SAVED_ADS                       = "annonces_sauvegardees"
    }
}
