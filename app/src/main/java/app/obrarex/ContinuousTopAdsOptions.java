/*
 * Has no fields, so any two instances are equal; hashCode is Boolean.hashCode(true), and toString
 * always reports continuousTopAds=true.
 */
package app.obrarex;

final public class ContinuousTopAdsOptions {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinuousTopAdsOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public String toString() {
        return "Options(continuousTopAds=true)";
    }
}
