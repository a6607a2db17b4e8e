/*
 * Successful save result carrying an isSaved flag, where equality and hashing depend only on that
 * flag. Two successes with the same flag are equal.
 */
package app.search;

public final class SaveSuccess extends SaveResult {
    public final boolean isSaved;

    public SaveSuccess(boolean isSaved) {
        this.isSaved = isSaved;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveSuccess)) {
            return false;
        }
        SaveSuccess saveSuccess = (SaveSuccess) obj;
        // A SaveFailure holding the same flag never matches, because the instanceof check rejects
        // it.
        return this.isSaved == saveSuccess.isSaved;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSaved);
    }

    @Override
    public final String toString() {
        // The text uses the name Success, not the class name SaveSuccess.
        return ("Success(isSaved=" + this.isSaved + ")");
    }
}
