/*
 * Fills the injected field of a TransactionCancellationActivity after it has been created. create
 * wraps a provider of P2PCancellationReasonNavigator in a new injector. injectMembers asks the
 * provider for a navigator on each call and stores it through the static
 * injectP2pCancellationReasonNavigator, which can also be called directly with a value in hand.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2pcancellationreason.P2PCancellationReasonNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class TransactionCancellationActivity_MembersInjector implements MembersInjector<TransactionCancellationActivity> {
  public final Provider<P2PCancellationReasonNavigator> p2pCancellationReasonNavigatorProvider;

  public TransactionCancellationActivity_MembersInjector(
      Provider<P2PCancellationReasonNavigator> p2pCancellationReasonNavigatorProvider) {
    this.p2pCancellationReasonNavigatorProvider = p2pCancellationReasonNavigatorProvider;
  }

  public static MembersInjector<TransactionCancellationActivity> create(
      Provider<P2PCancellationReasonNavigator> p2pCancellationReasonNavigatorProvider) {
    return new TransactionCancellationActivity_MembersInjector(p2pCancellationReasonNavigatorProvider);
  }

  @Override
  public void injectMembers(TransactionCancellationActivity instance) {
    // A navigator is fetched from the provider each time an instance is injected, so two
    // activities may receive different navigators.
    injectP2pCancellationReasonNavigator(instance, p2pCancellationReasonNavigatorProvider.get());
  }

  // The annotation names the target field by its full path, so renaming or moving the field
  // requires regenerating this class.
  @InjectedFieldSignature("fr.ixvator.p2pavailabilityconfirmation.TransactionCancellationActivity.p2pCancellationReasonNavigator")
  public static void injectP2pCancellationReasonNavigator(
      TransactionCancellationActivity instance,
      P2PCancellationReasonNavigator p2pCancellationReasonNavigator) {
    // Direct field write, so the field must stay visible to this package; a private field would
    // break this assignment.
    instance.p2pCancellationReasonNavigator = p2pCancellationReasonNavigator;
  }
}
