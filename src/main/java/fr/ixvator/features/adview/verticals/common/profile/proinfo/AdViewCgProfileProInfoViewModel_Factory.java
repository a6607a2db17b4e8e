/*
 * Builds AdViewCgProfileProInfoViewModel with assisted injection, where the caller passes a
 * SavedStateHandle at creation time and the pro-profile use case and dynamic ad store come from
 * providers. It does not implement Dagger's Factory interface because its get needs that extra
 * argument. The Factory_Impl class in this package calls get on the caller's behalf.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adviewshared.usecases.GetAdViewProProfileUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewCgProfileProInfoViewModel_Factory {
  /**
   * Resolved on each get call, so every view model built here asks this provider again.
   */
  public final Provider<GetAdViewProProfileUseCase> adViewProProfileUseCaseProvider;

  public final Provider<AdViewDynamicAdStore> adViewDynamicStoreProvider;

  public AdViewCgProfileProInfoViewModel_Factory(
      Provider<GetAdViewProProfileUseCase> adViewProProfileUseCaseProvider,
      Provider<AdViewDynamicAdStore> adViewDynamicStoreProvider) {
    this.adViewProProfileUseCaseProvider = adViewProProfileUseCaseProvider;
    this.adViewDynamicStoreProvider = adViewDynamicStoreProvider;
  }

  /**
   * The SavedStateHandle passed in is forwarded unchanged as the first constructor argument; only
   * the other two parts come from the graph.
   */
  public AdViewCgProfileProInfoViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, adViewProProfileUseCaseProvider.get(), adViewDynamicStoreProvider.get());
  }

  public static AdViewCgProfileProInfoViewModel_Factory create(
      Provider<GetAdViewProProfileUseCase> adViewProProfileUseCaseProvider,
      Provider<AdViewDynamicAdStore> adViewDynamicStoreProvider) {
    return new AdViewCgProfileProInfoViewModel_Factory(adViewProProfileUseCaseProvider, adViewDynamicStoreProvider);
  }

  /**
   * Parameter order mirrors the view-model constructor: state handle, then use case, then store.
   */
  public static AdViewCgProfileProInfoViewModel newInstance(SavedStateHandle stateHandle,
      GetAdViewProProfileUseCase adViewProProfileUseCase,
      AdViewDynamicAdStore adViewDynamicStore) {
    return new AdViewCgProfileProInfoViewModel(stateHandle, adViewProProfileUseCase, adViewDynamicStore);
  }
}
