/*
 * Supplies AccessibilityManagerImpl to Dagger from the Application given by an injected provider.
 * Each get() asks that provider for the Application and builds a new instance. newInstance lets
 * callers that already hold an Application build one directly.
 */
package fr.ixvator.common.android.accessibility;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccessibilityManagerImpl_Factory implements Factory<AccessibilityManagerImpl> {
  public final Provider<Application> applicationProvider;

  public AccessibilityManagerImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccessibilityManagerImpl get() {
    // The Application is requested here, not in the constructor, so the provider is not used until
    // an instance is actually needed.
    return newInstance(applicationProvider.get());
  }

  public static AccessibilityManagerImpl_Factory create(Provider<Application> applicationProvider) {
    return new AccessibilityManagerImpl_Factory(applicationProvider);
  }

  public static AccessibilityManagerImpl newInstance(Application application) {
    return new AccessibilityManagerImpl(application);
  }
}
