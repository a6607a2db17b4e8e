/*
 * An immutable DocumentAction that carries one int resource id, with equality, hashing and a
 * string form built only from that id.
 */
package app.warranty2;

public final class ShowDocument implements DocumentAction {

    public final int urlRes;

    public ShowDocument(int urlRes) {
        this.urlRes = urlRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ShowDocument)) {
            return false;
        }
        ShowDocument showDocument = (ShowDocument) obj;
        return this.urlRes == showDocument.urlRes;
    }

    public final int hashCode() {
        return Integer.hashCode(this.urlRes);
    }

    public final String toString() {
        return ("ShowDocument(urlRes=" + this.urlRes + ")");
    }
}
