/*
 * Fills the gardaLioNavigator field of RalbeLiaAdBookableFeedbackBottomSheetDialogFragment. create
 * wraps a provider in a new injector. injectMembers then takes one navigator from that provider
 * and writes it into the fragment through the static injectGardaLioNavigator, which callers can
 * also use on its own.
 */
package fr.ixvator.features.ralbelia.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.gardalio.GardaLioNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RalbeLiaAdBookableFeedbackBottomSheetDialogFragment_MembersInjector implements MembersInjector<RalbeLiaAdBookableFeedbackBottomSheetDialogFragment> {
  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  public RalbeLiaAdBookableFeedbackBottomSheetDialogFragment_MembersInjector(
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
  }

  public static MembersInjector<RalbeLiaAdBookableFeedbackBottomSheetDialogFragment> create(
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    return new RalbeLiaAdBookableFeedbackBottomSheetDialogFragment_MembersInjector(gardaLioNavigatorProvider);
  }

  @Override
  public void injectMembers(
      RalbeLiaAdBookableFeedbackBottomSheetDialogFragment instance) {
    // get is called once per injection. Whether fragments share one navigator therefore depends on
    // the binding behind the provider, not on this class.
    injectGardaLioNavigator(instance, gardaLioNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.ralbelia.ui.RalbeLiaAdBookableFeedbackBottomSheetDialogFragment.gardaLioNavigator")
  public static void injectGardaLioNavigator(
      RalbeLiaAdBookableFeedbackBottomSheetDialogFragment instance,
      GardaLioNavigator gardaLioNavigator) {
    // This is a direct field write, so the fragment's field must not be private and must be
    // visible from this package. Any value already in the field is overwritten.
    instance.gardaLioNavigator = gardaLioNavigator;
  }
}
