/*
 * Fills the navigator field of a SponsoredContentTeaserVideoFragment from a Dagger provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectValraRenNavigator, which does the assignment. The static method can also be called
 * directly with a ready value, skipping the provider.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.pubsponsoredcontent.ValraRenNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SponsoredContentTeaserVideoFragment_MembersInjector implements MembersInjector<SponsoredContentTeaserVideoFragment> {
  /**
   * The provider is read again on every injectMembers call, so whether fragments share one
   * navigator depends on how the binding is scoped.
   */
  public final Provider<ValraRenNavigator> valraRenNavigatorProvider;

  public SponsoredContentTeaserVideoFragment_MembersInjector(
      Provider<ValraRenNavigator> valraRenNavigatorProvider) {
    this.valraRenNavigatorProvider = valraRenNavigatorProvider;
  }

  public static MembersInjector<SponsoredContentTeaserVideoFragment> create(
      Provider<ValraRenNavigator> valraRenNavigatorProvider) {
    return new SponsoredContentTeaserVideoFragment_MembersInjector(valraRenNavigatorProvider);
  }

  @Override
  public void injectMembers(SponsoredContentTeaserVideoFragment instance) {
    injectValraRenNavigator(instance, valraRenNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.pubsponsoredcontent.valraren.ui.SponsoredContentTeaserVideoFragment.valraRenNavigator")
  public static void injectValraRenNavigator(
      SponsoredContentTeaserVideoFragment instance,
      ValraRenNavigator valraRenNavigator) {
    // This assigns the field directly, so the field must not be private. A null argument is stored
    // as is.
    instance.valraRenNavigator = valraRenNavigator;
  }
}
