/*
 * Defines the Inset banner type, whose shared constant is built with value 3, prints as Inset and
 * always reports one fixed hash code.
 */
package app.banner3;

public final class InsetMode extends BannerType {
    public static final InsetMode INSET = new InsetMode(3);

    /**
     * Equality checks only the class, so any two InsetMode instances are equal whatever value they
     * were built with.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof InsetMode)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return -315001377;
    }

    @Override
    public final String toString() {
        return "Inset";
    }

    public InsetMode(int value) {
        super(value);
    }
}
