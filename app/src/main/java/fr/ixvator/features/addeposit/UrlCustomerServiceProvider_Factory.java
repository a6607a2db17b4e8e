/*
 * Builds UrlCustomerServiceProvider objects for Dagger from a single Environment dependency. get
 * resolves the environment through the stored provider and passes it to newInstance, so each get
 * call constructs a fresh object. create only wraps the provider and resolves nothing.
 */
package fr.ixvator.features.addeposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Environment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UrlCustomerServiceProvider_Factory implements Factory<UrlCustomerServiceProvider> {
    public final Provider<Environment> environmentProvider;

    public UrlCustomerServiceProvider_Factory(Provider<Environment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public UrlCustomerServiceProvider get() {
        // The environment is looked up when get is called, not when the factory is built.
        return newInstance(environmentProvider.get());
    }

    public static UrlCustomerServiceProvider_Factory create(
            Provider<Environment> environmentProvider) {
        return new UrlCustomerServiceProvider_Factory(environmentProvider);
    }

    public static UrlCustomerServiceProvider newInstance(Environment environment) {
        return new UrlCustomerServiceProvider(environment);
    }
}
