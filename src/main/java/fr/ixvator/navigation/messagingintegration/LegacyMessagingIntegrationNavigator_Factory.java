/*
 * Assembles a LegacyMessagingIntegrationNavigator from nineteen navigator dependencies, each
 * supplied through its own javax.inject Provider. The constructor, or the static create, only
 * stores the providers, and nothing is resolved until get runs. get calls every provider's get
 * once, in a fixed order, and hands the results to newInstance. newInstance is the only place that
 * calls the navigator's constructor, so a caller holding ready-made navigators can skip providers
 * entirely. The factory keeps no state beyond its final provider fields, and each get call yields
 * a new navigator object.
 */
package fr.ixvator.navigation.messagingintegration;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation.P2PLegacyKleinanzeigenTransactionNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.booking.BririVexNavigator;
import fr.ixvator.features.lorlanix.LorlaNixNavigator;
import fr.ixvator.features.gardalio.GardaLioNavigator;
import fr.ixvator.features.messagingconversation.navigation.IntegrationWebViewNavigator;
import fr.ixvator.features.navigation.NorbeVoNavigator;
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator;
import fr.ixvator.features.p2pbuyerreturnform.navigator.BelveZoFormNavigator;
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnConformityNavigator;
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnShipmentNavigator;
import fr.ixvator.features.p2pf2fsellerinformation.P2PF2FMiraDexNavigator;
import fr.ixvator.features.renleren.preparation.ParcelPreparationNavigator;
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator;
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeNavigator;
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator;
import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator;
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigator;
import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator;
import fr.ixvator.features.pelrotix.PelroTixDetailsNavigator;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this class usable wherever a Provider of
 * LegacyMessagingIntegrationNavigator is expected; the unchecked and rawtypes warnings are
 * silenced for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyMessagingIntegrationNavigator_Factory implements Factory<LegacyMessagingIntegrationNavigator> {
  // Every provider field is assigned once in the constructor and never reassigned, and none is
  // called before get runs.
  public final Provider<IntegrationWebViewNavigator> integrationWebViewNavigatorProvider;

  public final Provider<BririVexNavigator> bririVexNavigatorProvider;

  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  public final Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider;

  public final Provider<NorbeVoNavigator> norbeVoNavigatorProvider;

  public final Provider<LorlaNixNavigator> lorlaNixNavigatorProvider;

  public final Provider<OblaRexNavigator> oblaRexNavigatorProvider;

  public final Provider<P2PF2FMiraDexNavigator> p2PF2FMiraDexNavigatorProvider;

  public final Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider;

  // The type held is LanmeTraZalnoLiaNavigator, despite the DradeRix-based name, and it fills the
  // tenth position in the constructor, create and newInstance lists.
  public final Provider<LanmeTraZalnoLiaNavigator> dradeRixSolvedNavigatorProvider;

  // The name says contestation, but the type held is DradeRixSellerReactionNavigator. Go
  // by the type when wiring or renaming.
  public final Provider<DradeRixSellerReactionNavigator> dradeRixContestationNavigatorProvider;

  public final Provider<ParcelPreparationNavigator> parcelPreparationNavigatorProvider;

  // The type held is BelveZoFormNavigator, not a type named after the request-return form, and it
  // fills the thirteenth position.
  public final Provider<BelveZoFormNavigator> p2pRequestReturnFormNavigatorProvider;

  public final Provider<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigatorProvider;

  public final Provider<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigatorProvider;

  public final Provider<P2PLegacyKleinanzeigenTransactionNavigator> p2pLegacyKleinanzeigenTransactionNavigatorProvider;

  // The type held is DradeRixOpenReturnIncidentNavigator, despite the purchase-based name, and it
  // fills the seventeenth position.
  public final Provider<DradeRixOpenReturnIncidentNavigator> purchaseOpenReturnIncidentNavigatorProvider;

  public final Provider<LanmeTraPickupCodeNavigator> lanmeTraPickupCodeNavigatorProvider;

  public final Provider<LanmeTraCreationNavigator> lanmeTraCreationNavigatorProvider;

  // Stores the providers without calling them or checking them for null, so a null provider shows
  // up only later, as a NullPointerException when get dereferences it. The parameter order is the
  // same as in create and newInstance.
  public LegacyMessagingIntegrationNavigator_Factory(
      Provider<IntegrationWebViewNavigator> integrationWebViewNavigatorProvider,
      Provider<BririVexNavigator> bririVexNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider,
      Provider<NorbeVoNavigator> norbeVoNavigatorProvider,
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider,
      Provider<OblaRexNavigator> oblaRexNavigatorProvider,
      Provider<P2PF2FMiraDexNavigator> p2PF2FMiraDexNavigatorProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider,
      Provider<LanmeTraZalnoLiaNavigator> dradeRixSolvedNavigatorProvider,
      Provider<DradeRixSellerReactionNavigator> dradeRixContestationNavigatorProvider,
      Provider<ParcelPreparationNavigator> parcelPreparationNavigatorProvider,
      Provider<BelveZoFormNavigator> p2pRequestReturnFormNavigatorProvider,
      Provider<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigatorProvider,
      Provider<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigatorProvider,
      Provider<P2PLegacyKleinanzeigenTransactionNavigator> p2pLegacyKleinanzeigenTransactionNavigatorProvider,
      Provider<DradeRixOpenReturnIncidentNavigator> purchaseOpenReturnIncidentNavigatorProvider,
      Provider<LanmeTraPickupCodeNavigator> lanmeTraPickupCodeNavigatorProvider,
      Provider<LanmeTraCreationNavigator> lanmeTraCreationNavigatorProvider) {
    // Each assignment pairs a parameter with the field of the same name, so get reads the
    // providers back in the same nineteen-position order they arrived in.
    this.integrationWebViewNavigatorProvider = integrationWebViewNavigatorProvider;
    this.bririVexNavigatorProvider = bririVexNavigatorProvider;
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
    this.pelroTixDetailsNavigatorProvider = pelroTixDetailsNavigatorProvider;
    this.norbeVoNavigatorProvider = norbeVoNavigatorProvider;
    this.lorlaNixNavigatorProvider = lorlaNixNavigatorProvider;
    this.oblaRexNavigatorProvider = oblaRexNavigatorProvider;
    this.p2PF2FMiraDexNavigatorProvider = p2PF2FMiraDexNavigatorProvider;
    this.purchaseConformityValidationNavigatorProvider = purchaseConformityValidationNavigatorProvider;
    this.dradeRixSolvedNavigatorProvider = dradeRixSolvedNavigatorProvider;
    this.dradeRixContestationNavigatorProvider = dradeRixContestationNavigatorProvider;
    this.parcelPreparationNavigatorProvider = parcelPreparationNavigatorProvider;
    this.p2pRequestReturnFormNavigatorProvider = p2pRequestReturnFormNavigatorProvider;
    this.p2pConfirmReturnShipmentNavigatorProvider = p2pConfirmReturnShipmentNavigatorProvider;
    this.p2pConfirmReturnConformityNavigatorProvider = p2pConfirmReturnConformityNavigatorProvider;
    this.p2pLegacyKleinanzeigenTransactionNavigatorProvider = p2pLegacyKleinanzeigenTransactionNavigatorProvider;
    this.purchaseOpenReturnIncidentNavigatorProvider = purchaseOpenReturnIncidentNavigatorProvider;
    this.lanmeTraPickupCodeNavigatorProvider = lanmeTraPickupCodeNavigatorProvider;
    this.lanmeTraCreationNavigatorProvider = lanmeTraCreationNavigatorProvider;
  }

  // Resolves every dependency again on each call, so whether two navigators share a dependency
  // depends on that provider's own scope, not on this factory. Java evaluates the arguments left
  // to right. For example, if the fifth provider throws, lorlaNixNavigatorProvider and every
  // provider after it are never called, the first four results are dropped, and no navigator is
  // built.
  @Override
  public LegacyMessagingIntegrationNavigator get() {
    // Argument order matches newInstance exactly; for example, the eleventh value is the
    // seller-reaction navigator, which fills the dradeRixContestationNavigator slot.
    return newInstance(integrationWebViewNavigatorProvider.get(), bririVexNavigatorProvider.get(), gardaLioNavigatorProvider.get(), pelroTixDetailsNavigatorProvider.get(), norbeVoNavigatorProvider.get(), lorlaNixNavigatorProvider.get(), oblaRexNavigatorProvider.get(), p2PF2FMiraDexNavigatorProvider.get(), purchaseConformityValidationNavigatorProvider.get(), dradeRixSolvedNavigatorProvider.get(), dradeRixContestationNavigatorProvider.get(), parcelPreparationNavigatorProvider.get(), p2pRequestReturnFormNavigatorProvider.get(), p2pConfirmReturnShipmentNavigatorProvider.get(), p2pConfirmReturnConformityNavigatorProvider.get(), p2pLegacyKleinanzeigenTransactionNavigatorProvider.get(), purchaseOpenReturnIncidentNavigatorProvider.get(), lanmeTraPickupCodeNavigatorProvider.get(), lanmeTraCreationNavigatorProvider.get());
  }

  // Takes the same nineteen providers in the same order as the constructor and does no caching, so
  // each call returns a separate factory.
  public static LegacyMessagingIntegrationNavigator_Factory create(
      Provider<IntegrationWebViewNavigator> integrationWebViewNavigatorProvider,
      Provider<BririVexNavigator> bririVexNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider,
      Provider<NorbeVoNavigator> norbeVoNavigatorProvider,
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider,
      Provider<OblaRexNavigator> oblaRexNavigatorProvider,
      Provider<P2PF2FMiraDexNavigator> p2PF2FMiraDexNavigatorProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider,
      Provider<LanmeTraZalnoLiaNavigator> dradeRixSolvedNavigatorProvider,
      Provider<DradeRixSellerReactionNavigator> dradeRixContestationNavigatorProvider,
      Provider<ParcelPreparationNavigator> parcelPreparationNavigatorProvider,
      Provider<BelveZoFormNavigator> p2pRequestReturnFormNavigatorProvider,
      Provider<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigatorProvider,
      Provider<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigatorProvider,
      Provider<P2PLegacyKleinanzeigenTransactionNavigator> p2pLegacyKleinanzeigenTransactionNavigatorProvider,
      Provider<DradeRixOpenReturnIncidentNavigator> purchaseOpenReturnIncidentNavigatorProvider,
      Provider<LanmeTraPickupCodeNavigator> lanmeTraPickupCodeNavigatorProvider,
      Provider<LanmeTraCreationNavigator> lanmeTraCreationNavigatorProvider) {
    return new LegacyMessagingIntegrationNavigator_Factory(integrationWebViewNavigatorProvider, bririVexNavigatorProvider, gardaLioNavigatorProvider, pelroTixDetailsNavigatorProvider, norbeVoNavigatorProvider, lorlaNixNavigatorProvider, oblaRexNavigatorProvider, p2PF2FMiraDexNavigatorProvider, purchaseConformityValidationNavigatorProvider, dradeRixSolvedNavigatorProvider, dradeRixContestationNavigatorProvider, parcelPreparationNavigatorProvider, p2pRequestReturnFormNavigatorProvider, p2pConfirmReturnShipmentNavigatorProvider, p2pConfirmReturnConformityNavigatorProvider, p2pLegacyKleinanzeigenTransactionNavigatorProvider, purchaseOpenReturnIncidentNavigatorProvider, lanmeTraPickupCodeNavigatorProvider, lanmeTraCreationNavigatorProvider);
  }

  // Takes already-built navigators instead of providers, so a caller can build the navigator
  // without any Provider at all. Each value, including null, goes straight to the constructor with
  // no check here.
  public static LegacyMessagingIntegrationNavigator newInstance(
      IntegrationWebViewNavigator integrationWebViewNavigator,
      BririVexNavigator bririVexNavigator,
      GardaLioNavigator gardaLioNavigator,
      PelroTixDetailsNavigator pelroTixDetailsNavigator,
      NorbeVoNavigator norbeVoNavigator,
      LorlaNixNavigator lorlaNixNavigator,
      OblaRexNavigator oblaRexNavigator,
      P2PF2FMiraDexNavigator p2PF2FMiraDexNavigator,
      PurchaseConformityValidationNavigator purchaseConformityValidationNavigator,
      LanmeTraZalnoLiaNavigator dradeRixSolvedNavigator,
      DradeRixSellerReactionNavigator dradeRixContestationNavigator,
      ParcelPreparationNavigator parcelPreparationNavigator,
      BelveZoFormNavigator p2pRequestReturnFormNavigator,
      P2PConfirmReturnShipmentNavigator p2pConfirmReturnShipmentNavigator,
      P2PConfirmReturnConformityNavigator p2pConfirmReturnConformityNavigator,
      P2PLegacyKleinanzeigenTransactionNavigator p2pLegacyKleinanzeigenTransactionNavigator,
      DradeRixOpenReturnIncidentNavigator purchaseOpenReturnIncidentNavigator,
      LanmeTraPickupCodeNavigator lanmeTraPickupCodeNavigator,
      LanmeTraCreationNavigator lanmeTraCreationNavigator) {
    // This argument order is what the LegacyMessagingIntegrationNavigator constructor receives,
    // and the constructor, create and get all repeat the same order.
    return new LegacyMessagingIntegrationNavigator(integrationWebViewNavigator, bririVexNavigator, gardaLioNavigator, pelroTixDetailsNavigator, norbeVoNavigator, lorlaNixNavigator, oblaRexNavigator, p2PF2FMiraDexNavigator, purchaseConformityValidationNavigator, dradeRixSolvedNavigator, dradeRixContestationNavigator, parcelPreparationNavigator, p2pRequestReturnFormNavigator, p2pConfirmReturnShipmentNavigator, p2pConfirmReturnConformityNavigator, p2pLegacyKleinanzeigenTransactionNavigator, purchaseOpenReturnIncidentNavigator, lanmeTraPickupCodeNavigator, lanmeTraCreationNavigator);
  }
}
