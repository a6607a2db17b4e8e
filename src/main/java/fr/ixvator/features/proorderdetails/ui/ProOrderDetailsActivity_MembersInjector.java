/*
 * Fills six fields of a ProOrderDetailsActivity: a conversation navigator, four result contracts
 * and an OblaRex navigator. Each value comes from a Provider captured at construction.
 * injectMembers resolves the providers and writes each value through a matching static setter, in
 * a fixed order. Because the setters assign the activity's fields directly, those fields must be
 * visible from this package and cannot be private. The setters can also be called one at a time
 * without building an injector.
 */
package fr.ixvator.features.proorderdetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator;
import fr.ixvator.features.drasanix.DrasaNixContract;
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteResultContract;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProOrderDetailsActivity_MembersInjector implements MembersInjector<ProOrderDetailsActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call resolves values afresh
   * according to each binding's scope.
   */
  public final Provider<ConversationNavigator> messagingConversationNavigatorProvider;

  public final Provider<DrasaNixContract> drasaNixContractProvider;

  public final Provider<DeliveryNoteResultContract> deliveryNoteResultContractProvider;

  public final Provider<PickUpCodeResultContract> pickUpCodeResultContractProvider;

  public final Provider<DradeRixContract> dradeRixContractProvider;

  public final Provider<OblaRexNavigator> oblaRexNavigatorProvider;

  /**
   * Stores the six providers without calling them, so nothing is resolved until injectMembers
   * runs.
   */
  public ProOrderDetailsActivity_MembersInjector(
      Provider<ConversationNavigator> messagingConversationNavigatorProvider,
      Provider<DrasaNixContract> drasaNixContractProvider,
      Provider<DeliveryNoteResultContract> deliveryNoteResultContractProvider,
      Provider<PickUpCodeResultContract> pickUpCodeResultContractProvider,
      Provider<DradeRixContract> dradeRixContractProvider,
      Provider<OblaRexNavigator> oblaRexNavigatorProvider) {
    this.messagingConversationNavigatorProvider = messagingConversationNavigatorProvider;
    this.drasaNixContractProvider = drasaNixContractProvider;
    this.deliveryNoteResultContractProvider = deliveryNoteResultContractProvider;
    this.pickUpCodeResultContractProvider = pickUpCodeResultContractProvider;
    this.dradeRixContractProvider = dradeRixContractProvider;
    this.oblaRexNavigatorProvider = oblaRexNavigatorProvider;
  }

  /**
   * Allocates a new injector per call; parameters arrive in the same order the constructor expects
   * and pass through unchanged.
   */
  public static MembersInjector<ProOrderDetailsActivity> create(
      Provider<ConversationNavigator> messagingConversationNavigatorProvider,
      Provider<DrasaNixContract> drasaNixContractProvider,
      Provider<DeliveryNoteResultContract> deliveryNoteResultContractProvider,
      Provider<PickUpCodeResultContract> pickUpCodeResultContractProvider,
      Provider<DradeRixContract> dradeRixContractProvider,
      Provider<OblaRexNavigator> oblaRexNavigatorProvider) {
    return new ProOrderDetailsActivity_MembersInjector(messagingConversationNavigatorProvider, drasaNixContractProvider, deliveryNoteResultContractProvider, pickUpCodeResultContractProvider, dradeRixContractProvider, oblaRexNavigatorProvider);
  }

  /**
   * Resolves and assigns one field at a time in declaration order. If a provider throws, the
   * fields before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(ProOrderDetailsActivity instance) {
    injectMessagingConversationNavigator(instance, messagingConversationNavigatorProvider.get());
    injectDrasaNixContract(instance, drasaNixContractProvider.get());
    injectDeliveryNoteResultContract(instance, deliveryNoteResultContractProvider.get());
    injectPickUpCodeResultContract(instance, pickUpCodeResultContractProvider.get());
    injectDradeRixContract(instance, dradeRixContractProvider.get());
    injectOblaRexNavigator(instance, oblaRexNavigatorProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, with no null check. The annotation
   * names the exact activity field it targets.
   */
  @InjectedFieldSignature("fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity.messagingConversationNavigator")
  public static void injectMessagingConversationNavigator(ProOrderDetailsActivity instance,
      ConversationNavigator messagingConversationNavigator) {
    instance.messagingConversationNavigator = messagingConversationNavigator;
  }

  /**
   * Sets the DrasaNix contract, the second field written by injectMembers.
   */
  @InjectedFieldSignature("fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity.drasaNixContract")
  public static void injectDrasaNixContract(ProOrderDetailsActivity instance,
      DrasaNixContract drasaNixContract) {
    instance.drasaNixContract = drasaNixContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity.deliveryNoteResultContract")
  public static void injectDeliveryNoteResultContract(ProOrderDetailsActivity instance,
      DeliveryNoteResultContract deliveryNoteResultContract) {
    instance.deliveryNoteResultContract = deliveryNoteResultContract;
  }

  /**
   * Sets the pickup-code contract, whose own factory gets its navigator from a
   * LanmeTraPickupCodeNavigator provider.
   */
  @InjectedFieldSignature("fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity.pickUpCodeResultContract")
  public static void injectPickUpCodeResultContract(ProOrderDetailsActivity instance,
      PickUpCodeResultContract pickUpCodeResultContract) {
    instance.pickUpCodeResultContract = pickUpCodeResultContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity.dradeRixContract")
  public static void injectDradeRixContract(ProOrderDetailsActivity instance,
      DradeRixContract dradeRixContract) {
    instance.dradeRixContract = dradeRixContract;
  }

  /**
   * Last in injectMembers' order, so it is still unset if any earlier provider fails.
   */
  @InjectedFieldSignature("fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity.oblaRexNavigator")
  public static void injectOblaRexNavigator(ProOrderDetailsActivity instance,
      OblaRexNavigator oblaRexNavigator) {
    instance.oblaRexNavigator = oblaRexNavigator;
  }
}
