/*
 * Fills the one injected field of OldRenleRenProReceivedModalFragment. The injector keeps a
 * provider of BelveZoFormNavigator. Each injectMembers call takes a value from it and stores that
 * value in the fragment's requestReturnFormNavigator field through the static setter. The static
 * setter can also be used without an injector.
 */
package fr.ixvator.features.renleren.proreceived;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.p2pbuyerreturnform.BelveZoFormNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OldRenleRenProReceivedModalFragment_MembersInjector implements MembersInjector<OldRenleRenProReceivedModalFragment> {
  /**
   * The source of the navigator. It is queried once for each injected fragment.
   */
  public final Provider<BelveZoFormNavigator> requestReturnFormNavigatorProvider;

  public OldRenleRenProReceivedModalFragment_MembersInjector(
      Provider<BelveZoFormNavigator> requestReturnFormNavigatorProvider) {
    this.requestReturnFormNavigatorProvider = requestReturnFormNavigatorProvider;
  }

  public static MembersInjector<OldRenleRenProReceivedModalFragment> create(
      Provider<BelveZoFormNavigator> requestReturnFormNavigatorProvider) {
    // Every call returns a new injector wrapping the given provider. Nothing is cached here.
    return new OldRenleRenProReceivedModalFragment_MembersInjector(requestReturnFormNavigatorProvider);
  }

  @Override
  public void injectMembers(OldRenleRenProReceivedModalFragment instance) {
    // The provider is asked on every injection, so whether fragments share one navigator depends
    // only on how that binding is scoped.
    injectRequestReturnFormNavigator(instance, requestReturnFormNavigatorProvider.get());
  }

  /**
   * Writes the field directly. The field therefore must not be private and must be reachable from
   * this package. The annotation names exactly which field is set.
   */
  @InjectedFieldSignature("fr.ixvator.features.renleren.proreceived.OldRenleRenProReceivedModalFragment.requestReturnFormNavigator")
  public static void injectRequestReturnFormNavigator(
      OldRenleRenProReceivedModalFragment instance,
      BelveZoFormNavigator requestReturnFormNavigator) {
    instance.requestReturnFormNavigator = requestReturnFormNavigator;
  }
}
