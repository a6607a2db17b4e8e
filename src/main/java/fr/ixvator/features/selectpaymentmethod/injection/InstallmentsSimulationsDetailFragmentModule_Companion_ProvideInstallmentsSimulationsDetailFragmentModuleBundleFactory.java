/*
 * Exposes the Bundle of an InstallmentsSimulationsDetailFragment as a nullable dependency. get()
 * fetches the fragment from its provider when it is called and forwards it to the companion
 * provider method of InstallmentsSimulationsDetailFragmentModule. The static create() wraps a
 * provider in a new factory. The static provide method lets callers reach the same logic without a
 * factory instance.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsSimulationsDetailFragmentModule_Companion_ProvideInstallmentsSimulationsDetailFragmentModuleBundleFactory implements Factory<Bundle> {
  // Held for the factory's whole lifetime and read on each get(), so every request sees whatever
  // fragment the provider yields at that moment.
  private final Provider<InstallmentsSimulationsDetailFragment> fragmentProvider;

  public InstallmentsSimulationsDetailFragmentModule_Companion_ProvideInstallmentsSimulationsDetailFragmentModuleBundleFactory(
      Provider<InstallmentsSimulationsDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // Two steps happen here: the fragment is resolved first, then it is turned into a Bundle. A
    // failure in the provider therefore surfaces before any Bundle logic runs.
    return provideInstallmentsSimulationsDetailFragmentModuleBundle(fragmentProvider.get());
  }

  public static InstallmentsSimulationsDetailFragmentModule_Companion_ProvideInstallmentsSimulationsDetailFragmentModuleBundleFactory create(
      Provider<InstallmentsSimulationsDetailFragment> fragmentProvider) {
    return new InstallmentsSimulationsDetailFragmentModule_Companion_ProvideInstallmentsSimulationsDetailFragmentModuleBundleFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideInstallmentsSimulationsDetailFragmentModuleBundle(
      InstallmentsSimulationsDetailFragment fragment) {
    // Whatever the companion returns, including null, goes back to the caller unchanged.
    return InstallmentsSimulationsDetailFragmentModule.Companion.provideInstallmentsSimulationsDetailFragmentModuleBundle(fragment);
  }
}
