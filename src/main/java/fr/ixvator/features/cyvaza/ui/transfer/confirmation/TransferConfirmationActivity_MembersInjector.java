/*
 * Fills the warrantySubscriptionFormNavigator field of a TransferConfirmationActivity. The
 * injector keeps the provider it was built with. On each injectMembers call it asks that provider
 * for a navigator and assigns it straight to the activity's field, so the field must stay
 * accessible from this package.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.vehiclewarranty.WarrantySubscriptionFormNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferConfirmationActivity_MembersInjector implements MembersInjector<TransferConfirmationActivity> {
  /**
   * This is read only inside injectMembers.
   */
  public final Provider<WarrantySubscriptionFormNavigator> warrantySubscriptionFormNavigatorProvider;

  public TransferConfirmationActivity_MembersInjector(
      Provider<WarrantySubscriptionFormNavigator> warrantySubscriptionFormNavigatorProvider) {
    this.warrantySubscriptionFormNavigatorProvider = warrantySubscriptionFormNavigatorProvider;
  }

  public static MembersInjector<TransferConfirmationActivity> create(
      Provider<WarrantySubscriptionFormNavigator> warrantySubscriptionFormNavigatorProvider) {
    return new TransferConfirmationActivity_MembersInjector(warrantySubscriptionFormNavigatorProvider);
  }

  @Override
  public void injectMembers(TransferConfirmationActivity instance) {
    // Calls get once per injection. Whether repeated injections share one navigator depends on how
    // the navigator's binding is scoped.
    injectWarrantySubscriptionFormNavigator(instance, warrantySubscriptionFormNavigatorProvider.get());
  }

  /**
   * Static, so a caller that already holds a navigator can set the field without a provider. The
   * annotation records the target field's fully qualified name.
   */
  @InjectedFieldSignature("fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationActivity.warrantySubscriptionFormNavigator")
  public static void injectWarrantySubscriptionFormNavigator(
      TransferConfirmationActivity instance,
      WarrantySubscriptionFormNavigator warrantySubscriptionFormNavigator) {
    instance.warrantySubscriptionFormNavigator = warrantySubscriptionFormNavigator;
  }
}
