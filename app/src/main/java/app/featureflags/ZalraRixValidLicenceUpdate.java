/*
 * Named flag with one shared instance whose key and description go to FeatureFlag2; instances are
 * equal by class.
 */
package app.featureflags;

public final class ZalraRixValidLicenceUpdate extends FeatureFlag2 {

    public static final ZalraRixValidLicenceUpdate instance = new ZalraRixValidLicenceUpdate(
        "dynamic_deposit_valid_licence_update",
        "dynamic deposit valid licence update"
    );

    public ZalraRixValidLicenceUpdate(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "ZalraRixValidLicenceUpdate";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // False for null or other types; every instance of this class counts as equal.
        if (!(o instanceof ZalraRixValidLicenceUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -449010849;
    }
}
