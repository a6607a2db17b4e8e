/*
 * Builds OldValtaVoCreateProfileSuccessViewModel instances for Hilt, supplying its one constructor
 * argument, a CoroutineDispatcher, from a Provider kept since construction; get() resolves that
 * provider and hands the value to newInstance, so each call yields a new view model.
 */
package fr.ixvator.features.dralatra.ui.create.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names the Dispatcher qualifier, so the dispatcher fed in here is the
 * qualified binding rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class OldValtaVoCreateProfileSuccessViewModel_Factory implements Factory<OldValtaVoCreateProfileSuccessViewModel> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OldValtaVoCreateProfileSuccessViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OldValtaVoCreateProfileSuccessViewModel get() {
    // The provider is asked again on every call, so whether view models share one dispatcher
    // depends on that provider's scope.
    return newInstance(ioDispatcherProvider.get());
  }

  public static OldValtaVoCreateProfileSuccessViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OldValtaVoCreateProfileSuccessViewModel_Factory(ioDispatcherProvider);
  }

  public static OldValtaVoCreateProfileSuccessViewModel newInstance(
      CoroutineDispatcher ioDispatcher) {
    return new OldValtaVoCreateProfileSuccessViewModel(ioDispatcher);
  }
}
