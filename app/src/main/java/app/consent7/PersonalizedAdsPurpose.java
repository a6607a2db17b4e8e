/*
 * Singleton purpose that forwards a fixed name and a required flag to ConsentPurposeSpec.
 */
package app.consent7;

public final class PersonalizedAdsPurpose extends ConsentPurposeSpec {
    public static final PersonalizedAdsPurpose INSTANCE = new PersonalizedAdsPurpose("select_personalized_ads", true);

    /**
     * All instances of this class compare equal, so returning one constant hash keeps equals and
     * hashCode consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalizedAdsPurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 211364089;
    }

    public final String toString() {
        return "PERSONALIZED_ADS";
    }

    public PersonalizedAdsPurpose(String name, boolean required) {
        super(name, required);
    }
}
