/*
 * Supplies a Bundle for the installments simulations summary screen. It fetches the summary
 * fragment from its provider and hands it to the summary module companion's provide method. get
 * and the static provide method share that one companion call. No Bundle is stored, so every get
 * repeats the lookup.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsSummaryFragmentModule_Companion_ProvideInstallmentsSimulationsSummaryFragmentModuleBundleFactory implements Factory<Bundle> {
  /**
   * Asked for the fragment on each get; the fragment is never kept here.
   */
  public final Provider<InstallmentsSimulationsSummaryFragment> fragmentProvider;

  public InstallmentsSimulationsSummaryFragmentModule_Companion_ProvideInstallmentsSimulationsSummaryFragmentModuleBundleFactory(
      Provider<InstallmentsSimulationsSummaryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Passes back the companion's result unchanged; it is marked nullable, so consumers of this
   * Bundle must handle null.
   */
  @Override
  @Nullable
  public Bundle get() {
    return provideInstallmentsSimulationsSummaryFragmentModuleBundle(fragmentProvider.get());
  }

  /**
   * Keeps the provider only; nothing is resolved until get.
   */
  public static InstallmentsSimulationsSummaryFragmentModule_Companion_ProvideInstallmentsSimulationsSummaryFragmentModuleBundleFactory create(
      Provider<InstallmentsSimulationsSummaryFragment> fragmentProvider) {
    return new InstallmentsSimulationsSummaryFragmentModule_Companion_ProvideInstallmentsSimulationsSummaryFragmentModuleBundleFactory(fragmentProvider);
  }

  /**
   * Static entry for a caller that already has the fragment; it returns what the companion method
   * gives for it.
   */
  @Nullable
  public static Bundle provideInstallmentsSimulationsSummaryFragmentModuleBundle(
      InstallmentsSimulationsSummaryFragment fragment) {
    return InstallmentsSimulationsSummaryFragmentModule.Companion.provideInstallmentsSimulationsSummaryFragmentModuleBundle(fragment);
  }
}
