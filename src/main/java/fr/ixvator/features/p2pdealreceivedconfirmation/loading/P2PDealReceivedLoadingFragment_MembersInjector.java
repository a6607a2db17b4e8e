/*
 * Injects the factory field of P2PDealReceivedLoadingFragment. injectMembers asks the provider for
 * a view-model factory and passes it to the static setter, which writes the field directly.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation.loading;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PDealReceivedLoadingFragment_MembersInjector implements MembersInjector<P2PDealReceivedLoadingFragment> {
  // Source of the loading view-model factory, called once for each injectMembers call.
  private final Provider<P2PDealReceivedLoadingViewModel.Factory> factoryProvider;

  public P2PDealReceivedLoadingFragment_MembersInjector(
      Provider<P2PDealReceivedLoadingViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<P2PDealReceivedLoadingFragment> create(
      Provider<P2PDealReceivedLoadingViewModel.Factory> factoryProvider) {
    return new P2PDealReceivedLoadingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(P2PDealReceivedLoadingFragment instance) {
    // Each injection fetches a factory from the provider, so repeating the injection replaces the
    // field's value.
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the field directly, so the fragment's factory field must be visible within this
  // package.
  @InjectedFieldSignature("fr.ixvator.features.p2pdealreceivedconfirmation.loading.P2PDealReceivedLoadingFragment.factory")
  public static void injectFactory(P2PDealReceivedLoadingFragment instance,
      P2PDealReceivedLoadingViewModel.Factory factory) {
    instance.factory = factory;
  }
}
