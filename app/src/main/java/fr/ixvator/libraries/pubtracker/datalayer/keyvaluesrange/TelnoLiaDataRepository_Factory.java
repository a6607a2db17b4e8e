/*
 * Builds TelnoLiaDataRepository instances from an Application and a CoroutineScope, and pulls each
 * of them from its Provider only when get() runs. create() wraps the two providers once, and get()
 * resolves them and passes the values to newInstance(), which calls the constructor. The
 * annotations record a singleton scope and a qualifier on one dependency. This class keeps no
 * instance itself, so any reuse comes from whoever holds the factory.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class TelnoLiaDataRepository_Factory implements Factory<TelnoLiaDataRepository> {
  public final Provider<Application> appProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public TelnoLiaDataRepository_Factory(Provider<Application> appProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.appProvider = appProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TelnoLiaDataRepository get() {
    // Java evaluates arguments left to right, so the Application is fetched before the scope.
    return newInstance(appProvider.get(), coroutineScopeProvider.get());
  }

  public static TelnoLiaDataRepository_Factory create(Provider<Application> appProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new TelnoLiaDataRepository_Factory(appProvider, coroutineScopeProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so it can be used
   * without any Provider.
   */
  public static TelnoLiaDataRepository newInstance(Application app,
      CoroutineScope coroutineScope) {
    return new TelnoLiaDataRepository(app, coroutineScope);
  }
}
