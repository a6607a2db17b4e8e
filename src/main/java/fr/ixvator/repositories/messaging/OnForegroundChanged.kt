package fr.ixvator.repositories.messaging

/**
 * Switches to the foreground or background handling depending on [foreground].
 */
internal fun MessagingRealTimeRepositoryImpl.onForegroundChanged(foreground: Boolean) {
    // True runs the foreground handling, false the background one; nothing else runs.
    if (foreground) {
        doOnForeground()
    } else {
        doOnBackground()
    }
}
