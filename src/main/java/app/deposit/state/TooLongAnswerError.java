/*
 * Form error that records the answer length limit that was exceeded; its equality, hash and text
 * depend only on maxLength.
 */
package app.deposit.state;

import app.ui4.FormError;

import inttext.IntText;

public final class TooLongAnswerError extends FormError {
    public final int maxLength;

    public TooLongAnswerError(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public final String getErrorMessage() {
        return "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TooLongAnswerError) && this.maxLength == ((TooLongAnswerError) obj).maxLength;
    }

    public final int hashCode() {
        // Multiplies the hash by 31, and only maxLength is involved; for example, a maxLength of
        // 200 hashes to 6200.
        return Integer.hashCode(this.maxLength) * 31;
    }

    public final String toString() {
        // Builds the text with IntText.format from maxLength and the two surrounding fragments.
        return IntText.format(this.maxLength, "TooLongAnswerError(maxLength=", ", errorMessage=)");
    }
}
