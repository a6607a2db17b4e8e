/*
 * Adapts one dispatcher into a DispatcherProvider whose methods all return that same dispatcher,
 * so main, immediate, default, IO and unconfined work all run on it.
 */
@file:JvmName("DispatcherProviderKt")

package fr.ixvator.libraries.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

fun CoroutineDispatcher.asDispatcherProvider(): DispatcherProvider {
    // Each call of the extension builds a new anonymous provider that keeps the receiver.
    return object : DispatcherProvider {
        override fun main(): CoroutineDispatcher = this@asDispatcherProvider
        override fun mainImmediate(): CoroutineDispatcher = this@asDispatcherProvider
        override fun default(): CoroutineDispatcher = this@asDispatcherProvider
        override fun io(): CoroutineDispatcher = this@asDispatcherProvider
        override fun unconfined(): CoroutineDispatcher = this@asDispatcherProvider
    }
}
