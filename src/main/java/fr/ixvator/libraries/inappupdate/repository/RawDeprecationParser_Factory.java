/*
 * Produces RawDeprecationParser objects, each given a coroutine dispatcher selected by the
 * Dispatcher qualifier recorded in the metadata. No scope is recorded, so every get() resolves the
 * dispatcher provider again and constructs a separate parser through newInstance.
 */
package fr.ixvator.libraries.inappupdate.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class RawDeprecationParser_Factory implements Factory<RawDeprecationParser> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RawDeprecationParser_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RawDeprecationParser get() {
    return newInstance(dispatcherProvider.get());
  }

  public static RawDeprecationParser_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RawDeprecationParser_Factory(dispatcherProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a dispatcher; it
  // adds no checks, so a null dispatcher is passed straight to the constructor.
  public static RawDeprecationParser newInstance(CoroutineDispatcher dispatcher) {
    return new RawDeprecationParser(dispatcher);
  }
}
