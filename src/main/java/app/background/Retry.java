/*
 * A Result variant with no data: every Retry equals every other, and hashCode depends only on the
 * class name.
 */
package app.background;

public final class Retry extends Result {
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
