package kotlinx.coroutines

/**
 * Launches [block] in this scope like [launch], but a failure inside it is dropped instead of
 * reaching the scope's exception handler or cancelling the scope (cancellation still applies).
 */
fun CoroutineScope.launchSilently(block: suspend CoroutineScope.() -> Unit): Job =
    launch(CoroutineExceptionHandler { _, _ -> }, block = block)
