/*
 * Holds one int error message, fixed at construction, so instances behave as plain values that can
 * be compared, hashed and printed.
 */
package app.mapsearch;


/**
 * Wraps an int error message value; equality and hash use that int alone.
 */
public final class ErrorMessage {
    public final int errorMessage;

    public String toString() {
        // The value 5 prints as Error(errorMessage=5); the label is Error, not the class name.
        return ("Error(errorMessage=" + this.errorMessage + ")");
    }

    public int hashCode() {
        return Integer.hashCode(this.errorMessage);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) obj;
        // Two instances built from the same int are equal.
        return this.errorMessage == errorMessage.errorMessage;
    }

    public ErrorMessage(int errorMessage) {
        this.errorMessage = errorMessage;
    }
}
