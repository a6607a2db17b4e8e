/*
 * Immutable value that pairs a request code with a result code and compares them field by field.
 */
package zalmero;


public final class GpsLocationSettingsResult {
    public final int requestCode;
    public final int resultCode;

    public GpsLocationSettingsResult(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpsLocationSettingsResult)) {
            return false;
        }
        GpsLocationSettingsResult gpsLocationSettingsResult = (GpsLocationSettingsResult) other;
        return this.requestCode == gpsLocationSettingsResult.requestCode && this.resultCode == gpsLocationSettingsResult.resultCode;
    }

    @Override
    public final int hashCode() {
        // Computes 31*hash(requestCode)+hash(resultCode), and Integer.hashCode returns the int
        // itself. For example, requestCode 2 and resultCode 5 give 67, and large codes wrap on int
        // overflow.
        return (Integer.hashCode(this.requestCode) * 31) + Integer.hashCode(this.resultCode);
    }

    @Override
    public final String toString() {
        // The printed name is GpsLocationSettingsOutPut, not the class name, so any search of logs
        // must use that text.
        return "GpsLocationSettingsOutPut(requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ")";
    }
}
