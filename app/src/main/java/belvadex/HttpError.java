/*
 * Value type for a network error described only by its integer code. Equality, hashing and text
 * all derive from that code, so two instances built with 404 are equal, share a hash and both
 * print Http(code=404).
 */
package belvadex;

public final class HttpError implements NetworkError2 {
    public final int code;

    public HttpError(final int code) {
        this.code = code;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type, including other NetworkError2 implementations.
        if (!(obj instanceof HttpError)) {
            return false;
        }
        final HttpError httpError = (HttpError) obj;
        return this.code == httpError.code;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash equals the code and stays
        // consistent with equals.
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        return "Http(code=" + this.code + ")";
    }
}
