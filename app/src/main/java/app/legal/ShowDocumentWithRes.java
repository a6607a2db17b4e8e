/*
 * A ShowDocumentEvent with no fields whose equals, hashCode and toString rest on one fixed
 * constant, so every instance equals every other.
 */
package app.legal;

public final class ShowDocumentWithRes implements ShowDocumentEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDocumentWithRes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2132091012);
    }

    @Override
    public final String toString() {
        return "ShowDocumentWithRes(urlRes=2132091012)";
    }
}
