/*
 * Turns a base survey address and one transaction's details into a full link. The implementation
 * parses the base with Android's Uri, copies it into a builder, appends nine query parameters in a
 * set order and returns the rebuilt string. The user id comes from an injected provider, while the
 * version name and build type are fixed at injection, so nothing is stored between calls.
 */
package fr.ixvator.features.feedback

import android.net.Uri
import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.core.common.BuildType
import fr.ixvator.coreinjection.qualifier.UserId
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the survey link by appending transaction and app details as query parameters to a base
 * URL.
 */
interface SurveyUrlGenerator {
    fun generateUrl(surveyBaseUrl: String, transactionInfo: TransactionInfo): String

    class Impl @Inject constructor(
        @UserId private val userIdProvider: Provider<String>,
        @AppVersionName private val versionName: String,
        private val buildType: BuildType
    ) : SurveyUrlGenerator {

        /**
         * Parameters are added after any query the base URL already has, and Uri.Builder encodes
         * each key and value, so a label containing spaces or ampersands stays one value.
         */
        override fun generateUrl(
            surveyBaseUrl: String,
            transactionInfo: TransactionInfo
        ) : String = Uri.parse(surveyBaseUrl).buildUpon().apply {
            appendQueryParameter(DEVICE_TYPE_PARAM_KEY, DEVICE_TYPE_PARAM_VALUE)
            appendQueryParameter(BROWSER_TYPE_PARAM_KEY, BROWSER_TYPE_PARAM_VALUE)
            // The provider is read on every call, so the current user id is used rather than one
            // captured at injection.
            appendQueryParameter(
                USER_ID_PARAM_KEY,
                userIdProvider.get() ?: USER_ID_EMPTY_PARAM_VALUE
            )
            // A null categoryId is sent as the literal text "null", as happens when no parent
            // category was found.
            appendQueryParameter(CATEGORY_ID_PARAM_KEY, transactionInfo.category.categoryId.toString())
            // When no category label was found this is the empty string, so the CategoryLabel key
            // is still sent, with no value.
            appendQueryParameter(CATEGORY_LABEL_PARAM_KEY, transactionInfo.category.categoryLabel)
            appendQueryParameter(APP_VERSION_PARAM_KEY, versionName)
            appendQueryParameter(ITEM_TYPE_PARAM_KEY, transactionInfo.itemType)
            appendQueryParameter(PURCHASE_TYPE_PARAM_KEY, transactionInfo.externalProvider)
            appendQueryParameter(
                ENVIRONMENT_PARAM_KEY,
                when (buildType) {
                    BuildType.Debug -> BUILD_TYPE_DEBUG
                    BuildType.Release -> BUILD_TYPE_RELEASE
                }
            )
        }.build().toString()

        private companion object {
            const val DEVICE_TYPE_PARAM_KEY = "DeviceType"
            const val BROWSER_TYPE_PARAM_KEY = "BrowserType"
            const val USER_ID_PARAM_KEY = "UserID"
            const val USER_ID_EMPTY_PARAM_VALUE = ""
            const val CATEGORY_ID_PARAM_KEY = "CategoryID"
            const val CATEGORY_LABEL_PARAM_KEY = "CategoryLabel"
            const val APP_VERSION_PARAM_KEY = "AppVersion"
            const val ITEM_TYPE_PARAM_KEY = "ItemType"
            const val PURCHASE_TYPE_PARAM_KEY = "PurchaseType"
            const val ENVIRONMENT_PARAM_KEY = "Environment"

            // These values are fixed and sent unchanged on every call, whatever the real device or
            // browser.
            const val DEVICE_TYPE_PARAM_VALUE = "Android"
            const val BROWSER_TYPE_PARAM_VALUE = "Chrome"
            const val BUILD_TYPE_DEBUG = "test"
            const val BUILD_TYPE_RELEASE = "prod"
        }
    }
}
