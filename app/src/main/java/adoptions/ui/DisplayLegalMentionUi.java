/*
 * Immutable legal-mention model that carries only an int identifying the text to show. Equality
 * and hashing use that id alone, and no check limits its range, so zero or negative ids are stored
 * and compared exactly as given.
 */
package adoptions.ui;

public final class DisplayLegalMentionUi implements LegalMentionMarker {

    public final int legalMentionStringId;

    public DisplayLegalMentionUi(int legalMentionStringId) {
        this.legalMentionStringId = legalMentionStringId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DisplayLegalMentionUi) && this.legalMentionStringId == ((DisplayLegalMentionUi) other).legalMentionStringId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.legalMentionStringId);
    }

    @Override
    public String toString() {
        return ("DisplayLegalMentionUi(legalMentionStringId=" + this.legalMentionStringId + ")");
    }
}
