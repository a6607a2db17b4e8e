/*
 * Injects a HowItWorksAndFeesViewModel.Factory into a HowItWorksAndFeesDialogFragment.
 * injectMembers takes one factory from the provider and hands it to injectViewModelFactory, which
 * writes it into the fragment's viewModelFactory field; that field is only set once injectMembers
 * has run on the instance.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.vehicleiseligiblep2p;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HowItWorksAndFeesDialogFragment_MembersInjector implements MembersInjector<HowItWorksAndFeesDialogFragment> {
  private final Provider<HowItWorksAndFeesViewModel.Factory> viewModelFactoryProvider;

  public HowItWorksAndFeesDialogFragment_MembersInjector(
      Provider<HowItWorksAndFeesViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HowItWorksAndFeesDialogFragment> create(
      Provider<HowItWorksAndFeesViewModel.Factory> viewModelFactoryProvider) {
    return new HowItWorksAndFeesDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HowItWorksAndFeesDialogFragment instance) {
    // The provider is asked on each call, so injecting two fragments may give them the same
    // factory or different ones, depending on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.dalrotix.ui.fields.layouts.vehicleiseligiblep2p.HowItWorksAndFeesDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(HowItWorksAndFeesDialogFragment instance,
      HowItWorksAndFeesViewModel.Factory viewModelFactory) {
    // Direct field write, so viewModelFactory must be visible from this package and not final; any
    // earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
