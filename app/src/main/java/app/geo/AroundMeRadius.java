/*
 * Holds one integer radius as a SearchSpec; two instances with the same radius behave as the same
 * key in hash-based collections.
 */
package app.geo;

public final class AroundMeRadius extends SearchSpec {
    public final int radius;

    public AroundMeRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this test, and any other SearchSpec kind is unequal.
        if (!(other instanceof AroundMeRadius)) {
            return false;
        }
        AroundMeRadius otherRadius = (AroundMeRadius) other;
        // Equality and the hash depend only on the radius value.
        return radius == otherRadius.radius;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(radius);
    }

    @Override
    public final String toString() {
        // A radius of 500 prints as AroundMe(radius=500).
        return ("AroundMe(radius=" + radius + ")");
    }
}
