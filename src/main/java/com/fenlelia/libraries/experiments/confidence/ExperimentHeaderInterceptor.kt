/*
 * Adds an experiment header to each outgoing OkHttp request when both the Confidence flag and the
 * interceptor flag are on. The header value is the provider's cached serialized header, read at
 * the moment the request is sent.
 */
package com.fenlelia.libraries.experiments.confidence

import app.featureflags.ConfidenceEnabledFlag
import app.featureflags.ExperimentInterceptorEnabledFlag
import app.featureflags.FeatureSetting
import okhttp3.Interceptor
import okhttp3.Response

class ExperimentHeaderInterceptor(
    private val experimentHeaderProvider: ConfidenceMarker,
) : Interceptor {
    /**
     * Both flags are read once, when the interceptor is built, so later flag changes do not affect
     * this instance.
     */
    private val enabled = FeatureSetting.flags.get(ConfidenceEnabledFlag) && FeatureSetting.flags.get(ExperimentInterceptorEnabledFlag)

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request()
            .let {
                if (!enabled) return@let chain.proceed(it)
                val header = (experimentHeaderProvider as ExperimentHeaderProvider).serializedHeader
                chain.proceed(
                    it.run {
                        newBuilder().let { b ->
                            if (!header.isNullOrEmpty()) {
                                // The header is skipped when the value is null or empty, for
                                // example before any id has been loaded or after serialization
                                // failed.
                                b.addHeader("x-lbc-experiment", header)
                            }
                            b
                        }
                    }.build(),
                )
            }
}
