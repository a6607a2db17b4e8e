package fr.ixvator.common.exceptions;

/**
 * Exception when LBC Android app has received a corrupted URL
 */
public class UrlCorruptedException extends Exception {

    /**
     * Message is fixed, so the causing URL is not carried by the exception.
     */
    public UrlCorruptedException() {
        super("LBC Android app has received a corrupted URL");
    }
}
