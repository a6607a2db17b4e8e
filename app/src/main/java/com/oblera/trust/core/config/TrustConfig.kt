/*
 * Turns optional caller settings into one TrustConfig that shares a single HTTP client and Gson
 * instance across profile and feedback data sources. Builder setters only record overrides, and
 * any left unset stay null. build(context) then fills each missing value with a default. It merges
 * the tracking header with any global headers into the client, creates each data source, and wraps
 * the read sources in a Repository. Only values set before build are used, and of the resolved
 * URLs and header maps only the feedback ones are kept on the result.
 */
package com.oblera.trust.core.config

import android.content.Context

import androidx.annotation.DrawableRes

import com.google.gson.Gson
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.http.OkHttp3HttpClient
import com.oblera.trust.core.repository.Repository
import com.oblera.trust.feature.feedback.output.privatelisting.PrivateFeedbackApiDataSourceRead
import com.oblera.trust.feature.feedback.output.privatelisting.Trade
import com.oblera.trust.feature.feedback.output.privatelisting.textinput.DisputeApiDataSourceWrite
import com.oblera.trust.feature.feedback.output.privatelisting.textinput.ReplyApiDataSourceWrite
import com.oblera.trust.feature.feedback.output.publiclisting.PublicFeedbackApiDataSourceRead
import com.oblera.trust.feature.feedback.output.shared.model.Participant
import com.oblera.trust.feature.profile.group.UserProfile
import com.oblera.trust.feature.profile.group.UserProfileIdApiDataSource

import java.net.URL

import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * The constructor is private, so an instance comes only from Builder.build, which supplies every
 * field already resolved.
 */
