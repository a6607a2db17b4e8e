/*
 * Builds AreaCodeSelectorViewModel instances from two injected dependencies plus a
 * SavedStateHandle that the caller passes in at creation time. The two providers are stored and
 * resolved inside each get call, so every ViewModel takes whatever string provider and dispatcher
 * they yield at that moment. The qualifier metadata names the Dispatcher qualifier used for the
 * dispatcher dependency.
 */
package fr.ixvator.libraries.areacodeselector;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.string.StringProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AreaCodeSelectorViewModel_Factory {
  public final Provider<StringProvider> stringProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public AreaCodeSelectorViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.stringProvider = stringProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  // Resolves each provider once per call and inserts the handle between them to match the
  // constructor's argument order.
  public AreaCodeSelectorViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(stringProvider.get(), savedStateHandle, defaultDispatcherProvider.get());
  }

  public static AreaCodeSelectorViewModel_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AreaCodeSelectorViewModel_Factory(stringProvider, defaultDispatcherProvider);
  }

  // Takes resolved values directly, skipping the providers, for callers that already hold the
  // dependencies.
  public static AreaCodeSelectorViewModel newInstance(StringProvider stringProvider,
      SavedStateHandle savedStateHandle, CoroutineDispatcher defaultDispatcher) {
    return new AreaCodeSelectorViewModel(stringProvider, savedStateHandle, defaultDispatcher);
  }
}
