/*
 * Supplies a Bundle for the installments simulations detail screen. It asks its provider for the
 * detail fragment and passes that fragment to the module companion's provide method. The instance
 * path (get) and the static provide method both end in that same companion call. No Bundle is
 * cached, so each get asks the companion again.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsDetailFragmentModule_Companion_ProvideInstallmentsSimulationsDetailFragmentModuleBundleFactory implements Factory<Bundle> {
  /**
   * Resolved afresh on every get call; this factory never holds the fragment itself.
   */
  public final Provider<InstallmentsSimulationsDetailFragment> fragmentProvider;

  public InstallmentsSimulationsDetailFragmentModule_Companion_ProvideInstallmentsSimulationsDetailFragmentModuleBundleFactory(
      Provider<InstallmentsSimulationsDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Returns whatever the companion returns for the fragment, which is marked nullable, so code
   * receiving this Bundle must allow for null.
   */
  @Override
  @Nullable
  public Bundle get() {
    return provideInstallmentsSimulationsDetailFragmentModuleBundle(fragmentProvider.get());
  }

  /**
   * Only stores the provider; the fragment is not requested until get runs.
   */
  public static InstallmentsSimulationsDetailFragmentModule_Companion_ProvideInstallmentsSimulationsDetailFragmentModuleBundleFactory create(
      Provider<InstallmentsSimulationsDetailFragment> fragmentProvider) {
    return new InstallmentsSimulationsDetailFragmentModule_Companion_ProvideInstallmentsSimulationsDetailFragmentModuleBundleFactory(fragmentProvider);
  }

  /**
   * Lets a caller that already holds the fragment skip the provider; the result is exactly what
   * the module companion's method gives for it.
   */
  @Nullable
  public static Bundle provideInstallmentsSimulationsDetailFragmentModuleBundle(
      InstallmentsSimulationsDetailFragment fragment) {
    return InstallmentsSimulationsDetailFragmentModule.Companion.provideInstallmentsSimulationsDetailFragmentModuleBundle(fragment);
  }
}
