/*
 * Builds a MessagingInterceptor from an app version string and a provider of the SDK version
 * string. get() reads the version name itself but passes the SDK version provider on unread, so
 * the interceptor decides when, and how often, that second value is read.
 */
package fr.ixvator.repositories.messaging.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and get() always goes through newInstance, which calls the constructor, so
 * every get() returns a new interceptor.
 */
@ScopeMetadata
@QualifierMetadata({
        "fr.ixvator.common.android.injection.AppVersionName",
        "fr.ixvator.repositories.messaging.network.MessagingSdkVersion"
})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingInterceptor_Factory implements Factory<MessagingInterceptor> {
    public final Provider<String> appVersionNameProvider;

    public final Provider<String> sdkVersionProvider;

    public MessagingInterceptor_Factory(Provider<String> appVersionNameProvider,
            Provider<String> sdkVersionProvider) {
        this.appVersionNameProvider = appVersionNameProvider;
        this.sdkVersionProvider = sdkVersionProvider;
    }

    @Override
    public MessagingInterceptor get() {
        // The app version name is read again on each get(), so two interceptors can hold different
        // names if the provider returns different strings.
        return newInstance(appVersionNameProvider.get(), sdkVersionProvider);
    }

    public static MessagingInterceptor_Factory create(Provider<String> appVersionNameProvider,
            Provider<String> sdkVersionProvider) {
        return new MessagingInterceptor_Factory(appVersionNameProvider, sdkVersionProvider);
    }

    // This static entry skips the app version provider, so a caller that already has the version
    // name can build the interceptor directly.
    public static MessagingInterceptor newInstance(String appVersionName,
            Provider<String> sdkVersionProvider) {
        return new MessagingInterceptor(appVersionName, sdkVersionProvider);
    }
}
