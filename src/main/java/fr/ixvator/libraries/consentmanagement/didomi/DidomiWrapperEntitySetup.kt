/*
 * Lets DidomiWrapper obtain SDK parameters and ask whether to initialize the SDK at all.
 */
package fr.ixvator.libraries.consentmanagement.didomi

import io.didomi.sdk.DidomiInitializeParameters

interface DidomiWrapperEntitySetup {

    fun getDidomiInitializeParameters(
        apiKey: String,
        noticeId: String
    ): DidomiInitializeParameters

    fun shouldInitializedSDK(): Boolean
}
