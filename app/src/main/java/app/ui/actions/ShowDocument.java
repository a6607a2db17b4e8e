/*
 * An Action2 that carries one int resource id, with value equality, so two instances holding the
 * same urlRes compare equal and hash alike.
 */
package app.ui.actions;

public final class ShowDocument extends Action2 {

    public final int urlRes;

    public ShowDocument(int urlRes) {
        this.urlRes = urlRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowDocument)) return false;
        ShowDocument otherShowDocument = (ShowDocument) other;
        // Equality rests only on urlRes, which keeps it consistent with hashCode below.
        return urlRes == otherShowDocument.urlRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(urlRes);
    }

    @Override
    public String toString() {
        return ("ShowDocument(urlRes=" + urlRes + ")");
    }
}
