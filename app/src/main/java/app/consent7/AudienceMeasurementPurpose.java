/*
 * Singleton purpose that hands a fixed name and a not-required flag to ConsentPurposeSpec.
 */
package app.consent7;

public final class AudienceMeasurementPurpose extends ConsentPurposeSpec {
    public static final AudienceMeasurementPurpose INSTANCE = new AudienceMeasurementPurpose("mesureaudience", false);

    /**
     * Any two instances of this class are equal, which keeps the constant hash below consistent
     * with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudienceMeasurementPurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -519685319;
    }

    public final String toString() {
        return "AUDIENCE_MEASUREMENT";
    }

    public AudienceMeasurementPurpose(String name, boolean required) {
        super(name, required);
    }
}
