/*
 * Defines an event with a single shared instance that passes a fixed string resource id up to
 * StringResEvent, while equals, hashCode and toString depend on the class alone.
 */
package ad.dialogs;

/**
 * Singleton event; type-only equality, resId not compared.
 */
public final class ShowAdOptionsAdDeleted extends StringResEvent {
    public static final ShowAdOptionsAdDeleted INSTANCE = new ShowAdOptionsAdDeleted(2132085096);

    /**
     * Public, so callers can build more instances, but any of them still equals INSTANCE and
     * shares its hash, whatever id it carries.
     */
    public ShowAdOptionsAdDeleted(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAdOptionsAdDeleted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash consistent with type-only equals.
        return -1195230301;
    }

    @Override
    public String toString() {
        return "ShowAdOptionsAdDeleted";
    }
}
