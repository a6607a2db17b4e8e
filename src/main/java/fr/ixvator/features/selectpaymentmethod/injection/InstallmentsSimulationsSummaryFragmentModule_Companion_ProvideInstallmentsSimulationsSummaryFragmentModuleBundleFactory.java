/*
 * Supplies the nullable Bundle tied to an InstallmentsSimulationsSummaryFragment. The factory
 * holds only a fragment provider. Each get() takes a fragment from that provider and passes it to
 * InstallmentsSimulationsSummaryFragmentModule's companion, which produces the Bundle. create() is
 * the static entry point that generated components use to build the factory. The static provide
 * method exposes the same delegation directly.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsSimulationsSummaryFragmentModule_Companion_ProvideInstallmentsSimulationsSummaryFragmentModuleBundleFactory implements Factory<Bundle> {
  // Final and set once in the constructor. It is the factory's only state and is queried on every
  // get() call.
  private final Provider<InstallmentsSimulationsSummaryFragment> fragmentProvider;

  public InstallmentsSimulationsSummaryFragmentModule_Companion_ProvideInstallmentsSimulationsSummaryFragmentModuleBundleFactory(
      Provider<InstallmentsSimulationsSummaryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // Nothing is memoised here: two get() calls ask the provider twice and invoke the companion
    // method twice.
    return provideInstallmentsSimulationsSummaryFragmentModuleBundle(fragmentProvider.get());
  }

  public static InstallmentsSimulationsSummaryFragmentModule_Companion_ProvideInstallmentsSimulationsSummaryFragmentModuleBundleFactory create(
      Provider<InstallmentsSimulationsSummaryFragment> fragmentProvider) {
    return new InstallmentsSimulationsSummaryFragmentModule_Companion_ProvideInstallmentsSimulationsSummaryFragmentModuleBundleFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideInstallmentsSimulationsSummaryFragmentModuleBundle(
      InstallmentsSimulationsSummaryFragment fragment) {
    // Bundle construction is left entirely to the companion. A null result passes through as is,
    // which is why get() is marked @Nullable.
    return InstallmentsSimulationsSummaryFragmentModule.Companion.provideInstallmentsSimulationsSummaryFragmentModuleBundle(fragment);
  }
}
