/*
 * Extends the mobile notice view model with TV texts, a QR code of the privacy policy URL, and
 * logo loading. updateLogo picks a remote logo or the bundled one and posts the result to one of
 * two LiveData that the fragment observes. onNoticeDismissed records in UIStateRepository that the
 * notice was hidden.
 */
package io.didomi.sdk.notice.ctv

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.didomi.sdk.Log
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent
import io.didomi.sdk.notice.ctv.interactor.LogoUrlLoader
import io.didomi.sdk.notice.mobile.ConsentNoticeViewModel
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.resources.ResourcesHelper
import io.didomi.sdk.resources.StringTransformation
import io.didomi.sdk.ui.UIStateRepository
import io.didomi.sdk.utils.QRCodeUtils
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class TVConsentNoticeViewModel @Inject constructor(
    apiEventsRepository: ApiEventsRepository,
    private val configurationRepository: ConfigurationRepository,
    consentRepository: ConsentRepository,
    eventsRepository: EventsRepository,
    private val languagesHelper: LanguagesHelper,
    resourcesHelper: ResourcesHelper,
    private val uiStateRepository: UIStateRepository,
    private val logoUrlLoader: LogoUrlLoader
) : ConsentNoticeViewModel(apiEventsRepository, configurationRepository, consentRepository, eventsRepository, languagesHelper, resourcesHelper) {

    /**
     * At most one of these is posted per updateLogo call; if the remote load fails and no bundled
     * resource exists, neither is posted and the logo keeps its layout default.
     */
    val logoResourceLiveData = MutableLiveData<Int?>()
    val logoBitmapLiveData = MutableLiveData<Bitmap?>()

    /**
     * Computed on every read, so it follows the current language and configured privacy policy
     * URL.
     */
    val externalLinkDescriptionText: String
        get() = languagesHelper.getTranslatedText(
            "external_link_description",
            macros = mapOf("{url}" to configurationRepository.getAppConfiguration().app.privacyPolicyURL)
        )

    /**
     * A configured privacy button label overrides the default translation key; the result is
     * upper-cased.
     */
    val ourPrivacyPolicyText: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.getAppConfiguration().notice.content.privacyButtonLabel,
            "our_privacy_policy",
            StringTransformation.UPPER_CASE
        )

    override val partnersButtonLabel: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.getAppConfiguration().notice.content.partnersButtonLabel,
            "our_partners_title"
        )

    val selectText: String
        get() = languagesHelper.getTranslatedText("select_colon")

    /**
     * Encodes the privacy policy URL into a square bitmap of the given size; the result can be
     * null.
     */
    fun getQRCodeImage(size: Int): Bitmap? =
        QRCodeUtils.encodeAsBitmap(configurationRepository.getAppConfiguration().app.privacyPolicyURL, size)

    fun onNoticeDismissed() {
        uiStateRepository.setNoticeWasHidden(true)
    }

    fun onPrivacyPolicyButtonClicked() {
        triggerEvent(NoticeClickPrivacyPolicyEvent())
    }

    /**
     * A blank URL, empty included, goes straight to the bundled resource; otherwise loading runs
     * in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun updateLogo() {
        val logoUrl = configurationRepository.getAppConfiguration().app.logoUrl

        if (logoUrl.isBlank()) {
            postLogoResource()
        } else {
            viewModelScope.launch {
                val result = logoUrlLoader(LogoUrlLoader.Param(logoUrl))
                // A failed download is logged and falls back to the bundled resource.
                if (result.hasFailed()) {
                    Log.e("Error loading logo from $logoUrl")
                    postLogoResource()
                } else {
                    logoBitmapLiveData.postValue(result.get())
                }
            }
        }
    }

    /**
     * Only positive ids are posted, since 0 is not a valid Android resource id.
     */
    private fun postLogoResource() {
        val logoResourceId = getDidomi().getLogoResourceId()
        if (logoResourceId > 0) {
            logoResourceLiveData.postValue(logoResourceId)
        }
    }
}
