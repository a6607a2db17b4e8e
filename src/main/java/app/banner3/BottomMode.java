/*
 * Defines the Bottom banner type, whose shared constant is built with value 2, prints as Bottom
 * and always reports one fixed hash code.
 */
package app.banner3;

public final class BottomMode extends BannerType {
    public static final BottomMode BOTTOM = new BottomMode(2);

    /**
     * Equality checks only the class, so new BottomMode(5) equals BOTTOM even though the values
     * differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof BottomMode)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return -1374544471;
    }

    @Override
    public final String toString() {
        return "Bottom";
    }

    public BottomMode(int value) {
        super(value);
    }
}
