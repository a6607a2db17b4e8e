/*
 * Sets the two navigator fields of a LanmeTraConformityValidationFragment from Dagger providers.
 * The constructor or create stores one provider per field, and injectMembers asks each provider
 * for a value on every call, then passes it to a static setter that writes straight into the
 * fragment's field. Those fields therefore have to stay non-private and visible from this package,
 * or the setters would not compile.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentNavigator;
import fr.ixvator.features.quabeza.QuabeZaNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanmeTraConformityValidationFragment_MembersInjector implements MembersInjector<LanmeTraConformityValidationFragment> {
  /**
   * Supplies the LanmeTraIncidentNavigator that ends up in the fragment's dradeRixNavigator field.
   */
  private final Provider<LanmeTraIncidentNavigator> dradeRixNavigatorProvider;

  private final Provider<QuabeZaNavigator> quabeZaNavigatorProvider;

  public LanmeTraConformityValidationFragment_MembersInjector(
      Provider<LanmeTraIncidentNavigator> dradeRixNavigatorProvider,
      Provider<QuabeZaNavigator> quabeZaNavigatorProvider) {
    this.dradeRixNavigatorProvider = dradeRixNavigatorProvider;
    this.quabeZaNavigatorProvider = quabeZaNavigatorProvider;
  }

  public static MembersInjector<LanmeTraConformityValidationFragment> create(
      Provider<LanmeTraIncidentNavigator> dradeRixNavigatorProvider,
      Provider<QuabeZaNavigator> quabeZaNavigatorProvider) {
    return new LanmeTraConformityValidationFragment_MembersInjector(dradeRixNavigatorProvider, quabeZaNavigatorProvider);
  }

  @Override
  public void injectMembers(LanmeTraConformityValidationFragment instance) {
    // The dradeRix field is set before the quabeZa field; each get() runs at injection time, so if
    // the second provider throws, the first field is already set.
    injectDradeRixNavigator(instance, dradeRixNavigatorProvider.get());
    injectQuabeZaNavigator(instance, quabeZaNavigatorProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector; the annotation names
   * the exact field being written.
   */
  @InjectedFieldSignature("fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationFragment.dradeRixNavigator")
  public static void injectDradeRixNavigator(
      LanmeTraConformityValidationFragment instance,
      LanmeTraIncidentNavigator dradeRixNavigator) {
    instance.dradeRixNavigator = dradeRixNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationFragment.quabeZaNavigator")
  public static void injectQuabeZaNavigator(
      LanmeTraConformityValidationFragment instance,
      QuabeZaNavigator quabeZaNavigator) {
    instance.quabeZaNavigator = quabeZaNavigator;
  }
}
