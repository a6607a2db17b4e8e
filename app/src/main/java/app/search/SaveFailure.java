/*
 * Failed save result carrying an isSaved flag, where equality and hashing depend only on that
 * flag. Two failures with the same flag are equal.
 */
package app.search;

public final class SaveFailure extends SaveResult {
    public final boolean isSaved;

    public SaveFailure(boolean isSaved) {
        this.isSaved = isSaved;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveFailure)) {
            return false;
        }
        SaveFailure saveFailure = (SaveFailure) obj;
        // Only instances of this exact class can match, so a SaveSuccess with the same flag is
        // never equal.
        return this.isSaved == saveFailure.isSaved;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSaved);
    }

    @Override
    public final String toString() {
        // The text uses the name Error, not the class name SaveFailure.
        return ("Error(isSaved=" + this.isSaved + ")");
    }
}
