/*
 * Supplies AdViewStatusViewModel.Factory objects to Dagger. The constructor stores three
 * providers, and get() resolves an AdViewDynamicAdStore, a HasAdAlreadyBeenContactedUseCase and a
 * GetCgAdStatus from them. It passes those three values to newInstance, which calls the nested
 * Factory's constructor. The result is that nested Factory, not a view model, and
 * AdViewStatusFragment_MembersInjector receives such a Factory through its own provider.
 */
package fr.ixvator.features.adview.verticals.common.status;

import com.fenlelia.libraries.cgaddetailrules.adstatus.GetCgAdStatus;
import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AdViewStatusViewModel_Factory_Factory implements Factory<AdViewStatusViewModel.Factory> {
  // Each provider is read again on every get() call, so whether two Factory instances share these
  // dependencies depends on how the binding behind each provider is set up.
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public final Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider;

  public final Provider<GetCgAdStatus> getCgAdStatusProvider;

  public AdViewStatusViewModel_Factory_Factory(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<GetCgAdStatus> getCgAdStatusProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
    this.hasAdAlreadyBeenContactedUseCaseProvider = hasAdAlreadyBeenContactedUseCaseProvider;
    this.getCgAdStatusProvider = getCgAdStatusProvider;
  }

  @Override
  public AdViewStatusViewModel.Factory get() {
    // Providers are resolved left to right in constructor-argument order. A provider that throws
    // stops the call before any Factory is built.
    return newInstance(adViewDynamicAdStoreProvider.get(), hasAdAlreadyBeenContactedUseCaseProvider.get(), getCgAdStatusProvider.get());
  }

  public static AdViewStatusViewModel_Factory_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<GetCgAdStatus> getCgAdStatusProvider) {
    return new AdViewStatusViewModel_Factory_Factory(adViewDynamicAdStoreProvider, hasAdAlreadyBeenContactedUseCaseProvider, getCgAdStatusProvider);
  }

  // Static entry that skips the providers, for callers that already hold all three dependencies.
  // The values go to the Factory constructor in the order received.
  public static AdViewStatusViewModel.Factory newInstance(
      AdViewDynamicAdStore adViewDynamicAdStore,
      HasAdAlreadyBeenContactedUseCase hasAdAlreadyBeenContactedUseCase,
      GetCgAdStatus getCgAdStatus) {
    return new AdViewStatusViewModel.Factory(adViewDynamicAdStore, hasAdAlreadyBeenContactedUseCase, getCgAdStatus);
  }
}
