/*
 * Wraps a single error message as a refusal state. Two ErrorState objects are equal and hash alike
 * whenever their messages are equal. Only the message counts; no other data is kept.
 */
package app.refusal;

import fr.ixvator.common.android.StringIdTextResource;

public final class ErrorState extends RefusalState {
    public final StringIdTextResource errorMessage;

    public ErrorState(StringIdTextResource errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity check comes first, so an instance equals itself without reading
        // errorMessage.
        if (this != obj) {
            return (obj instanceof ErrorState) && this.errorMessage.equals(((ErrorState) obj).errorMessage);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error(errorMessage=" + this.errorMessage + ")";
    }
}
