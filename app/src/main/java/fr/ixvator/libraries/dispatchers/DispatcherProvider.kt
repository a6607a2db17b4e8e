/*
 * Supplies coroutine dispatchers through default methods that return the standard
 * kotlinx.coroutines dispatchers, so an implementation overrides only the ones it wants to
 * replace.
 */
package fr.ixvator.libraries.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {

    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun mainImmediate(): CoroutineDispatcher = Dispatchers.Main.immediate

    fun default(): CoroutineDispatcher = Dispatchers.Default

    fun io(): CoroutineDispatcher = Dispatchers.IO

    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
