/*
 * Builds GetAdViewShippingUseCase for Dagger from a GetAvailableShippingTypesUseCase and a Boolean
 * marked with the IsUserLoggedIn qualifier named in the metadata. get() resolves the
 * shipping-types use case immediately but passes the Boolean Provider itself, so the use case can
 * read the login flag later rather than being fixed to its value at construction.
 */
package fr.ixvator.libraries.adviewshared.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getavailableshippingtypes.GetAvailableShippingTypesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class GetAdViewShippingUseCase_Factory implements Factory<GetAdViewShippingUseCase> {
  public final Provider<GetAvailableShippingTypesUseCase> getAvailableShippingTypeUseCaseProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public GetAdViewShippingUseCase_Factory(
      Provider<GetAvailableShippingTypesUseCase> getAvailableShippingTypeUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.getAvailableShippingTypeUseCaseProvider = getAvailableShippingTypeUseCaseProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public GetAdViewShippingUseCase get() {
    // Not calling isUserLoggedInProvider.get() here is what lets the use case see a login state
    // that changes after it was created, provided the provider returns a current value.
    return newInstance(getAvailableShippingTypeUseCaseProvider.get(), isUserLoggedInProvider);
  }

  public static GetAdViewShippingUseCase_Factory create(
      Provider<GetAvailableShippingTypesUseCase> getAvailableShippingTypeUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new GetAdViewShippingUseCase_Factory(getAvailableShippingTypeUseCaseProvider, isUserLoggedInProvider);
  }

  public static GetAdViewShippingUseCase newInstance(
      GetAvailableShippingTypesUseCase getAvailableShippingTypesUseCase,
      Provider<Boolean> isUserLoggedIn) {
    return new GetAdViewShippingUseCase(getAvailableShippingTypesUseCase, isUserLoggedIn);
  }
}
