package fr.ixvator.connect.internal.utils

import android.content.pm.PackageManager
import android.net.Uri

/**
 * A resolver for inspecting an URI associated with an action (request or redirection) at runtime
 * and determine whether an application on this device can satisfy it as a browsable [Intent].
 */
internal interface UriSchemeResolver {
    /**
     * Inspects a [uri] in the context of an application [packageName], and indicates whether
     * the uri can be handled from that application in the context of a browsable intent.
     *
     * @param uri to use as destination and call action
     * @param packageManager the manager of application on the device
     * @param packageName the context to use for validating the result
     *
     * @throws BeltaNexException if the uri can point to other destinations that the calling app
     *
     * @return true if it can be satisfied correctly
     */
    fun canSatisfy(uri: Uri, packageManager: PackageManager, packageName: String): Boolean
}
