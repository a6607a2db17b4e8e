package io.didomi.sdk.userinfo.mobile

import android.util.Base64
import androidx.lifecycle.ViewModel
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.models.extension.toJSON
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.user.UserRepository
import io.didomi.sdk.utils.PreferencesTitleUtil
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the token and user ID texts are computed on each read, so later consent or user ID
 * changes are reflected.
 */
@Singleton
class UserInfoViewModel @Inject constructor(
    configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    contextHelper: ContextHelper,
    private val languagesHelper: LanguagesHelper,
    private val userRepository: UserRepository
) : ViewModel() {

    private val sdkVersionLabel =
        languagesHelper.getTranslation(TRANSLATION_SDK_VERSION) +
            " " +
            contextHelper.sdkVersionName

    /**
     * Built on each read, so the token is encoded from the current consent whenever contentText
     * is read.
     */
    private val tokenText: String get() = run {
        "${languagesHelper.getTranslation(TRANSLATION_TOKEN)}:\n${
            Base64.encodeToString(
                consentRepository.consentToken.toJSON().toString().toByteArray(),
                Base64.NO_WRAP
            )
        }"
    }

    private val userIdText: String
        get() = "${languagesHelper.getTranslation(TRANSLATION_USER_ID)}:\n${userRepository.getUserId()}"

    /**
     * The title displayed at the top of preferences views
     */
    val appTitle = PreferencesTitleUtil.getPreferencesTitle(configurationRepository, languagesHelper)

    val contentTitle = languagesHelper.getTranslation(TRANSLATION_TITLE)
    /**
     * Sections are joined by a blank line in a fixed order: token, user ID, SDK version. The same
     * string is both shown and copied to the clipboard.
     */
    val contentText: String get() = StringBuilder().apply {
        // Token section
        append(tokenText)
        append("\n\n")

        // User ID section
        append(userIdText)
        append("\n\n")

        // SDK Version section
        append(sdkVersionLabel)
    }.toString()

    val copiedLabel = languagesHelper.getTranslation(TRANSLATION_COPIED)

    companion object {
        private const val TRANSLATION_COPIED = "user_information_copied"
        private const val TRANSLATION_SDK_VERSION = "user_information_sdk_version"
        private const val TRANSLATION_TITLE = "user_information_title"
        private const val TRANSLATION_TOKEN = "user_information_token"
        private const val TRANSLATION_USER_ID = "user_information_user_id"
    }
}
