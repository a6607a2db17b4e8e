/*
 * Classifies throwables by walking their cause chains for known exception classes, and reports
 * network state from a ConnectivityManager that may be null. Most properties reduce to isClassOf,
 * and each checks the whole chain, not just the outer exception. Login detection also treats an
 * HTTP 401 or 403 at any level as a login error.
 */
@file:JvmName("ErrorResolverKt")

package com.oblera.domain.messaging.ui.errors

import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.exceptions.BlockUserException
import com.oblera.domain.messaging.exceptions.DeleteConversationException
import com.oblera.domain.messaging.exceptions.FileNotSupportedException
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.exceptions.ServerException
import com.oblera.domain.messaging.exceptions.UnblockUserException
import com.oblera.domain.messaging.utils.isNotNull

import retrofit2.HttpException

/**
 * Example: a MessagingException caused by an HttpException with code 403. The first pass finds no
 * LoginRequiredException and is not an HttpException. The second pass reaches the cause and
 * returns true.
 */
val MessagingException.isLoginError: Boolean
    get() {
        var loopException: Throwable? = this
        while (loopException.isNotNull()) {
            if (loopException!!.isLoginError()) {
                return true
            }
            loopException = loopException.cause
        }
        return false
    }

// Walks the cause chain looking for an instance of the given class
fun Throwable.isClassOf(clazz: Class<*>): Boolean {
    var loopException: Throwable? = this
    while (loopException.isNotNull()) {
        if (clazz.isInstance(loopException!!)) {
            return true
        }
        loopException = loopException.cause
    }
    return false
}

/**
 * Calling this only on the outer exception would miss an HTTP code that sits deeper in the chain.
 * The isLoginError property makes up for that by checking each level.
 */
fun Throwable.isLoginError(): Boolean =
    when {
        this.isClassOf(LoginRequiredException::class.java) -> true
        this is HttpException -> this.code() == 401 || this.code() == 403
        else -> false
    }

val Throwable.isBlockingError: Boolean
    get() = this.isClassOf(BlockUserException::class.java)

val Throwable.isUnblockingError: Boolean
    get() = this.isClassOf(UnblockUserException::class.java)

val MessagingException.isFileNotSupportedError: Boolean
    get() = this.isClassOf(FileNotSupportedException::class.java)

/**
 * Returns false when the manager is null or there is no active network. A connecting network
 * already counts as online.
 */
fun ConnectivityManager?.isOnline(): Boolean {
    val activeNetworkInfo: NetworkInfo? = this?.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
}

/**
 * A null manager therefore counts as offline.
 */
fun ConnectivityManager?.isOffline(): Boolean = !this.isOnline()

/**
 * This is true only when a ServerException is somewhere in the chain.
 */
val Throwable.isConnectivityError: Boolean
    get() = this.isClassOf(ServerException::class.java)

val Throwable.isDeletingError: Boolean
    get() = this.isClassOf(DeleteConversationException::class.java)
