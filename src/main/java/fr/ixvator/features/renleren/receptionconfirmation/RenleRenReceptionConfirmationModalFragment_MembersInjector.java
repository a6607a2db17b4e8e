/*
 * Injects RenleRenReceptionConfirmationModalFragment's single dependency. A provider of
 * RenleRenProReceivedNavigator is held. injectMembers pulls one value from it and hands it to the
 * static setter, which assigns the fragment's renleRenProReceivedNavigator field. Callers that
 * already hold a navigator can call the setter directly.
 */
package fr.ixvator.features.renleren.receptionconfirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RenleRenReceptionConfirmationModalFragment_MembersInjector implements MembersInjector<RenleRenReceptionConfirmationModalFragment> {
  /**
   * Asked for a navigator once per injectMembers call, never at construction.
   */
  public final Provider<RenleRenProReceivedNavigator> renleRenProReceivedNavigatorProvider;

  public RenleRenReceptionConfirmationModalFragment_MembersInjector(
      Provider<RenleRenProReceivedNavigator> renleRenProReceivedNavigatorProvider) {
    this.renleRenProReceivedNavigatorProvider = renleRenProReceivedNavigatorProvider;
  }

  public static MembersInjector<RenleRenReceptionConfirmationModalFragment> create(
      Provider<RenleRenProReceivedNavigator> renleRenProReceivedNavigatorProvider) {
    // Wraps the provider without calling it, so building the injector has no side effects.
    return new RenleRenReceptionConfirmationModalFragment_MembersInjector(renleRenProReceivedNavigatorProvider);
  }

  @Override
  public void injectMembers(RenleRenReceptionConfirmationModalFragment instance) {
    // If the provider throws, the exception propagates and the field stays unset.
    injectRenleRenProReceivedNavigator(instance, renleRenProReceivedNavigatorProvider.get());
  }

  /**
   * Plain field assignment, so the target field must be visible from this package. The annotation
   * records which field that is.
   */
  @InjectedFieldSignature("fr.ixvator.features.renleren.receptionconfirmation.RenleRenReceptionConfirmationModalFragment.renleRenProReceivedNavigator")
  public static void injectRenleRenProReceivedNavigator(
      RenleRenReceptionConfirmationModalFragment instance,
      RenleRenProReceivedNavigator renleRenProReceivedNavigator) {
    instance.renleRenProReceivedNavigator = renleRenProReceivedNavigator;
  }
}
