package fr.ixvator.tracking.domain.atInternet

import androidx.annotation.VisibleForTesting
import com.atinternet.tracker.Privacy
import com.atinternet.tracker.Screen
import com.atinternet.tracker.Tracker
import fr.ixvator.repositories.privacyvisitormode.VisitorModeType
import fr.ixvator.tracking.domain.account.KEY_ACCOUNT
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import fr.ixvator.tracking.domain.entities.DomainTrackingTag
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object ATInternetUtils {
    @VisibleForTesting
    internal const val KEY_SEARCH_RESULTS_NB = "nbresultat"

    @VisibleForTesting
    internal const val KEY_SEARCH_PAGE_NUMBER = "pagenumber"

    @VisibleForTesting
    internal const val KEY_SEARCH = "search"

    @VisibleForTesting
    internal const val VALUE_SEARCH_NO_KEYWORD = "recherche_sans_mot_cle"

    @VisibleForTesting
    internal const val AT_KEY_PLATFORM = "platform"

    @VisibleForTesting
    internal const val AT_KEY_CERTIFICATE = "certif"

    @VisibleForTesting
    internal const val AT_APP_VALUE = "app"

    @VisibleForTesting
    internal const val AT_APP_TABLET_VALUE = "APPtablet"

    @VisibleForTesting
    internal const val AT_APP_SMARTPHONE_VALUE = "APPsmartphone"

    /**
     * Set AT required parameters of Screen
     *
     * @param isTablet flag to know if app should be tagged as a smartphone or a tablet
     */
    internal fun Screen.setAcpmParameter(isTablet: Boolean) {
        // The same device value goes both at the top level and inside the certif map.
        val deviceType = if (isTablet) AT_APP_TABLET_VALUE else AT_APP_SMARTPHONE_VALUE

        val extraParams = mapOf(
            "device" to deviceType,
            AT_KEY_CERTIFICATE to mapOf(
                "device" to deviceType,
                AT_KEY_PLATFORM to AT_APP_VALUE
            )
        )

        // The map is added through CustomObjects, so these parameters travel as a custom object on
        // the screen hit.
        CustomObjects().add(extraParams)
    }

    /**
     * Set AT required parameters for search-related events
     *
     * @param tag DomainTrackingLoad object with KEYS/Values filled.
     */
    internal fun Screen.setSearchEngineParameters(tag: DomainTrackingLoad) {
        // Only "ad_search" events get internal search parameters; every other event name is left
        // untouched.
        tag.eventName.let {
            when (it) {
                "ad_search" -> {
                    // A safe cast is used, so a page number stored as anything other than Int
                    // counts as missing and falls back to 1.
                    val resultsPageNumber = tag[KEY_SEARCH_PAGE_NUMBER] as? Int
                    val searchKeyword = tag[KEY_SEARCH] as? String

                    // A missing or non-String keyword is reported as the fixed no-keyword value
                    // instead of being dropped.
                    InternalSearch(
                        searchKeyword ?: VALUE_SEARCH_NO_KEYWORD,
                        when (tag[KEY_SEARCH_RESULTS_NB]) {
                            // A results count of exactly Int 0 forces page 0 whatever page number
                            // was stored; any other value, including null, uses the page number or
                            // 1.
                            0 -> 0
                            else -> resultsPageNumber ?: 1
                        }
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Synchronize ATInternet consent granting with domain library consent set
     *
     * @param visitorMode to define which visitor mode to set
     */
    internal fun updateConsent(visitorMode: VisitorModeType) {
        // Visitor modes other than these three leave the ATInternet privacy state unchanged.
        when (visitorMode) {
            VisitorModeType.OPTOUT -> Privacy.setVisitorOptOut()
            VisitorModeType.OPTIN -> Privacy.setVisitorOptIn()
            VisitorModeType.EXEMPT -> Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
            else -> {} // Exhaustive when statement
        }
    }

    /**
     * Extend [Privacy] default include IDS buffer with application's IDS
     *
     * @param extendIncludeBufferMutex mutex for thread safety
     */
    internal suspend fun setUpBufferForExemptVisitorMode(extendIncludeBufferMutex: Mutex) {
        // The ids are read before taking the lock; only the extendIncludeBuffer call itself is
        // serialized by the mutex.
        val includeIdsArray = ExtendIncludeBuffer.get()
        extendIncludeBufferMutex.withLock {
            Privacy.extendIncludeBuffer(
                Privacy.VisitorMode.Exempt,
                *includeIdsArray
            )
        }
    }

    /**
     * Manage ATInternet user identification through [IdentifiedVisitor] class, using the [tag] in
     * parameter.
     *
     * User-related information are found in the [tag]'s datas.
     */
    internal fun Tracker.setVisitor(tag: DomainTrackingTag) {

        // A missing or non-String user_id unsets the identified visitor, so a tag without a user
        // clears any earlier identification.
        when (val userId = tag.get("user_id") as? String) {
            null -> IdentifiedVisitor().unset()
            else -> {
                // Get the category to be used by AT
                // Could be pro or part, nothing if neither
                val category = when (tag.get(KEY_ACCOUNT)) {
                    "part" -> "Particuliers"
                    "pro" -> "Professionnels"
                    else -> null
                }

                // Without a recognised account type the visitor is set by id alone, with no
                // category.
                when (category) {
                    null -> IdentifiedVisitor().set(userId)
                    else -> IdentifiedVisitor().set(
                        userId,
                        category
                    )
                }
            }
        }
    }
}
