package app.adview.titleprice;

import fr.ixvator.core.Price;
import models.ButtonState;

/**
 * Base type of the vehicle badges, holding a kind and a set of bit flags.
 */
public abstract class VehicleBadge {
    public final int kind;
    /**
     * Not final: addFlags changes it after construction, so equal-looking badges can diverge.
     */
    public int flags;

    public VehicleBadge(int value) {
        this.kind = value;
    }

    /**
     * Argument order is flags first, then kind, unlike the field order.
     */
    public VehicleBadge(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    public static String tagFromInt(int value) {
        // Builds four chars from the bytes, high byte first; each char is 0 to 255, not a decoded
        // character set.
        return ((((("" + ((char) ((value >> 24) & 0xFF))) + ((char) ((value >> 16) & 0xFF))) + ((char) ((value >> 8) & 0xFF))) + ((char) (value & 0xFF))));
    }

    public static String tagFromIntAlt(int value) {
        return ((((("" + ((char) ((value >> 24) & 0xFF))) + ((char) ((value >> 16) & 0xFF))) + ((char) ((value >> 8) & 0xFF))) + ((char) (value & 0xFF))));
    }

    /**
     * Adds one or more bit flags to the current flags field
     * using a bitwise OR operation.
     *
     * @param value the bit flags to be added.
     */
    public void addFlags(int value) {
        // Only sets bits and never clears them; passing 0 leaves flags unchanged.
        this.flags = value | this.flags;
    }

    /**
     * Checks if all of the given bit flags are set.
     *
     * @param value the bit flags to be checked.
     * @return {@code true} if all {@code flags} are set, {@code false} otherwise.
     */
    public boolean hasFlags(int value) {
        // True for value 0, since no bits are needed; with several bits all must be set.
        return (this.flags & value) == value;
    }

    public ButtonState getCategory() {
        // Null by default; subclasses with a category override it.
        return null;
    }

    public Price getPrice() {
        return null;
    }

    public boolean hasFlag(int value) {
        // Same test as hasFlags, so a zero argument also returns true.
        return (this.flags & value) == value;
    }

    public boolean isEnabled() {
        // Bit 1 is the enabled flag.
        return hasFlag(1);
    }

    @Override
    public String toString() {
        // Kinds 1 and 4 print the flags as a four-char tag; others use the default object text.
        switch (this.kind) {
            case 1:
                return tagFromIntAlt(this.flags);
            case 4:
                return tagFromInt(this.flags);
            default:
                return super.toString();
        }
    }
}
