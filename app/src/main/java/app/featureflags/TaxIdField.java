/*
 * Named flag with one shared instance; all instances are equal and hash to one fixed constant,
 * whatever key they hold.
 */
package app.featureflags;

public final class TaxIdField extends FeatureFlag2 {

    public static final TaxIdField instance = new TaxIdField(
        "show_tax_id_field",
        "show tax id field on KYB form");

    /**
     * Key and description pass to FeatureFlag2 unchanged and play no part in equality.
     */
    public TaxIdField(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "TaxIdField";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaxIdField)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1874588613;
    }
}
