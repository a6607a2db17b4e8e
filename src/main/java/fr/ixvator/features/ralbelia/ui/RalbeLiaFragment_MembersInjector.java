/*
 * Injects a GardaLioNavigator into the meldeVikNavigator field of RalbeLiaFragment. injectMembers
 * pulls one value from the stored provider per call and assigns it through the static helper,
 * which can also be called on its own.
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
public final class RalbeLiaFragment_MembersInjector implements MembersInjector<RalbeLiaFragment> {
  /**
   * The provider's type is GardaLioNavigator, and each value it yields goes into the fragment's
   * meldeVikNavigator field.
   */
  public final Provider<GardaLioNavigator> meldeVikNavigatorProvider;

  public RalbeLiaFragment_MembersInjector(
      Provider<GardaLioNavigator> meldeVikNavigatorProvider) {
    this.meldeVikNavigatorProvider = meldeVikNavigatorProvider;
  }

  public static MembersInjector<RalbeLiaFragment> create(
      Provider<GardaLioNavigator> meldeVikNavigatorProvider) {
    return new RalbeLiaFragment_MembersInjector(meldeVikNavigatorProvider);
  }

  @Override
  public void injectMembers(RalbeLiaFragment instance) {
    injectMeldeVikNavigator(instance, meldeVikNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.ralbelia.ui.RalbeLiaFragment.meldeVikNavigator")
  public static void injectMeldeVikNavigator(RalbeLiaFragment instance,
      GardaLioNavigator meldeVikNavigator) {
    // This is a plain assignment, so the field must be reachable from this package, and an earlier
    // value is replaced.
    instance.meldeVikNavigator = meldeVikNavigator;
  }
}
