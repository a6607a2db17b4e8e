/*
 * Supplies the mobile consent notice with its translated texts, theme colors and button
 * backgrounds, and handles its button clicks. Text labels are read from the app configuration on
 * every access, falling back to a translation key when no custom label is set, while theme-derived
 * values are computed once, lazily. Agree and disagree clicks first record the consent choice
 * through ConsentRepository, then emit a notice event through EventsRepository, then hide the
 * notice through the Didomi singleton. The two providers in the companion are lazy initializers
 * that read the cached theme back from this view model.
 */
package io.didomi.sdk.notice.mobile

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import io.didomi.sdk.Didomi
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.common.ButtonThemeHelper
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.config.extension.denyButton
import io.didomi.sdk.config.extension.denyCross
import io.didomi.sdk.config.extension.denyLink
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.NoticeClickViewVendorsEvent
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.resources.ResourcesHelper
import io.didomi.sdk.resources.StringTransformation
import io.didomi.sdk.utils.CenterVerticalSpan
import javax.inject.Inject

internal open class ConsentNoticeViewModel @Inject constructor(
    private val apiEventsRepository: ApiEventsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    private val eventsRepository: EventsRepository,
    private val languagesHelper: LanguagesHelper,
    resourcesHelper: ResourcesHelper
) : ViewModel() {

    @VisibleForTesting
    val didomi by lazy {
        Didomi.getInstance()
    }

    /**
     * A getter rather than a stored value, so each read reflects the current configuration and
     * selected language.
     */
    val bannerContentText: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.getAppConfiguration().notice.content.noticeText,
            "notice_banner_message"
        )

    val agreeButtonLabel: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.getAppConfiguration().notice.content.agreeButtonLabel,
            "agree_close_ea00d5ff"
        )

    open val partnersButtonLabel: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.getAppConfiguration().notice.content.partnersButtonLabel,
            "view_our_partners"
        )

    val privacyButtonLabel: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.getAppConfiguration().notice.content.privacyButtonLabel,
            "our_privacy_policy"
        )

    /**
     * Same configuration field and fallback key as bannerContentText, so both always return
     * identical text.
     */
    val popupContentText: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.getAppConfiguration().notice.content.noticeText,
            "notice_banner_message"
        )

    /**
     * Cached at first access, so every color and background below derives from one theme snapshot
     * even if the configuration changes later.
     */
    private val theme by lazy {
        configurationRepository.getAppConfiguration().theme
    }

    /**
     * The provider is the lazy initializer itself, so the drawable is built once on first read;
     * passing this during construction is fine because invoke runs only at that first read.
     */
    val highlightBackground by lazy(
        HighlightBackgroundProvider(resourcesHelper, this)
    )

    val regularBackground by lazy(
        RegularBackgroundProvider(resourcesHelper, this)
    )

    internal fun getTheme() = theme

    val highlightTextColor by lazy {
        ButtonThemeHelper.calculateHighlightTextColor(getTheme())
    }

    val regularTextColor by lazy {
        ButtonThemeHelper.calculateRegularTextColor(getTheme())
    }

    val linkColor by lazy {
        ButtonThemeHelper.calculateLinkColor(getTheme())
    }

    val isLinkColorSet by lazy {
        ButtonThemeHelper.isLinkColorSet(getTheme())
    }

    fun getLearnMoreButtonLabel(asLink: Boolean): CharSequence {
        val learnMoreText = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.getAppConfiguration().notice.content.learnMoreButtonLabel,
            "learn_more_7a8d626"
        )

        // As a link the text is uppercased with the selected locale and underlined over its full
        // length; otherwise the translated text is returned as is.
        return if (asLink) {
            val learnMoreSpannableString = SpannableString(
                learnMoreText.uppercase(languagesHelper.selectedLocale)
            )
            learnMoreSpannableString.setSpan(
                UnderlineSpan(),
                0,
                learnMoreSpannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            learnMoreSpannableString
        } else learnMoreText
    }

    fun getDisagreeButtonLabel(asLink: Boolean): CharSequence {
        // The fallback key depends on the style, but a custom disagree label from the
        // configuration overrides both.
        val defaultValue = if (asLink) "continue_without_agreeing" else "decline_7eeb5ff4"
        val buttonText = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.getAppConfiguration().notice.content.disagreeButtonLabel,
            defaultValue
        )

        return if (asLink) {
            val clickSpannableString = SpannableString(
                buttonText.uppercase(languagesHelper.selectedLocale) + " →"
            )
            // Underline everything excluding the generated right arrow
            clickSpannableString.setSpan(
                UnderlineSpan(),
                0,
                clickSpannableString.length - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Covers the same two trailing characters, the space and arrow; for example "DECLINE
            // →" has length 9, so the underline spans 0 to 7 and this span 7 to 9.
            clickSpannableString.setSpan(
                CenterVerticalSpan(5),
                clickSpannableString.length - 2,
                clickSpannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            clickSpannableString
        } else buttonText
    }

    val denyButtonType by lazy {
        configurationRepository.getAppConfiguration().notice.denyButton()
    }

    val denyCross by lazy {
        configurationRepository.getAppConfiguration().notice.denyCross()
    }

    val denyLink by lazy {
        configurationRepository.getAppConfiguration().notice.denyLink()
    }

    /**
     * Unlike partnersButtonLabel, this ignores any custom configuration label and always uses the
     * uppercased translation.
     */
    val vendorsViewLabel: CharSequence
        get() {
            return SpannableString(
                languagesHelper.getTranslation("view_our_partners", StringTransformation.UPPER_CASE)
            )
                .apply {
                    setSpan(
                        UnderlineSpan(),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        }

    /**
     * Every single quote, backtick and double quote is removed first, so show('vendors'),
     * show(`vendors`) and show("vendors") all match the unquoted pattern.
     */
    fun hasVendorLink(contentText: String): Boolean =
        contentText.replace("'", "")
            .replace("`", "")
            .replace("\"", "")
            .contains("javascript:Didomi.preferences.show(vendors)")

    fun onAgreeButtonClicked() {
        // All four flags true grant every purpose and vendor for both consent and legitimate
        // interest; the status is stored before the agree event fires and before the notice hides.
        consentRepository.setUserStatus(
            enabledPurposeIds = true,
            enabledLegitimatePurposeIds = true,
            enabledVendorIds = true,
            enabledLegitimateVendorIds = true,
            source = "click",
            apiEventsRepository = apiEventsRepository,
            eventsRepository = eventsRepository
        )
        triggerEvent(NoticeClickAgreeEvent())

        didomi.hideNotice()
    }

    fun onDisagreeButtonClicked() {
        // When denyAppliesToLI is true, legitimate interest is refused along with consent; when
        // false, legitimate interest purposes and vendors stay enabled while consent is refused.
        val enabled = !configurationRepository.getAppConfiguration().notice.denyAppliesToLI
        consentRepository.setUserStatus(
            enabledPurposeIds = false,
            enabledLegitimatePurposeIds = enabled,
            enabledVendorIds = false,
            enabledLegitimateVendorIds = enabled,
            source = "click",
            apiEventsRepository = apiEventsRepository,
            eventsRepository = eventsRepository
        )
        triggerEvent(NoticeClickDisagreeEvent())

        didomi.hideNotice()
    }

    /**
     * Only emits the event: no consent is stored and the notice is not hidden.
     */
    fun onLearnMoreButtonClicked() {
        triggerEvent(NoticeClickMoreInfoEvent())
    }

    fun onPartnersButtonClicked() {
        triggerEvent(NoticeClickViewVendorsEvent())
    }

    /**
     * All click handlers route their events through this one method.
     */
    fun triggerEvent(event: Event) {
        eventsRepository.triggerEvent(event)
    }

    companion object {
        private class HighlightBackgroundProvider(
            private val resourcesHelper: ResourcesHelper,
            private val contentProvider: ConsentNoticeViewModel
        ) : () -> GradientDrawable {
            /**
             * Reads the theme through getTheme, so the background uses the same cached theme as
             * the text colors.
             */
            override operator fun invoke(): GradientDrawable {
                val theme = contentProvider.getTheme()
                return ButtonThemeHelper.calculateHighlightBackground(
                    resourcesHelper,
                    theme.buttonsHighlightBackground,
                    theme.buttonsHighlightBorderColor
                )
            }
        }

        private class RegularBackgroundProvider(
            private val resourcesHelper: ResourcesHelper,
            private val contentProvider: ConsentNoticeViewModel
        ) : () -> GradientDrawable {
            /**
             * Same pattern as the highlight provider, but uses the regular button background and
             * border colors.
             */
            override operator fun invoke(): GradientDrawable {
                val theme = contentProvider.getTheme()
                return ButtonThemeHelper.calculateRegularBackground(
                    resourcesHelper,
                    theme.buttonsBackground,
                    theme.buttonsBorderColor
                )
            }
        }
    }
}
