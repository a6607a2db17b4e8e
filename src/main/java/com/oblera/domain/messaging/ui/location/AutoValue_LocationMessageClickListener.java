/*
 * Immutable value implementation of LocationMessageClickListener that holds its validator,
 * coordinate helper, URI provider and intent opener. The constructor rejects null for each of
 * them, so the getters never return null. equals, hashCode and toString are all built from these
 * four fields in the same order.
 */
package com.oblera.domain.messaging.ui.location;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;

final class AutoValue_LocationMessageClickListener extends LocationMessageClickListener {

    private final LocationMessageValidator locationMessageValidator;
    private final LatLngUtil latLngUtil;
    private final UriProviderWrapper uri;
    private final IntentOpener intentOpener;

    AutoValue_LocationMessageClickListener(
            LocationMessageValidator locationMessageValidator,
            LatLngUtil latLngUtil,
            UriProviderWrapper uri,
            IntentOpener intentOpener) {
        // Checks run in parameter order, so the first null argument decides the exception message.
        if (locationMessageValidator == null) {
            throw new NullPointerException("Null locationMessageValidator");
        }
        this.locationMessageValidator = locationMessageValidator;
        if (latLngUtil == null) {
            throw new NullPointerException("Null latLngUtil");
        }
        this.latLngUtil = latLngUtil;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
        if (intentOpener == null) {
            throw new NullPointerException("Null intentOpener");
        }
        this.intentOpener = intentOpener;
    }

    @NonNull
    @Override
    LocationMessageValidator getLocationMessageValidator() {
        return locationMessageValidator;
    }

    @NonNull
    @Override
    LatLngUtil getLatLngUtil() {
        return latLngUtil;
    }

    @NonNull
    @Override
    UriProviderWrapper getUri() {
        return uri;
    }

    @NonNull
    @Override
    IntentOpener getIntentOpener() {
        return intentOpener;
    }

    @Override
    public String toString() {
        // Produces text such as LocationMessageClickListener{locationMessageValidator=...,
        // latLngUtil=..., uri=..., intentOpener=...}, using each field's own toString.
        return "LocationMessageClickListener{"
                + "locationMessageValidator=" + locationMessageValidator + ", "
                + "latLngUtil=" + latLngUtil + ", "
                + "uri=" + uri + ", "
                + "intentOpener=" + intentOpener
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any LocationMessageClickListener and reads its fields through the getters, so it
        // can equal another implementation whose fields match.
        if (o instanceof LocationMessageClickListener) {
            LocationMessageClickListener that = (LocationMessageClickListener) o;
            return (this.locationMessageValidator.equals(that.getLocationMessageValidator()))
                    && (this.latLngUtil.equals(that.getLatLngUtil()))
                    && (this.uri.equals(that.getUri()))
                    && (this.intentOpener.equals(that.getIntentOpener()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, letting int overflow wrap, and then XORs in the next
        // field's hash. Objects that are equal get the same hash because the same four fields feed
        // both methods.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= locationMessageValidator.hashCode();
        h$ *= 1000003;
        h$ ^= latLngUtil.hashCode();
        h$ *= 1000003;
        h$ ^= uri.hashCode();
        h$ *= 1000003;
        h$ ^= intentOpener.hashCode();
        return h$;
    }

}
