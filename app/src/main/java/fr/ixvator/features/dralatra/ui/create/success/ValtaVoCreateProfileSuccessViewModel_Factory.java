/*
 * Builds ValtaVoCreateProfileSuccessViewModel objects for Dagger. The constructor, or the static
 * create, stores two providers. Each get call draws a SavedStateHandle and a CoroutineDispatcher
 * from them and passes both to newInstance. The dispatcher binding is qualified by the Dispatcher
 * annotation named in the qualifier metadata, so it must be bound under that qualifier.
 */
package fr.ixvator.features.dralatra.ui.create.success;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class ValtaVoCreateProfileSuccessViewModel_Factory implements Factory<ValtaVoCreateProfileSuccessViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the dispatcher the view model is built with; which dispatcher comes back depends on
   * how the qualified binding is declared.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ValtaVoCreateProfileSuccessViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ValtaVoCreateProfileSuccessViewModel get() {
    // The providers are asked again on every call rather than once at construction, so each new
    // view model gets whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the two providers and resolves nothing yet, so it can be called before any handle
   * or dispatcher exists.
   */
  public static ValtaVoCreateProfileSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ValtaVoCreateProfileSuccessViewModel_Factory(savedStateHandleProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must match the view model constructor, handle first and dispatcher second,
   * or the call will not compile.
   */
  public static ValtaVoCreateProfileSuccessViewModel newInstance(
      SavedStateHandle savedStateHandle, CoroutineDispatcher ioDispatcher) {
    return new ValtaVoCreateProfileSuccessViewModel(savedStateHandle, ioDispatcher);
  }
}
