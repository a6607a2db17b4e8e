package fr.ixvator.libraries.libertix.dfpCustomRendering

internal object DfpCrFacebookMediationConfiguration {

    /**
     * Reported when the ad request builder rejects the content url.
     */
    internal class DfpCrFacebookMediationConfigurationException(override val cause: IllegalArgumentException) :
        Exception("Content url can not be too long, google library is throwing this exception", cause) {
        /**
         * The message is overridden with the same text passed to the superclass constructor.
         */
        override val message: String =
            "Content url can not be too long, google library is throwing this exception"
    }
}
