/*
 * Immutable holder of one checkbox flag; its equality, hash and text form all derive from
 * isChecked alone.
 */
package app.ads.ui2;


/**
 * `CompanyCheckBoxState`. Represent the state of the filter's checkbox.
 */
public final class CompanyCheckBoxState {
    public final boolean isChecked;

    public CompanyCheckBoxState(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @java.lang.Override()
    public final String toString() {
        return "CompanyCheckBoxState(isChecked=" + isChecked + ")";
    }

    @java.lang.Override()
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which agrees with equals
        // comparing only isChecked.
        return Boolean.hashCode(isChecked);
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof CompanyCheckBoxState)) {
            return false;
        }
        CompanyCheckBoxState other = (CompanyCheckBoxState) o;
        return isChecked == other.isChecked;
    }
}
