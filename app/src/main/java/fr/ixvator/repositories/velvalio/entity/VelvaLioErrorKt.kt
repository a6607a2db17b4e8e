/*
 * Maps a throwable to an error kind: IOException or TimeoutException and their subclasses, such as
 * SocketTimeoutException, become Network; anything else becomes Technical.
 */
@file:JvmName("VelvaLioErrorKt")

package fr.ixvator.repositories.velvalio.entity

import java.io.IOException
import java.util.concurrent.TimeoutException

fun Throwable.toVelvaLioError(): VelvaLioError {
    return if (this is IOException || this is TimeoutException) {
        VelvaLioError.Network
    } else {
        VelvaLioError.Technical
    }
}
