/*
 * Fills the requestReturnFormNavigator field of a RenleRenProReceivedModalFragment with a
 * BelveZoFormNavigator. create or the constructor stores a single provider. injectMembers resolves
 * that provider once per call and forwards the value to the static
 * injectRequestReturnFormNavigator, which assigns the field directly. The fragment cannot rely on
 * that field before injectMembers has run on it.
 */
package fr.ixvator.features.renleren.proreceived;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2pbuyerreturnform.navigator.BelveZoFormNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenleRenProReceivedModalFragment_MembersInjector implements MembersInjector<RenleRenProReceivedModalFragment> {
  public final Provider<BelveZoFormNavigator> requestReturnFormNavigatorProvider;

  public RenleRenProReceivedModalFragment_MembersInjector(
      Provider<BelveZoFormNavigator> requestReturnFormNavigatorProvider) {
    this.requestReturnFormNavigatorProvider = requestReturnFormNavigatorProvider;
  }

  public static MembersInjector<RenleRenProReceivedModalFragment> create(
      Provider<BelveZoFormNavigator> requestReturnFormNavigatorProvider) {
    return new RenleRenProReceivedModalFragment_MembersInjector(requestReturnFormNavigatorProvider);
  }

  // Each call asks the provider again, so injecting the same fragment twice may replace the field
  // with another instance, depending on how the navigator is bound.
  @Override
  public void injectMembers(RenleRenProReceivedModalFragment instance) {
    injectRequestReturnFormNavigator(instance, requestReturnFormNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.renleren.proreceived.RenleRenProReceivedModalFragment.requestReturnFormNavigator")
  public static void injectRequestReturnFormNavigator(
      RenleRenProReceivedModalFragment instance,
      BelveZoFormNavigator requestReturnFormNavigator) {
    instance.requestReturnFormNavigator = requestReturnFormNavigator;
  }
}
