/*
 * Dagger factory that builds ActivitySectorLocalDataSource from an IoDispatcher-qualified
 * coroutine dispatcher and the Application. The two providers are held as fields. Each get call
 * fetches the dispatcher, then the application, and forwards them to newInstance, which runs the
 * constructor. The Singleton scope metadata describes the binding, yet this factory keeps no
 * instance of its own, so repeated get calls yield distinct objects.
 */
package fr.ixvator.repositories.activitysector.datasource;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivitySectorLocalDataSource_Factory implements Factory<ActivitySectorLocalDataSource> {
  private final Provider<CoroutineDispatcher> ioProvider;

  // The Application serves here as the Android context available to the data source.
  private final Provider<Application> applicationProvider;

  public ActivitySectorLocalDataSource_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<Application> applicationProvider) {
    this.ioProvider = ioProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivitySectorLocalDataSource get() {
    return newInstance(ioProvider.get(), applicationProvider.get());
  }

  public static ActivitySectorLocalDataSource_Factory create(
      Provider<CoroutineDispatcher> ioProvider, Provider<Application> applicationProvider) {
    return new ActivitySectorLocalDataSource_Factory(ioProvider, applicationProvider);
  }

  // Usable without any providers, and it is also the method get relies on, so a change to the
  // constructor's parameters must be made here as well.
  public static ActivitySectorLocalDataSource newInstance(CoroutineDispatcher io,
      Application application) {
    return new ActivitySectorLocalDataSource(io, application);
  }
}
