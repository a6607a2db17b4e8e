/*
 * Toggle event that carries one boolean, enabled. Because the class is final, the instanceof check
 * in equals matches only this exact type. Two instances are equal when their flags match, and
 * toString gives text such as RealEstateTopVisibilityToggled(enabled=false).
 */
package category.screen;

public final class RealEstateTopVisibilityToggled extends ToggleEvent {
    public final boolean enabled;

    public RealEstateTopVisibilityToggled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealEstateTopVisibilityToggled)) {
            return false;
        }
        RealEstateTopVisibilityToggled other = (RealEstateTopVisibilityToggled) o;
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, which matches equals.
        return Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        return ("RealEstateTopVisibilityToggled(enabled=" + enabled + ")");
    }
}
