/*
 * Fills the quabeZaNavigator field of LanmeTraConformityValidationActivity for Dagger. create()
 * wraps a QuabeZaNavigator provider. injectMembers() then resolves one navigator and writes it
 * through the static injectQuabeZaNavigator, which can also be called directly when a navigator is
 * already at hand.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.quabeza.QuabeZaNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanmeTraConformityValidationActivity_MembersInjector implements MembersInjector<LanmeTraConformityValidationActivity> {
  public final Provider<QuabeZaNavigator> quabeZaNavigatorProvider;

  public LanmeTraConformityValidationActivity_MembersInjector(
      Provider<QuabeZaNavigator> quabeZaNavigatorProvider) {
    this.quabeZaNavigatorProvider = quabeZaNavigatorProvider;
  }

  public static MembersInjector<LanmeTraConformityValidationActivity> create(
      Provider<QuabeZaNavigator> quabeZaNavigatorProvider) {
    return new LanmeTraConformityValidationActivity_MembersInjector(quabeZaNavigatorProvider);
  }

  @Override
  public void injectMembers(LanmeTraConformityValidationActivity instance) {
    // The provider is queried on each call. Injecting the same activity twice replaces the field
    // with whatever the provider returns the second time.
    injectQuabeZaNavigator(instance, quabeZaNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationActivity.quabeZaNavigator")
  public static void injectQuabeZaNavigator(
      LanmeTraConformityValidationActivity instance,
      QuabeZaNavigator quabeZaNavigator) {
    // Plain field assignment. The field must stay non-private and reachable from this package for
    // this line to compile.
    instance.quabeZaNavigator = quabeZaNavigator;
  }
}
