/*
 * Holds the home screen's selected bottom bar item and turns survey button clicks into OpenSurvey
 * events carrying a survey link. updateSelectedBottomBarItem stores an item only when the
 * navigation use case accepts it, and that stored item later fills the link's Page field.
 * generateUrl gathers that item, the current user id from its provider and the injected app
 * version. The nested generator then appends these with device details as encoded query fields.
 */
package fr.ixvator.features.home

import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.usecases.BottomNavigationUseCase
import javax.inject.Inject
import javax.inject.Provider

@HiltViewModel
class SurveyViewModel @Inject constructor(
    private val bottomNavigationUseCase: BottomNavigationUseCase,
    @UserId private val userIdProvider: Provider<String>,
    @AppVersionName private val appVersion: String
) : ViewModel() {

    private val _events = SingleLiveEvent<Event>()
    /**
     * Starts at HOME, so a survey opened before any selection reports the Home page.
     */
    private val _currentBottomBarItem = MutableLiveData<BottomBarItem>(BottomBarItem.HOME)
    val events: LiveData<Event> = _events
    val currentBottomBarItem: LiveData<BottomBarItem> = _currentBottomBarItem

    fun onSurveyButtonClicked(isTablet: Boolean) {
        // The link is built at click time, so it reflects the item selected at that moment and the
        // user id the provider returns then.
        _events.value = Event.OpenSurvey(generateUrl(isTablet))
    }

    fun updateSelectedBottomBarItem(item: BottomBarItem) {
        // If the use case returns false, the previous item stays selected and remains the survey's
        // page.
        if (bottomNavigationUseCase.handleBottomBarItemSelected(item)) {
            _currentBottomBarItem.value = item
        }
    }

    private fun generateUrl(isTablet: Boolean): String =
        SurveyUrlGenerator.generateUrl(appVersion, _currentBottomBarItem.value, userIdProvider.get(), isTablet)

    sealed class Event {
        data class OpenSurvey(val link: String) : Event()
    }

    private object SurveyUrlGenerator {
        private const val SURVEY_URL = "https://www.surveymonkey.com/r/7XTZN5K?BrowserOS=Android"

        /**
         * The base URL already holds a query string, so every field is appended with "&". Values
         * are URL-encoded, so a model name with spaces or "&" stays within its own parameter.
         */
        fun generateUrl(appVersion: String, bottomBarItem: BottomBarItem?, userId: String?, isTablet: Boolean) =
            buildString {
                // Fields are appended in a fixed order after the base URL, one per call.
                append(SURVEY_URL)
                appendField("AppVersion", appVersion)
                appendField("BrowserType", "Chrome")
                appendField("MobileOS", Build.VERSION.RELEASE)
                appendField("Page", getPageName(bottomBarItem))
                appendField("MobileModel", Build.MODEL)
                appendField("UserID", userId)
                appendField("DeviceType", if (isTablet) "tablet" else "mobile")
            }

        /**
         * BOOKMARKS is matched with is, as a type rather than a single object. A null item or any
         * other item gives an empty Page value, for example "&Page=".
         */
        private fun getPageName(item: BottomBarItem?) = when (item) {
            BottomBarItem.HOME -> "Home"
            is BottomBarItem.BOOKMARKS -> "Bookmark"
            BottomBarItem.ACCOUNT -> "Profile"
            BottomBarItem.MESSAGING -> "Conversation"
            else -> ""
        }

        private fun StringBuilder.appendField(title: String, value: String?) {
            // A null value, such as a missing user id, is sent as an empty field like "&UserID="
            // rather than the text null.
            append("&$title=${Uri.encode(value ?: "")}")
        }
    }
}
