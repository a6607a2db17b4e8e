/*
 * Produces KycStateViewModel.EscrowFactory instances around a lazy view model. The view-model
 * provider is wrapped in DoubleCheck.lazy, so no view model is built until the Lazy is first read,
 * and that same Lazy then returns the instance it built.
 */
package fr.ixvator.kyc.ui.escrow.securepayment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class KycStateViewModel_EscrowFactory_Factory implements Factory<KycStateViewModel.EscrowFactory> {
  private final Provider<KycStateViewModel> vmProvider;

  public KycStateViewModel_EscrowFactory_Factory(Provider<KycStateViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  @Override
  public KycStateViewModel.EscrowFactory get() {
    // A new Lazy is made on each get, so two EscrowFactory instances never share one Lazy.
    return newInstance(DoubleCheck.lazy(vmProvider));
  }

  public static KycStateViewModel_EscrowFactory_Factory create(
      Provider<KycStateViewModel> vmProvider) {
    return new KycStateViewModel_EscrowFactory_Factory(vmProvider);
  }

  public static KycStateViewModel.EscrowFactory newInstance(Lazy<KycStateViewModel> vm) {
    return new KycStateViewModel.EscrowFactory(vm);
  }
}
