/*
 * Assembles a TrustProfileConfig holding one repository that maps profile ids to UserProfile
 * values through a data source built on TrustConfig's HTTP client, Gson and logger. Callers get a
 * Builder from newBuilder, may set the API URL and headers, then call build; each setter returns
 * the builder for chaining.
 */
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.repository.Repository
import java.net.URL
import java.util.HashMap
import kotlin.jvm.JvmStatic

/**
 * Private, so instances come only from Builder.build.
 */
class TrustProfileConfig private constructor(val profileIdRepository: Repository<String, UserProfile>) {
    class Builder
        private constructor(private val trustConfig: TrustConfig) {

        companion object {
            @JvmStatic
            fun newBuilder(trustConfig: TrustConfig): Builder = Builder(trustConfig)

            private val PROFILE_API_URL = URL("https://profile-api.trust-pro.example/")
        }

        private var profileApiUrl: URL? = null
        private var profileHeaders: Map<String, String>? = null

        fun profileApiUrl(url: URL): Builder {
            this.profileApiUrl = url
            return this
        }

        // Stores the map as given; a later call replaces it rather than merging.
        fun profileHeaders(headers: Map<String, String>): Builder {
            this.profileHeaders = headers
            return this
        }

        fun build(): TrustProfileConfig {
            // Unset options fall back to the built-in default URL and an empty header map.
            val actualProfileApiUrl = profileApiUrl ?: PROFILE_API_URL
            val actualProfileHeaders = profileHeaders ?: HashMap()

            val profileDataSource = UserProfileIdApiDataSource(
                actualProfileApiUrl,
                actualProfileHeaders,
                trustConfig.httpClient,
                trustConfig.gson,
                trustConfig.trustLogger
            )
            val profileIdRepository = Repository<String, UserProfile>()
            profileIdRepository.dataSource = profileDataSource

            return TrustProfileConfig(profileIdRepository)
        }

    }
}
