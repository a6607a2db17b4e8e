// A stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: Central
// lists it, but not its play-services-ads-api, so it does not resolve. Ads are not rebuilt: it holds only the members the app calls, and loads no ad.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.List;

/** An Ad Manager ad request; the builder takes the targeting the app sets and the request carries none of it. */
public final class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static final class Builder {

        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            return this;
        }

        public Builder addKeyword(String keyword) {
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
