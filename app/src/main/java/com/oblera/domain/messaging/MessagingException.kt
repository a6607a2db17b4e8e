/*
 * Runtime exception for messaging failures that carries the isShowErrorOffline flag. Every
 * constructor sets the flag to true except the two-argument one, which takes it from the caller.
 */
package com.oblera.domain.messaging

open class MessagingException : RuntimeException {
    val isShowErrorOffline: Boolean

    constructor() {
        isShowErrorOffline = true
    }

    constructor(throwable: Throwable) : super(throwable) {
        isShowErrorOffline = true
    }

    constructor(cause: Throwable, showErrorOffline: Boolean) : super(cause) {
        isShowErrorOffline = showErrorOffline
    }

    constructor(string: String) : super(string) {
        isShowErrorOffline = true
    }
}
