package fr.ixvator.coreinjection

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Injectable provider of the coroutine dispatchers, defaulting to [Dispatchers].
 */
interface DispatcherProvider {
    /**
     * For CPU-intensive work that is executed on a shared pool of threads.
     * Defaults to [Dispatchers.Default].
     */
    fun default(): CoroutineDispatcher = Dispatchers.Default

    /**
     * For input/output work that is parallelized on the JVM using a shared pool of threads.
     * Defaults to [Dispatchers.IO].
     */
    fun io(): CoroutineDispatcher = Dispatchers.IO

    /**
     * For jobs that execute in the Main thread, such as those interacting with the UI.
     * Defaults to [Dispatchers.Main].
     */
    fun main(): CoroutineDispatcher = Dispatchers.Main

    /**
     * For jobs that are not confined to any specific thread.
     * Defaults to [Dispatchers.Unconfined].
     */
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
