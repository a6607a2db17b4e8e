/*
 * Supplies AccengageManager objects to Dagger by taking a Context from applicationContextProvider
 * on each get() call and passing it to newAccengageManager, which calls the constructor.
 */
package fr.ixvator.notification.accengage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccengageManager_Factory implements Factory<AccengageManager> {
  private final Provider<Context> applicationContextProvider;

  public AccengageManager_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AccengageManager get() {
    return newAccengageManager(applicationContextProvider.get());
  }

  public static AccengageManager_Factory create(Provider<Context> applicationContextProvider) {
    return new AccengageManager_Factory(applicationContextProvider);
  }

  /**
   * Static so callers already holding a Context can build the manager directly; get() goes through
   * the same path.
   */
  public static AccengageManager newAccengageManager(Context applicationContext) {
    return new AccengageManager(applicationContext);
  }
}
