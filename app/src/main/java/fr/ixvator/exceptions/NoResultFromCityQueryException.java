/*
 * Checked exception whose getMessage returns the text given to its constructor instead of the
 * superclass message, which stays unset.
 */
package fr.ixvator.exceptions;

public class NoResultFromCityQueryException extends Exception {

    private String message;

    public NoResultFromCityQueryException(String e) {
        message = e;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
