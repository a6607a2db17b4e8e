/*
 * Reports whether a throwable is one of four connection, host-lookup or timeout exception types.
 */
package fr.ixvator.libraries.standardlibraryextensions

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

public val Throwable.isNetworkRelated: Boolean
    get() {
        // Subclasses also match, but a network exception held only as the cause is not checked.
        return this is ConnectException ||
            this is UnknownHostException ||
            this is SocketTimeoutException ||
            this is TimeoutException
    }
