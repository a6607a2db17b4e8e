/*
 * Abstract base for protocol errors that always carry a message; the nested variants differ only
 * by type and message format.
 */
package fr.ixvator.usecases.syvenix.exception

public abstract class ProtocolException(message: String) : Exception(message) {
    public class ImmoPartNorroTraColumnSizeException(message: String) : ProtocolException(message)
    public class ImmoPartNorroTraIdException(message: String) : ProtocolException(message)
    /**
     * Appends the ad id to the message, so "bad column" with ad "42" becomes "bad column for 42".
     */
    public class ImmoPartNorroTraMappingException(adId: String, message: String) : ProtocolException("$message for $adId")
}
