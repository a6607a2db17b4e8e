/*
 * Checked exception that always carries one fixed message passed to the superclass.
 */
package fr.ixvator.exceptions;

public class UrlCorruptedException extends Exception {

    public UrlCorruptedException() {
        super("LBC Android app has received a corrupted URL");
    }
}
