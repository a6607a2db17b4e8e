/*
 * Fills the valtaVoNavigator field of a RealEstateRentalProfileSharingActivity. injectMembers
 * takes one ValtaVoNavigator from the stored provider and hands it to the static method, which
 * assigns the field.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dralatra.ValtaVoNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RealEstateRentalProfileSharingActivity_MembersInjector implements MembersInjector<RealEstateRentalProfileSharingActivity> {
  /**
   * injectMembers reads this provider again on every call, so repeated injections share a
   * navigator only if its binding is scoped.
   */
  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public RealEstateRentalProfileSharingActivity_MembersInjector(
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
  }

  public static MembersInjector<RealEstateRentalProfileSharingActivity> create(
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    return new RealEstateRentalProfileSharingActivity_MembersInjector(valtaVoNavigatorProvider);
  }

  @Override
  public void injectMembers(RealEstateRentalProfileSharingActivity instance) {
    injectValtaVoNavigator(instance, valtaVoNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity.valtaVoNavigator")
  public static void injectValtaVoNavigator(
      RealEstateRentalProfileSharingActivity instance,
      ValtaVoNavigator valtaVoNavigator) {
    // The field is written directly, so it must not be private and must stay reachable from this
    // package.
    instance.valtaVoNavigator = valtaVoNavigator;
  }
}
