/*
 * Makes ValroRixType injectable by passing the SavedStateHandle from its provider to the module's
 * provideGetValroRixType and returning the result. Unlike the factories alongside it, the input
 * here is saved state rather than an implementation class, so the value comes from whatever the
 * module does with that handle.
 */
package fr.ixvator.features.searchfunnels.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchfunnels.ValroRixType;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFunnelsViewModelModule_ProvideGetValroRixTypeFactory implements Factory<ValroRixType> {
  public final SearchFunnelsViewModelModule module;

  public final Provider<SavedStateHandle> handleProvider;

  public SearchFunnelsViewModelModule_ProvideGetValroRixTypeFactory(
      SearchFunnelsViewModelModule module, Provider<SavedStateHandle> handleProvider) {
    this.module = module;
    this.handleProvider = handleProvider;
  }

  @Override
  public ValroRixType get() {
    // The handle is fetched on each call, so a new get() works with the provider's current handle.
    return provideGetValroRixType(module, handleProvider.get());
  }

  public static SearchFunnelsViewModelModule_ProvideGetValroRixTypeFactory create(
      SearchFunnelsViewModelModule module, Provider<SavedStateHandle> handleProvider) {
    return new SearchFunnelsViewModelModule_ProvideGetValroRixTypeFactory(module, handleProvider);
  }

  public static ValroRixType provideGetValroRixType(SearchFunnelsViewModelModule instance,
      SavedStateHandle handle) {
    // A null type from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetValroRixType(handle));
  }
}
