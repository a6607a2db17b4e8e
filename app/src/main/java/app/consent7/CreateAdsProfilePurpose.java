/*
 * Singleton purpose whose constructor forwards a fixed name and a required flag to
 * ConsentPurposeSpec.
 */
package app.consent7;

public final class CreateAdsProfilePurpose extends ConsentPurposeSpec {
    public static final CreateAdsProfilePurpose INSTANCE = new CreateAdsProfilePurpose("create_ads_profile", true);

    /**
     * Equality holds for any instance of this class, so the fixed hash code always agrees with
     * equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAdsProfilePurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1224634735;
    }

    public final String toString() {
        return "CREATE_ADS_PROFILE";
    }

    public CreateAdsProfilePurpose(String name, boolean required) {
        super(name, required);
    }
}
