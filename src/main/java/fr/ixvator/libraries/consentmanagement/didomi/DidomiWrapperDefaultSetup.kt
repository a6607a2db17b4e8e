/*
 * Supplies the default Didomi setup: parameters carrying only the API key and notice ID, with the
 * other positional arguments null or false, and initialization always allowed.
 */
package fr.ixvator.libraries.consentmanagement.didomi

import io.didomi.sdk.DidomiInitializeParameters
import javax.inject.Inject

public class DidomiWrapperDefaultSetup @Inject constructor() : DidomiWrapperEntitySetup {

    override fun getDidomiInitializeParameters(
        apiKey: String,
        noticeId: String
    ): DidomiInitializeParameters {
        return DidomiInitializeParameters(
            apiKey,
            null,
            null,
            null,
            false,
            null,
            noticeId
        )
    }

    override fun shouldInitializedSDK(): Boolean = true
}
