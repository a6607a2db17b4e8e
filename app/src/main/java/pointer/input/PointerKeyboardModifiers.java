/*
 * Wraps one packed int so that instances compare and hash by value: equals, hashCode and toString
 * all use packedValue alone.
 */
package pointer.input;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object object) {
        // Any other type, including null, is unequal; two instances that both hold 5 are equal.
        if (!(object instanceof PointerKeyboardModifiers)) {
            return false;
        }
        int otherValue = ((PointerKeyboardModifiers)object).packedValue;
        return this.packedValue == otherValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ')';
    }
}
