/*
 * Pairs a label resource id with a string value, and compares, hashes and prints instances by both
 * fields.
 */
package domain.voucher;

public final class VoucherInformationField {
    public final int labelResId;
    public final String value;

    public VoucherInformationField(int labelResId, String value) {
        this.labelResId = labelResId;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoucherInformationField)) {
            return false;
        }
        VoucherInformationField voucherInformationField = (VoucherInformationField) other;
        // value must be non-null, because equals and hashCode call methods on it directly.
        return this.labelResId == voucherInformationField.labelResId && this.value.equals(voucherInformationField.value);
    }

    @Override
    public int hashCode() {
        // Example: labelResId 2 and value "a" give 97 + 2*31 = 159.
        return this.value.hashCode() + (Integer.hashCode(this.labelResId) * 31);
    }

    @Override
    public String toString() {
        return "VoucherInformationField(labelResId=" + this.labelResId + ", value=" + this.value + ")";
    }
}
