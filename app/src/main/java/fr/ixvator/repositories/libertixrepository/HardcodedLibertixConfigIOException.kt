/*
 * Exception that wraps a failure to load config from a file and keeps the underlying cause.
 */
package fr.ixvator.repositories.libertixrepository

class HardcodedLibertixConfigIOException(
    override val cause: Throwable?
) : Exception() {
    /**
     * The message is fixed, so it reports the file as not found whatever the cause was.
     */
    override val message: String =
        "Error while loading config from file : sponsored_ads_default_config.json not found"
}
