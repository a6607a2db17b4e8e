/*
 * Immutable value pairing a request code with a result code, with equality and hashing based on
 * both fields.
 */
package app.location2;

public final class GpsSettingsResult {

    public final int requestCode;

    public final int resultCode;

    public GpsSettingsResult(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GpsSettingsResult))
            return false;
        GpsSettingsResult gpsSettingsResult = (GpsSettingsResult) other;
        // Equal only when both codes match; a null argument fails the instanceof test and yields
        // false.
        return this.requestCode == gpsSettingsResult.requestCode && this.resultCode == gpsSettingsResult.resultCode;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so requestCode 1 and resultCode 2 hash to
        // 1*31+2 = 33.
        return (Integer.hashCode(this.requestCode) * 31) + Integer.hashCode(this.resultCode);
    }

    @Override
    public final String toString() {
        return "GpsLocationSettingsOutPut(requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ")";
    }
}
