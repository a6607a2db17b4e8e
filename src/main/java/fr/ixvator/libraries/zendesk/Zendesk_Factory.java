/*
 * Dagger factory that builds a Zendesk from the Application its provider yields; create wraps the
 * provider, and get passes a freshly read provider value to newInstance.
 */
package fr.ixvator.libraries.zendesk;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Zendesk_Factory implements Factory<Zendesk> {
  public final Provider<Application> appProvider;

  public Zendesk_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Zendesk get() {
    // Each call builds a new Zendesk, because the class keeps no instance of its own.
    return newInstance(appProvider.get());
  }

  public static Zendesk_Factory create(Provider<Application> appProvider) {
    return new Zendesk_Factory(appProvider);
  }

  public static Zendesk newInstance(Application app) {
    return new Zendesk(app);
  }
}
