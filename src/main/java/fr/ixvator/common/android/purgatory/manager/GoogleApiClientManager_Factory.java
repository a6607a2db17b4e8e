/*
 * Dagger factory that builds GoogleApiClientManager from a Context provider. Each get() call pulls
 * a Context and calls the constructor through newInstance, so the factory itself returns a new
 * manager on every call.
 */
package fr.ixvator.common.android.purgatory.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleApiClientManager_Factory implements Factory<GoogleApiClientManager> {
  private final Provider<Context> contextProvider;

  public GoogleApiClientManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClientManager get() {
    // The Context is read from the provider at each call, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static GoogleApiClientManager_Factory create(Provider<Context> contextProvider) {
    return new GoogleApiClientManager_Factory(contextProvider);
  }

  public static GoogleApiClientManager newInstance(Context context) {
    return new GoogleApiClientManager(context);
  }
}
