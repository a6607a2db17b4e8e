/*
 * A CovidState with no fields whose equality is by type alone, so any two Covid objects are equal.
 */
package app.adview3;

// 2132083887 is the string resource id of the message
public final class Covid extends CovidState {
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Covid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a fixed constant, which keeps it consistent with the type-only equals.
        return Integer.hashCode(2132083887);
    }

    @Override
    public String toString() {
        return "Covid(messageResId=2132083887)";
    }
}
