/*
 * Singleton purpose that supplies a fixed name and a required flag to ConsentPurposeSpec.
 */
package app.consent7;

public final class GeolocationDataPurpose extends ConsentPurposeSpec {
    public static final GeolocationDataPurpose INSTANCE = new GeolocationDataPurpose("geolocation_data", true);

    /**
     * Any instance equals any other of this class, so one constant hash value keeps equals and
     * hashCode consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeolocationDataPurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -92216389;
    }

    public final String toString() {
        return "GEOLOCATION_DATA";
    }

    public GeolocationDataPurpose(String name, boolean required) {
        super(name, required);
    }
}
