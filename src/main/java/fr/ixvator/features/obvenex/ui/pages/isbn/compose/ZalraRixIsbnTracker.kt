/*
 * Sends analytics events for the ISBN step through the shared tracker manager, choosing names and
 * paths from the deposit user journey. The page-displayed hook sends an impression, or an error
 * carrying the business error stored for the ISBN step. Each other suspend method sends one
 * impression tag for entering, choosing manual or picture input, or skipping. Those tags all use
 * the dynamic deposit origin and a path that depends on the journey.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.compose

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker
import javax.inject.Inject

class ZalraRixIsbnTracker @Inject constructor(
    private val trackerManager: ObveNexTrackerManager
) : OnPageDisplayedTracker {

    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        // Null means no business error is recorded for the ISBN step. A non-null value turns the
        // event into an error and is sent as its value.
        val businessError = trackerManager.getBusinessErrors(MainStep.Isbn)

        // Unlike the tag methods, this call passes no path or origin, so it relies on the
        // manager's default arguments for both.
        trackerManager.sendAdDepositTracking(
            depositUserJourney = userJourney,
            name = getStepName(userJourney = userJourney),
            property = ISBN,
            action = when (businessError) {
                null -> ObveNexTracker.Action.Impression
                else -> ObveNexTracker.Action.Error
            },
            value = businessError
        )
    }

    suspend fun sendEntryIsbnTag(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            depositUserJourney = userJourney,
            name = ISBN_ENTRY,
            property = ENTRY,
            action = ObveNexTracker.Action.Impression,
            path = getPath(userJourney = userJourney),
            value = null,
            origin = DYNAMIC_DEPOSIT
        )
    }

    suspend fun sendSelectManualTag(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            depositUserJourney = userJourney,
            name = ISBN_MANUAL,
            property = SELECT_MANUAL,
            action = ObveNexTracker.Action.Impression,
            path = getPath(userJourney = userJourney),
            value = null,
            origin = DYNAMIC_DEPOSIT
        )
    }

    suspend fun sendSelectPictureTag(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            depositUserJourney = userJourney,
            name = ISBN_PICTURE,
            property = SELECT_PICTURE,
            action = ObveNexTracker.Action.Impression,
            path = getPath(userJourney = userJourney),
            value = null,
            origin = DYNAMIC_DEPOSIT
        )
    }

    suspend fun sendSkipTag(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            depositUserJourney = userJourney,
            name = ISBN_SKIP,
            property = SKIP,
            action = ObveNexTracker.Action.Impression,
            path = getPath(userJourney = userJourney),
            value = null,
            origin = DYNAMIC_DEPOSIT
        )
    }

    /**
     * The when covers all three journeys with no else branch, so a new journey value stops
     * compilation here until it is mapped. For example, EDITION yields edit_entry_isbn.
     */
    private fun getStepName(userJourney: DepositUserJourney): String {
        return when (userJourney) {
            DepositUserJourney.INSERTION -> ISBN
            DepositUserJourney.EDITION -> EDIT_ENTRY_ISBN
            DepositUserJourney.PROLONG -> PROLONG_ENTRY_ISBN
        }
    }

    /**
     * Maps each journey to its tracker path, for example PROLONG to Path.PROLONG. Only the tag
     * methods use it; onPageDisplayed does not.
     */
    private fun getPath(userJourney: DepositUserJourney): ObveNexTracker.Path {
        return when (userJourney) {
            DepositUserJourney.INSERTION -> ObveNexTracker.Path.DESCRIPTION
            DepositUserJourney.EDITION -> ObveNexTracker.Path.EDIT
            DepositUserJourney.PROLONG -> ObveNexTracker.Path.PROLONG
        }
    }

    /**
     * Event names and properties. The INSERTION step name reuses ISBN, so insertion page events
     * carry isbn as both their name and their property.
     */
    companion object {
        const val ISBN = "isbn"
        const val EDIT_ENTRY_ISBN = "edit_entry_isbn"
        const val PROLONG_ENTRY_ISBN = "prolong_entry_isbn"
        const val ISBN_ENTRY = "isbn_entry"
        const val ISBN_MANUAL = "isbn_manual"
        const val ISBN_PICTURE = "isbn_picture"
        const val ENTRY = "entry"
        const val ISBN_SKIP = "isbn_skip"
        const val SELECT_MANUAL = "select_manual"
        const val SELECT_PICTURE = "select_picture"
        const val SKIP = "skip"
        const val DYNAMIC_DEPOSIT = "dynamic_deposit"
    }
}
