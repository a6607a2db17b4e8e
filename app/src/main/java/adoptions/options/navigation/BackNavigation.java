/*
 * A stateless navigation event used through one shared instance. Every BackNavigation equals every
 * other one, so hashCode returns a single fixed value and toString a fixed name.
 */
package adoptions.options.navigation;

public final class BackNavigation extends NavigationEvent {
    public static final BackNavigation INSTANCE = new BackNavigation();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackNavigation)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Any constant keeps the equals and hashCode contract here, because all instances are
        // equal to each other.
        return 1081307387;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BackNavigation";
    }
}
