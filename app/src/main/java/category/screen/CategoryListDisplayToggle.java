/*
 * Toggle event that carries one boolean, display. equals and hashCode depend only on that flag, so
 * two instances built with the same value are equal. toString renders text such as
 * CategoryListDisplayToggle(display=true).
 */
package category.screen;

public final class CategoryListDisplayToggle extends ToggleEvent {
    public final boolean display;

    public CategoryListDisplayToggle(boolean display) {
        this.display = display;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryListDisplayToggle)) {
            return false;
        }
        CategoryListDisplayToggle other = (CategoryListDisplayToggle) o;
        return display == other.display;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, so equal toggles share a
        // hash.
        return Boolean.hashCode(display);
    }

    @Override
    public final String toString() {
        return ("CategoryListDisplayToggle(display=" + display + ")");
    }
}
