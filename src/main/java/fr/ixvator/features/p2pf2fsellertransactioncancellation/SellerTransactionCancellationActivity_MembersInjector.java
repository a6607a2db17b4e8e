/*
 * Injects the P2PCancellationReasonNavigator field of SellerTransactionCancellationActivity.
 * create() keeps the navigator provider, and injectMembers() asks it for a navigator on each call
 * before writing it into the activity. The static injector method lets a component assign the
 * field directly without building this object.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation;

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
    "KotlinInternalInJava"
})
public final class SellerTransactionCancellationActivity_MembersInjector implements MembersInjector<SellerTransactionCancellationActivity> {
  public final Provider<P2PCancellationReasonNavigator> p2pCancellationReasonNavigatorProvider;

  public SellerTransactionCancellationActivity_MembersInjector(
      Provider<P2PCancellationReasonNavigator> p2pCancellationReasonNavigatorProvider) {
    this.p2pCancellationReasonNavigatorProvider = p2pCancellationReasonNavigatorProvider;
  }

  public static MembersInjector<SellerTransactionCancellationActivity> create(
      Provider<P2PCancellationReasonNavigator> p2pCancellationReasonNavigatorProvider) {
    return new SellerTransactionCancellationActivity_MembersInjector(p2pCancellationReasonNavigatorProvider);
  }

  @Override
  public void injectMembers(SellerTransactionCancellationActivity instance) {
    // The provider is called on every injection, so two activities share a navigator only if the
    // provider's binding is scoped that way.
    injectP2pCancellationReasonNavigator(instance, p2pCancellationReasonNavigatorProvider.get());
  }

  // The annotation records the fully qualified field name that this method writes.
  @InjectedFieldSignature("fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationActivity.p2pCancellationReasonNavigator")
  public static void injectP2pCancellationReasonNavigator(
      SellerTransactionCancellationActivity instance,
      P2PCancellationReasonNavigator p2pCancellationReasonNavigator) {
    // This is a plain field write, so the field must not be private. It replaces any value that
    // was already set.
    instance.p2pCancellationReasonNavigator = p2pCancellationReasonNavigator;
  }
}
