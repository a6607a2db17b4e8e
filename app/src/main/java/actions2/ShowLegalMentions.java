package actions2;

/**
 * Stateless event with no fields, so all instances are interchangeable: equals is true for any
 * other ShowLegalMentions, hashCode always returns one fixed constant, and toString returns a
 * fixed text.
 */
public final class ShowLegalMentions extends LegalEvent {

    public ShowLegalMentions() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowLegalMentions)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1726339805;
    }

    @Override
    public String toString() {
        return "ShowLegalMentions(url=https://www.classifieds.example/dc/cookies/#19)";
    }
}
