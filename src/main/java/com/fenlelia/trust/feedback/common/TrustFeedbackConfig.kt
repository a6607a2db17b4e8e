package com.fenlelia.trust.feedback.common

import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.repository.Repository
import com.fenlelia.trust.feedback.output.privatelisting.textinput.ReplyApiDataSourceWrite
import com.fenlelia.trust.feedback.output.privatelisting.textinput.ReportApiDataSourceWrite
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackApiDataSourceRead
import com.fenlelia.trust.feedback.output.shared.model.Participant
import java.net.URL

/**
 * A configuration holder for feedback api.
 */
class TrustFeedbackConfig private constructor(
        val feedbackApiUrl: URL,
        val feedbackHeaders: Map<String, String>,
        val publicFeedbackRepository: Repository<String, List<Participant>>,
        val reportDataSourceWrite: ReportApiDataSourceWrite,
        val replyApiDataSourceWrite: ReplyApiDataSourceWrite)
{
    /**
     * Builder for [TrustFeedbackConfig]
     */
    class Builder private constructor(private val trustConfig: TrustConfig) {

        private var feedbackApiUrl: URL? = null
        private var feedbackHeaders: Map<String, String>? = null

        /**
         * Set the [URL] of the Feedback API.
         *
         * @param url
         * The [URL] of the Feedback API.
         *
         * @return The builder instance for chaining.
         */
        fun feedbackApiUrl(url: URL): Builder {
            this.feedbackApiUrl = url
            return this
        }

        /**
         * Set the headers to be set with every request done to the Feedback API.
         *
         * @param headers
         * The headers to be set with every request done to the Feedback API.
         *
         * @return The builder instance for chaining.
         */
        fun feedbackHeaders(headers: Map<String, String>): Builder {
            this.feedbackHeaders = headers
            return this
        }

        /**
         * Build a new instance of [TrustFeedbackConfig].
         */
        fun build(): TrustFeedbackConfig {

            // Falls back to the default Feedback API URL when feedbackApiUrl was never called on
            // this builder.
            val url = feedbackApiUrl ?: FEEDBACK_API_URL

            // Without feedbackHeaders, requests carry no extra headers; the same map is shared by
            // every data source built below.
            val headers = feedbackHeaders ?: hashMapOf()

            // The public read source, report writer and reply writer all reuse the HTTP client,
            // Gson instance and auth callback held by trustConfig.
            val publicFeedbackDS = PublicFeedbackApiDataSourceRead(url, headers, trustConfig.httpClient, trustConfig.gson, trustConfig.authCallback)
            val publicFeedbackRepository = Repository<String, List<Participant>>()
            // The repository reads through this data source, so it must be attached before the
            // config is handed out.
            publicFeedbackRepository.setDataSource(publicFeedbackDS)

            val reportDataSourceWrite = ReportApiDataSourceWrite(url, headers, trustConfig.httpClient, trustConfig.gson, trustConfig.authCallback)

            val replyApiDataSourceWrite = ReplyApiDataSourceWrite(url, headers, trustConfig.httpClient, trustConfig.gson, trustConfig.authCallback)

            // Each build call creates new data sources and a new repository rather than reusing
            // earlier ones.
            return TrustFeedbackConfig(url, headers, publicFeedbackRepository, reportDataSourceWrite, replyApiDataSourceWrite)
        }

        companion object {
            /**
             * Parsed once when the companion object loads; a malformed value would fail at that
             * point, not in build.
             */
            private val FEEDBACK_API_URL = URL("https://service.example/")

            @JvmStatic
            fun newBuilder(trustConfig: TrustConfig): Builder {
                return Builder(trustConfig)
            }
        }
    }
}
