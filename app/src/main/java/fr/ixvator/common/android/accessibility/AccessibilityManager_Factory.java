/*
 * Supplies AccessibilityManager instances to Dagger: create wraps an Application provider, and
 * each get call asks that provider for an Application and hands it to newInstance, which calls the
 * constructor directly.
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
    "rawtypes"
})
public final class AccessibilityManager_Factory implements Factory<AccessibilityManager> {
  public final Provider<Application> applicationProvider;

  public AccessibilityManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccessibilityManager get() {
    // No instance is cached here, so every call builds a new AccessibilityManager.
    return newInstance(applicationProvider.get());
  }

  public static AccessibilityManager_Factory create(Provider<Application> applicationProvider) {
    return new AccessibilityManager_Factory(applicationProvider);
  }

  public static AccessibilityManager newInstance(Application application) {
    return new AccessibilityManager(application);
  }
}
