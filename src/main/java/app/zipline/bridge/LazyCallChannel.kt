package app.zipline.bridge

import app.cash.zipline.JniCallChannel
import app.cash.zipline.internal.bridge.CallChannel
import kotlinx.coroutines.isActive

/**
 * A [CallChannel] whose delegate is created lazily. Calls are rejected once the host's scope
 * is no longer active.
 */
internal class LazyCallChannel(private val host: ZiplineRuntime) : CallChannel {
    /**
     * Not thread-safe: concurrent first calls could each build a JniCallChannel.
     */
    private val lazyChannel: Lazy<CallChannel>
        = lazy(LazyThreadSafetyMode.NONE) { JniCallChannel(host) }

    override fun call(callJson: String): String {
        // Throws IllegalStateException without creating the delegate once the scope is cancelled.
        check(host.scope.isActive) { "Zipline closed" }
        return lazyChannel.value.call(callJson)
    }

    /**
     * Unlike call, this does not check the scope and may create the channel after close.
     */
    override fun disconnect(instanceName: String): Boolean {
        return lazyChannel.value.disconnect(instanceName)
    }
}
