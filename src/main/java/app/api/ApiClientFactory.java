/*
 * Builds an APICommandsSuspend service for a base URL, using a builder that gets a Gson JSON
 * converter and a call factory read from one lazily held client. createFromStoredToken takes the
 * URL from LibertyAds.config and returns null when the config is absent or the URL is null or
 * blank; createApi builds for any URL given.
 */
package app.api;

import app.ads.liberty.LibertyAds;
import app.ads.liberty.LibertyConfig;
import app.obmeno.DefaultValueProvider;
import app.checkout.callback.DashboardSearchMapperState;

import base.LazyValue;

import com.belrevex.commercialsdk.network.core.APICommandsSuspend;
import com.google.gson.Gson;

import converter.JsonConverterFactory;

import http.CollectionWrapper;

import text.StringUtils;

import util.LazyFactory;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ApiClientFactory {
    /**
     * Read through getValue in every createApi call, so each service built here takes its call
     * factory from this one holder.
     */
    public static final LazyValue clientLazy = LazyFactory.create(new DefaultValueProvider(21));

    public static APICommandsSuspend createFromStoredToken() {
        APICommandsSuspend api = null;
        LibertyConfig config = LibertyAds.config;
        String baseUrl = config != null ? config.baseUrl : null;
        if (baseUrl != null && !StringUtils.isBlank(baseUrl)) {
            api = createApi(baseUrl);
        }
        return api;
    }

    public static APICommandsSuspend createApi(String baseUrl) {
        DashboardSearchMapperState builder = new DashboardSearchMapperState();
        builder.baseUrl(baseUrl);
        Gson gson = new Gson();
        JsonConverterFactory adapter = new JsonConverterFactory(gson);
        ((ArrayList) builder.converterFactories).add(adapter);
        CollectionWrapper collectionWrapper = (CollectionWrapper) clientLazy.getValue();
        // A null client stops here with NullPointerException "client == null" before build() runs.
        Objects.requireNonNull(collectionWrapper, "client == null");
        builder.callFactory = collectionWrapper;
        // The converter and call factory must be set before build(), since the created service is
        // made from this builder's state.
        Object service = builder.build().create(APICommandsSuspend.class);
        return (APICommandsSuspend) service;
    }
}
