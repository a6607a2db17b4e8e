/*
 * Injects the factory field of P2PDealSentConfirmationModalFragment. injectMembers pulls a
 * P2PDealSentConfirmationViewModel.Factory from the provider and passes it to the static setter,
 * which assigns the field.
 */
package fr.ixvator.features.p2pdealsentconfirmation;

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
public final class P2PDealSentConfirmationModalFragment_MembersInjector implements MembersInjector<P2PDealSentConfirmationModalFragment> {
  // Source of the sent-confirmation view-model factory; it is consulted once for each injection.
  private final Provider<P2PDealSentConfirmationViewModel.Factory> factoryProvider;

  public P2PDealSentConfirmationModalFragment_MembersInjector(
      Provider<P2PDealSentConfirmationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<P2PDealSentConfirmationModalFragment> create(
      Provider<P2PDealSentConfirmationViewModel.Factory> factoryProvider) {
    return new P2PDealSentConfirmationModalFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(P2PDealSentConfirmationModalFragment instance) {
    // Each call fetches a fresh value from the provider, so injecting again overwrites the earlier
    // factory.
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the field directly, so the fragment's factory field cannot be private.
  @InjectedFieldSignature("fr.ixvator.features.p2pdealsentconfirmation.P2PDealSentConfirmationModalFragment.factory")
  public static void injectFactory(P2PDealSentConfirmationModalFragment instance,
      P2PDealSentConfirmationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