class TrustConfig private constructor(
    val httpClient: HttpClient,
    val gson: Gson,
    val imageLoadCallback: ImageLoadCallback?,
    @DrawableRes val defaultAvatarResId: Int?,

    val feedbackApiUrl: URL,
    val feedbackHeaders: Map<String, String>,

    internal val profileIdRepository: Repository<String, UserProfile>,
    internal val publicFeedbackRepository: Repository<String, List<Participant>>,
    internal val privateFeedbackRepository: Repository<String, List<Trade>>,
    val disputeDataSourceWrite: DisputeApiDataSourceWrite,
    internal val replyApiDataSourceWrite: ReplyApiDataSourceWrite
) {
    /**
     * Obtained through newBuilder; each setter returns the same Builder so calls can be chained.
     */
    class Builder private constructor() {
        companion object {
            private val PROFILE_API_URL = URL("https://profile-api.service.example/")
            private val FEEDBACK_API_URL = URL("https://feedback-api.service.example/")
            /**
             * 500 * 1000 * 1000 gives 500,000,000 bytes, used as the disk cache limit only when no
             * OkHttpClient is supplied.
             */
            private const val HTTP_CACHE_SIZE = 500 * 1000 * 1000L

            /**
             * JvmStatic lets Java callers write Builder.newBuilder() without going through
             * Companion.
             */
            @JvmStatic
            fun newBuilder() = Builder()
        }

        /**
         * Null in any of these fields means build substitutes its default.
         */
        private var okHttpClient: OkHttpClient? = null
        private var globalHeaders: Map<String, String>? = null
        private var profileHeaders: Map<String, String>? = null
        private var profileApiUrl: URL? = null
        private var feedbackHeaders: Map<String, String>? = null
        private var feedbackApiUrl: URL? = null
        private var imageLoadCallback: ImageLoadCallback? = null
        @DrawableRes private var defaultAvatarResId: Int? = null

        fun httpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }

        fun imageLoadCallback(imageLoadCallback: ImageLoadCallback) =
            apply { this.imageLoadCallback = imageLoadCallback }

        fun defaultAvatar(@DrawableRes defaultAvatarResId: Int) =
            apply { this.defaultAvatarResId = defaultAvatarResId }

        fun profileApiUrl(url: URL) = apply { profileApiUrl = url }
        fun feedbackApiUrl(url: URL) = apply { feedbackApiUrl = url }
        fun headers(headers: Map<String, String>) = apply { globalHeaders = headers }
        fun profileHeaders(headers: Map<String, String>) = apply { profileHeaders = headers }
        fun feedbackHeaders(headers: Map<String, String>) = apply { feedbackHeaders = headers }

        /**
         * Reads Context for the cache directory and the app label, so it cannot run without one.
         */
        fun build(context: Context): TrustConfig {
            val gson = Gson()

            // The tracking map is a mutable HashMap, so += works. Global headers are added after
            // it, so a caller header with the same key replaces the tracking value.
            val headers = makeTrackingHeader(context)
            headers += globalHeaders.orEmpty()
            // A caller-supplied OkHttpClient is used as given, without the cache added by
            // makeOkHttp3Client.
            val httpClient = OkHttp3HttpClient(
                okhttp = okHttpClient ?: makeOkHttp3Client(context),
                gson = gson,
                globalHeaders = headers
            )

            val profileApiUrl = profileApiUrl ?: PROFILE_API_URL
            val feedbackApiUrl = feedbackApiUrl ?: FEEDBACK_API_URL
            // Empty maps stand in for unset header maps, so the data sources always receive a
            // non-null map.
            val profileHeaders = profileHeaders ?: hashMapOf()
            val feedbackHeaders = feedbackHeaders ?: hashMapOf()

            // The profile source gets its own URL and headers, while the global headers travel
            // inside httpClient.
            val profileIdDataSource = UserProfileIdApiDataSource(profileApiUrl, profileHeaders, httpClient, gson)
            // The Repository is created empty and then given its source through apply.
            val profileIdRepository = Repository<String, UserProfile>().apply { dataSource = profileIdDataSource }

            val publicFeedbackDataSource = PublicFeedbackApiDataSourceRead(feedbackApiUrl, feedbackHeaders, httpClient, gson)
            val publicFeedbackRepository = Repository<String, List<Participant>>().apply { dataSource = publicFeedbackDataSource }

            val privateFeedbackDataSource = PrivateFeedbackApiDataSourceRead(feedbackApiUrl, feedbackHeaders, httpClient, gson)
            val privateFeedbackRepository = Repository<String, List<Trade>>().apply { dataSource = privateFeedbackDataSource }

            // Write sources are passed on directly, not wrapped in a Repository.
            val disputeDataSourceWrite = DisputeApiDataSourceWrite(feedbackApiUrl, feedbackHeaders, httpClient, gson)
            val replyDataSourceWrite = ReplyApiDataSourceWrite(feedbackApiUrl, feedbackHeaders, httpClient, gson)

            return TrustConfig(
                httpClient,
                gson,
                this.imageLoadCallback,
                this.defaultAvatarResId,

                feedbackApiUrl,
                feedbackHeaders,

                profileIdRepository,
                publicFeedbackRepository,
                privateFeedbackRepository,
                disputeDataSourceWrite,
                replyDataSourceWrite
            )
        }

        /**
         * Using applicationContext's cacheDir ties the cache to the app rather than to the Context
         * passed in.
         */
        private fun makeOkHttp3Client(contex: Context): OkHttpClient {
            return OkHttpClient.Builder()
                .cache(Cache(contex.applicationContext.cacheDir, HTTP_CACHE_SIZE))
                .build()
        }

        /**
         * The app name is inserted as-is into a JSON-shaped string value.
         */
        private fun makeTrackingHeader(context: Context) = hashMapOf(
            "X-Trust-SDK" to """{ "appName": "${getApplicationName(context)}", "sdkName": "trust-android-sdk", "sdkVersion": "0.7.0" }"""
        )

        private fun getApplicationName(context: Context): String {
            val applicationInfo = context.applicationInfo
            val stringId = applicationInfo.labelRes
            // A labelRes of 0 means there is no string resource. The name then falls back to
            // nonLocalizedLabel, and to "undefined" if that is null too.
            return if (stringId == 0) applicationInfo.nonLocalizedLabel?.toString() ?: "undefined"
            else context.getString(stringId)
        }
    }
}
