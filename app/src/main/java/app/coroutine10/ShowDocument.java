/*
 * Show action carrying one int resource id for a URL. equals, hashCode and toString all derive
 * from that int, so two ShowDocument values with the same urlRes compare equal and hash alike.
 */
package app.coroutine10;


public final class ShowDocument implements ShowAction {
    public final int urlRes;

    public ShowDocument(int urlRes) {
        this.urlRes = urlRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean sameType = obj instanceof ShowDocument;
        if (sameType) {
            ShowDocument showDocument = sameType ? (ShowDocument) obj : null;
            if (showDocument == null) {
                return false;
            }
            return this.urlRes == showDocument.urlRes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.urlRes);
    }

    @Override
    public final String toString() {
        return "ShowDocument(urlRes=" + this.urlRes + ")";
    }
}
