/*
 * Sets three navigator fields on a LanmeTraCreationActivity after the activity exists, taking one
 * value from each stored Provider. create and the constructor only keep the providers, and nothing
 * is fetched until injectMembers runs. injectMembers then calls the three static inject methods in
 * a fixed order. Those setters write straight into the activity's fields, so the fields must be
 * reachable from this package and must not be private.
 */
package fr.ixvator.features.p2ppurchasecreation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.navigation.dalbevia.DalbeViaNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanmeTraCreationActivity_MembersInjector implements MembersInjector<LanmeTraCreationActivity> {
  // Stored as a Provider rather than a value so that each injectMembers call asks for the
  // navigator again, at injection time.
  public final Provider<DalbeViaNavigator> directPaymentNavigatorProvider;

  public final Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public LanmeTraCreationActivity_MembersInjector(
      Provider<DalbeViaNavigator> directPaymentNavigatorProvider,
      Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.directPaymentNavigatorProvider = directPaymentNavigatorProvider;
    this.purchaseCreationNavigatorProvider = purchaseCreationNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<LanmeTraCreationActivity> create(
      Provider<DalbeViaNavigator> directPaymentNavigatorProvider,
      Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new LanmeTraCreationActivity_MembersInjector(directPaymentNavigatorProvider, purchaseCreationNavigatorProvider, adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(LanmeTraCreationActivity instance) {
    // The get calls run in this order. If a later provider throws, the fields assigned before it
    // stay set and the ones after it stay unset.
    injectDirectPaymentNavigator(instance, directPaymentNavigatorProvider.get());
    injectPurchaseCreationNavigator(instance, purchaseCreationNavigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  // The string names the activity field that this method assigns, and it must keep matching that
  // field.
  @InjectedFieldSignature("fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity.directPaymentNavigator")
  public static void injectDirectPaymentNavigator(LanmeTraCreationActivity instance,
      DalbeViaNavigator directPaymentNavigator) {
    instance.directPaymentNavigator = directPaymentNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity.purchaseCreationNavigator")
  public static void injectPurchaseCreationNavigator(LanmeTraCreationActivity instance,
      LanmeTraCreationNavigator purchaseCreationNavigator) {
    instance.purchaseCreationNavigator = purchaseCreationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity.adViewNavigator")
  public static void injectAdViewNavigator(LanmeTraCreationActivity instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
