/*
 * Singleton purpose that passes a fixed name and a not-required flag to ConsentPurposeSpec.
 */
package app.consent7;

public final class PersonalizedMarketingPurpose extends ConsentPurposeSpec {
    public static final PersonalizedMarketingPurpose INSTANCE = new PersonalizedMarketingPurpose("personnalisationmarketing", false);

    /**
     * Every instance of this class equals every other one, so the constant hash below remains
     * consistent with equals at all times.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalizedMarketingPurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -307932241;
    }

    public final String toString() {
        return "PERSONALIZED_MARKETING";
    }

    public PersonalizedMarketingPurpose(String name, boolean required) {
        super(name, required);
    }
}
