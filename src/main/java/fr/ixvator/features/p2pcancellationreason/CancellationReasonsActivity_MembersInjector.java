/*
 * Fills the adViewNavigator field of a CancellationReasonsActivity. The create method wraps one
 * provider in an injector, and injectMembers asks that provider for a value on each call and hands
 * it to the static setter, which writes the field directly.
 */
package fr.ixvator.features.p2pcancellationreason;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancellationReasonsActivity_MembersInjector implements MembersInjector<CancellationReasonsActivity> {
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public CancellationReasonsActivity_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<CancellationReasonsActivity> create(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new CancellationReasonsActivity_MembersInjector(adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(CancellationReasonsActivity instance) {
    // A fresh get() runs on every injection, so the activity receives whatever the provider
    // returns at that moment, whether a shared or a new object depending on the provider's scope.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pcancellationreason.CancellationReasonsActivity.adViewNavigator")
  public static void injectAdViewNavigator(CancellationReasonsActivity instance,
      AdViewNavigator adViewNavigator) {
    // Direct assignment from another class in the package, so the activity field cannot be
    // private; the annotation records the field this setter targets.
    instance.adViewNavigator = adViewNavigator;
  }
}
