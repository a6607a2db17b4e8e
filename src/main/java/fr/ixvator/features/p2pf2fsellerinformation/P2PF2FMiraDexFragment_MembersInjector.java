/*
 * Sets the fenneRaNavigator field of a P2PF2FMiraDexFragment, typed as
 * SellerTransactionCancellationNavigator, from a Provider fixed at construction. Each
 * injectMembers call asks the provider once and hands the value to the static
 * injectFenneRaNavigator. That method assigns the field directly and can also be called alone with
 * a navigator already at hand.
 */
package fr.ixvator.features.p2pf2fsellerinformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PF2FMiraDexFragment_MembersInjector implements MembersInjector<P2PF2FMiraDexFragment> {
  public final Provider<SellerTransactionCancellationNavigator> fenneRaNavigatorProvider;

  public P2PF2FMiraDexFragment_MembersInjector(
      Provider<SellerTransactionCancellationNavigator> fenneRaNavigatorProvider) {
    this.fenneRaNavigatorProvider = fenneRaNavigatorProvider;
  }

  public static MembersInjector<P2PF2FMiraDexFragment> create(
      Provider<SellerTransactionCancellationNavigator> fenneRaNavigatorProvider) {
    return new P2PF2FMiraDexFragment_MembersInjector(fenneRaNavigatorProvider);
  }

  @Override
  public void injectMembers(P2PF2FMiraDexFragment instance) {
    // Each injection queries the provider anew, so a second call replaces the navigator set by the
    // first.
    injectFenneRaNavigator(instance, fenneRaNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pf2fsellerinformation.P2PF2FMiraDexFragment.fenneRaNavigator")
  public static void injectFenneRaNavigator(P2PF2FMiraDexFragment instance,
      SellerTransactionCancellationNavigator fenneRaNavigator) {
    // Because this is a direct assignment, the field cannot be private.
    instance.fenneRaNavigator = fenneRaNavigator;
  }
}
