/*
 * Singleton route whose toString gives "Messages"; every MessagesRoute compares equal to every
 * other.
 */
package app.navigation7;

public final class MessagesRoute implements Route {
    public static final MessagesRoute INSTANCE = new MessagesRoute();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagesRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, which keeps hashCode consistent with equals treating all MessagesRoute
        // objects as equal.
        return -1965398887;
    }

    @Override
    public final String toString() {
        return "Messages";
    }
}
