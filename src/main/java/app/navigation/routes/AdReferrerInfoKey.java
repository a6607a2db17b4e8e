/*
 * Provides one shared key, a FormFieldState built from a string id and an L over
 * AdReferrerInfo.class.
 */
package app.navigation.routes;

import F4.L;

import deposit.form.FormFieldState;

import fr.ixvator.features.search.AdReferrerInfo;

import java.io.Serializable;

public final class AdReferrerInfoKey extends FormFieldState {
    public static final AdReferrerInfoKey key = new AdReferrerInfoKey("ad_referrer_info_key", new L(AdReferrerInfo.class));
    public AdReferrerInfoKey(Serializable serializable, Object o) {
        super(serializable, o);
    }
    @Override
    public final boolean equals(Object that) {
        // Equality is by type alone, matching the constant hashCode, so any two instances are
        // interchangeable as map keys.
        if (this == that) return true;
        return that instanceof AdReferrerInfoKey;
    }
    @Override
    public final int hashCode() {
        return 1243430293;
    }
    @Override
    public final String toString() {
        return "AdReferrerInfo";
    }
}
