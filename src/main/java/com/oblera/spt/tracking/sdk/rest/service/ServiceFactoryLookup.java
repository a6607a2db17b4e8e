/*
 * Chooses which REST library backs the SDK's services by probing the classpath for marker classes,
 * then builds and caches one ServiceFactory. The public lookupServiceFactory() probes only on its
 * first call and returns the cached factory after that. The package-private overload maps a
 * RestLibraryId straight to a new factory without probing. If neither library is found, the lookup
 * throws a RuntimeException.
 */
package com.oblera.spt.tracking.sdk.rest.service;

import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.rest.service.retrofit1.Retrofit1ServiceFactory;
import com.oblera.spt.tracking.sdk.rest.service.retrofit2.Retrofit2ServiceFactory;

/**
 * Look up the ServiceFactory. Since ServiceFactory is a library specific implementation of a service
 * wrapper, we have to know which library is in use when instantiating the library. To not require
 * the user do this, we look in the classpath for a probe class from each of the supported libraries.
 */
public class ServiceFactoryLookup {
    private final static String TAG = ServiceFactoryLookup.class.getSimpleName();
    /**
     * Stays null until a lookup succeeds. If the probe throws, it remains null, so the next call
     * probes again.
     */
    private static ServiceFactory serviceFactory;

    public static final String RETROFIT1_PROBE_CLASS = "retrofit.RestAdapter";
    public static final String RETROFIT2_PROBE_CLASS = "retrofit2.Call";
    public static final String OKHTTP3_PROBE_CLASS = "okhttp3.OkHttpClient";

    private static final RestLibraryId DEFAULT = RestLibraryId.RETROFIT2;

    private static RestLibraryId chooseLibraryFromClasspath() {
        RestLibraryId library;
        // Retrofit2 counts only when OkHttp3 is also present, and it is checked first. With both
        // Retrofit versions on the classpath, Retrofit2 is chosen.
        if (hasClass(RETROFIT2_PROBE_CLASS)&& hasClass(OKHTTP3_PROBE_CLASS)) {
            SPTLog.d(TAG, "Found Retrofit2");
            library = RestLibraryId.RETROFIT2;
        } else if (hasClass(RETROFIT1_PROBE_CLASS)) {
            SPTLog.d(TAG, "Found Retrofit1");
            library = RestLibraryId.RETROFIT1;
        } else {
            SPTLog.e(TAG,"Could not find a supported REST library");
            throw new RuntimeException("Neither Retrofit1 or Retrofit2 classes found. See README");
        }
        return library;
    }

    private static boolean hasClass(final String className) {
        boolean hasClass;
        try {
            // Passing false only checks that the class can be loaded, so the probe class's static
            // initializers do not run.
            Class.forName(className, false, ServiceFactory.class.getClassLoader());
            hasClass = true;
        } catch (ClassNotFoundException _e) {
            hasClass = false;
        }
        return hasClass;
    }

    public static ServiceFactory lookupServiceFactory() {
        if (serviceFactory == null) {
            serviceFactory = lookupServiceFactory(chooseLibraryFromClasspath());
        }
        return serviceFactory;
    }

    @SuppressWarnings("unchecked")
    static ServiceFactory lookupServiceFactory(RestLibraryId restLibraryId) {
        ServiceFactory factory;
        switch (restLibraryId) {
            case RETROFIT1:
                factory = new Retrofit1ServiceFactory();
                break;
            case RETROFIT2:
                factory = new Retrofit2ServiceFactory();
                break;
            default:
                throw new IllegalArgumentException("Unsupported Rest library");
        }
        return factory;
    }


    public enum RestLibraryId {
        RETROFIT1,
        RETROFIT2;
    }
}
