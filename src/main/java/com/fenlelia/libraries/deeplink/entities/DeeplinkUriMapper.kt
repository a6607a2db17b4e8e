/*
 * Declares the sealed contract each mapper follows: a Uri plus payload in, a DeepLink or null out.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink

internal sealed interface DeeplinkUriMapper {

    /**
     * The empty companion lets extensions such as sealedObjectInstances be called as
     * DeeplinkUriMapper.sealedObjectInstances().
     */
    companion object;

    suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink?
}
