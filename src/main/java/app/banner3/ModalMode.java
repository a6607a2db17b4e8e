/*
 * Defines the Modal banner type, whose shared constant is built with value 1, prints as Modal and
 * always reports one fixed hash code.
 */
package app.banner3;

public final class ModalMode extends BannerType {
    public static final ModalMode MODAL = new ModalMode(1);

    /**
     * Equality checks only the class, so any two ModalMode instances are equal whatever value they
     * were built with.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ModalMode)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return -311292049;
    }

    @Override
    public final String toString() {
        return "Modal";
    }

    public ModalMode(int value) {
        super(value);
    }
}
