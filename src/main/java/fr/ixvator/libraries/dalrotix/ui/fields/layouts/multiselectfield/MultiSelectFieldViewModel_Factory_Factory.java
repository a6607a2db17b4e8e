/*
 * Builds MultiSelectFieldViewModel.Factory objects from an AdDeposit. get() asks the provider for
 * the AdDeposit and passes it to newInstance, which constructs a new factory on every call.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.multiselectfield;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultiSelectFieldViewModel_Factory_Factory implements Factory<MultiSelectFieldViewModel.Factory> {
  public final Provider<AdDeposit> adDepositProvider;

  public MultiSelectFieldViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider) {
    this.adDepositProvider = adDepositProvider;
  }

  @Override
  public MultiSelectFieldViewModel.Factory get() {
    // Each call yields a distinct factory, even when the provider returns the same AdDeposit.
    return newInstance(adDepositProvider.get());
  }

  public static MultiSelectFieldViewModel_Factory_Factory create(
      Provider<AdDeposit> adDepositProvider) {
    return new MultiSelectFieldViewModel_Factory_Factory(adDepositProvider);
  }

  /**
   * Lets callers build the factory from an AdDeposit they already hold, without any provider.
   */
  public static MultiSelectFieldViewModel.Factory newInstance(AdDeposit adDeposit) {
    return new MultiSelectFieldViewModel.Factory(adDeposit);
  }
}
