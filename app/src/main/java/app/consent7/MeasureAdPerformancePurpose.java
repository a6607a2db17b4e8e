/*
 * Singleton purpose that hands ConsentPurposeSpec a fixed name and a required flag set to true.
 */
package app.consent7;

public final class MeasureAdPerformancePurpose extends ConsentPurposeSpec {
    public static final MeasureAdPerformancePurpose INSTANCE = new MeasureAdPerformancePurpose("measure_ad_performance", true);

    /**
     * Equality holds for every instance of this class, which lets one constant hash value remain
     * consistent with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureAdPerformancePurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -948417939;
    }

    public final String toString() {
        return "MEASURE_AD_PERFORMANCE";
    }

    public MeasureAdPerformancePurpose(String name, boolean required) {
        super(name, required);
    }
}
