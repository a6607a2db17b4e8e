/*
 * Builds DralaTraDeleteLinkViewModel instances for Dagger from one provider of the link-deletion
 * use case. The provider is stored by the constructor or by create. Each get call reads it once
 * and passes the value to newInstance, which calls the view-model constructor. newInstance can
 * also be called with a use case supplied directly.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.valtavo.DeleteTenantLandlordLinkUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DralaTraDeleteLinkViewModel_Factory implements Factory<DralaTraDeleteLinkViewModel> {
  private final Provider<DeleteTenantLandlordLinkUseCase> deleteTenantLandlordLinkUseCaseProvider;

  public DralaTraDeleteLinkViewModel_Factory(
      Provider<DeleteTenantLandlordLinkUseCase> deleteTenantLandlordLinkUseCaseProvider) {
    this.deleteTenantLandlordLinkUseCaseProvider = deleteTenantLandlordLinkUseCaseProvider;
  }

  @Override
  public DralaTraDeleteLinkViewModel get() {
    // The provider is queried on every get call, not cached.
    return newInstance(deleteTenantLandlordLinkUseCaseProvider.get());
  }

  public static DralaTraDeleteLinkViewModel_Factory create(
      Provider<DeleteTenantLandlordLinkUseCase> deleteTenantLandlordLinkUseCaseProvider) {
    return new DralaTraDeleteLinkViewModel_Factory(deleteTenantLandlordLinkUseCaseProvider);
  }

  public static DralaTraDeleteLinkViewModel newInstance(
      DeleteTenantLandlordLinkUseCase deleteTenantLandlordLinkUseCase) {
    return new DralaTraDeleteLinkViewModel(deleteTenantLandlordLinkUseCase);
  }
}
