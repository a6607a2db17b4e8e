/*
 * Immutable value wrapping the number of deducted options. equals, hashCode and toString depend
 * only on that int, so equal counts give equal objects and equal hashes; a count of 3 prints as
 * DeductedOptionUi(countDeductedOptions=3).
 */
package adoptions.ui;

public final class DeductedOptionUi implements DeductedOptionMarker {
    public final int countDeductedOptions;

    public DeductedOptionUi(int countDeductedOptions) {
        this.countDeductedOptions = countDeductedOptions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DeductedOptionUi) && this.countDeductedOptions == ((DeductedOptionUi) other).countDeductedOptions;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.countDeductedOptions);
    }

    @Override
    public String toString() {
        return ("DeductedOptionUi(countDeductedOptions=" + this.countDeductedOptions + ")");
    }
}
