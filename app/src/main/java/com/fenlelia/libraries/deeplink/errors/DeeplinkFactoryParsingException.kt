/*
 * Wraps a failure to build a deeplink, naming the Uri in its message.
 */
package com.fenlelia.libraries.deeplink.errors

import android.net.Uri

class DeeplinkFactoryParsingException(uri: Uri, e: Exception) :
    Exception("Failed to create deeplink of [$uri]", e)
