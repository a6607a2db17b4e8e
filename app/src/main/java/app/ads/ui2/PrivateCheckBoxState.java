/*
 * Immutable value that records whether a private checkbox is checked. Equality and hash code
 * depend only on isChecked, so two instances with the same flag compare equal.
 */
package app.ads.ui2;


public final class PrivateCheckBoxState
{
    public final boolean isChecked;

    public PrivateCheckBoxState(final boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivateCheckBoxState)) {
            return false;
        }
        final PrivateCheckBoxState privateCheckBoxState = (PrivateCheckBoxState)o;
        return this.isChecked == privateCheckBoxState.isChecked;
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal instances always produce equal hash
        // codes.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return "PrivateCheckBoxState(isChecked=" + this.isChecked + ")";
    }
}
