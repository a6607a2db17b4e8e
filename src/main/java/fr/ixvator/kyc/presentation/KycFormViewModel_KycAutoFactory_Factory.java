/*
 * Builds KycFormViewModel.KycAutoFactory objects and gives each one a lazy handle to a view model,
 * not a view model itself, so building the factory does not build KycFormViewModel.
 */
package fr.ixvator.kyc.presentation;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class KycFormViewModel_KycAutoFactory_Factory implements Factory<KycFormViewModel.KycAutoFactory> {
  private final Provider<KycFormViewModel> vmProvider;

  public KycFormViewModel_KycAutoFactory_Factory(Provider<KycFormViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  @Override
  public KycFormViewModel.KycAutoFactory get() {
    // DoubleCheck.lazy wraps the provider so the view model is built only when the handle is first
    // read, and that same instance is returned afterwards. Each get makes a new handle, so two
    // KycAutoFactory objects never share a view model.
    return newInstance(DoubleCheck.lazy(vmProvider));
  }

  public static KycFormViewModel_KycAutoFactory_Factory create(
      Provider<KycFormViewModel> vmProvider) {
    return new KycFormViewModel_KycAutoFactory_Factory(vmProvider);
  }

  public static KycFormViewModel.KycAutoFactory newInstance(Lazy<KycFormViewModel> vm) {
    return new KycFormViewModel.KycAutoFactory(vm);
  }
}
