/*
 * Fills two fields of a PartAdsActivity for Dagger: the dispatching injector and the search use
 * case. Each injectMembers call asks both providers for a value. Whether an activity gets a shared
 * or a fresh instance therefore depends on how those providers are bound. The static setters let
 * other Dagger code assign one field without this object.
 */
package fr.ixvator.features.partads;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.usecases.search.SearchUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PartAdsActivity_MembersInjector implements MembersInjector<PartAdsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  public PartAdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SearchUseCase> searchUseCaseProvider) {
    this.injectorProvider = injectorProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  public static MembersInjector<PartAdsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SearchUseCase> searchUseCaseProvider) {
    return new PartAdsActivity_MembersInjector(injectorProvider, searchUseCaseProvider);
  }

  @Override
  public void injectMembers(PartAdsActivity instance) {
    // The injector is set before the search use case. Each get() runs at injection time, not when
    // this injector is constructed.
    injectInjector(instance, injectorProvider.get());
    injectSearchUseCase(instance, searchUseCaseProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.partads.PartAdsActivity.injector")
  public static void injectInjector(PartAdsActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // This writes the field from another class, so the field cannot be private, and it stays unset
    // until injectMembers runs.
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.features.partads.PartAdsActivity.searchUseCase")
  public static void injectSearchUseCase(PartAdsActivity instance, SearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }
}
