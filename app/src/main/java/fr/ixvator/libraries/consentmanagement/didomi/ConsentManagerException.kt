package fr.ixvator.libraries.consentmanagement.didomi

/**
 * Reported when the Android System WebView cannot be loaded.
 */
internal class ConsentManagerException(
    override val cause: Exception,
) : Exception() {
    /**
     * The message is fixed, whatever the wrapped cause says.
     */
    override val message: String = "Android System WebView is not available"
}
