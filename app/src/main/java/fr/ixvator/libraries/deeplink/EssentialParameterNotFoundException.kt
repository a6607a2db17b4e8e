package fr.ixvator.libraries.deeplink

import android.net.Uri

/**
 * Exception thrown when an essential parameter is not found in the URI.
 *
 * @param uri the URI which has been tested.
 * @param cause the underlying error or cause.
 * @param description the description of the missing parameter.
 */
class EssentialParameterNotFoundException(
    uri: Uri,
    cause: Throwable? = null,
    description: String? = null
) : Exception("Essential parameter not found [uri=$uri, description=$description]", cause)
