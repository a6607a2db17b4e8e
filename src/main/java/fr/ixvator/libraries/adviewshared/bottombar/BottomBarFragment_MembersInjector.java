/*
 * Fills the dependency fields of a BottomBarFragment through Dagger's MembersInjector contract.
 * The constructor or create stores twenty-three javax.inject Providers, one per field.
 * injectMembers then calls get on each provider in a fixed order and passes the value to a
 * matching static injectX method, which writes that field directly on the fragment. The injector
 * keeps only its final provider fields and never holds on to a fragment, so one injector can fill
 * many fragment instances. The static setters can also be called alone to set a single field
 * without touching the others.
 */
package fr.ixvator.libraries.adviewshared.bottombar;

import com.fenlelia.libraries.obrarex.multiquantity.SharedMultiQuantityViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.adedit.EditAdNavigator;
import fr.ixvator.features.adoptions.AdOptionsNavigator;
import fr.ixvator.features.booking.BookingActivityResultContract;
import fr.ixvator.features.booking.BookingReservationNavigator;
import fr.ixvator.features.contactform.ContactFormNavigator;
import fr.ixvator.features.deletead.DeleteAdNavigator;
import fr.ixvator.features.deletead.DeleteProAdNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.jobapplication.JobApplicationNavigator;
import fr.ixvator.features.jobdirectapply.navigation.JobIxdeVanNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator;
import fr.ixvator.features.realestate.RealEstateNavigator;
import fr.ixvator.features.dralatra.ValtaVoNavigator;
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedNavigator;
import fr.ixvator.features.daltador.DaltaDorNavigator;
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementNavigator;
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateViewModel;
import fr.ixvator.navigation.messaging.ConversationNavigator;
import fr.ixvator.navigation.messaging.MessagingNavigator;
import fr.ixvator.navigation.dalbevia.DalbeViaNavigator;

import javax.inject.Provider;

/**
 * The class is final, so it cannot be subclassed. Every field is final and set once in the
 * constructor, so an instance carries no state that changes between injections.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomBarFragment_MembersInjector implements MembersInjector<BottomBarFragment> {
  // Providers are kept instead of values, so each injectMembers call does a fresh lookup. Whether
  // get returns a new object or a shared one depends on how the binding is scoped, not on this
  // class.
  public final Provider<ContactFormNavigator> contactFormNavigatorProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<DaltaDorNavigator> daltaDorNavigatorProvider;

  public final Provider<BookingReservationNavigator> bookingReservationNavigatorProvider;

  // The name says direct payment but the type is DalbeViaNavigator. The provider type, not the
  // name, decides which binding supplies the value, and that value lands in the fragment's
  // directPaymentNavigator field.
  public final Provider<DalbeViaNavigator> directPaymentNavigatorProvider;

  public final Provider<JobApplicationNavigator> jobApplicationNavigatorProvider;

  public final Provider<JobIxdeVanNavigator> jobIxdeVanNavigatorProvider;

  public final Provider<DeleteAdNavigator> deleteAdNavigatorProvider;

  public final Provider<DeleteProAdNavigator> deleteProAdNavigatorProvider;

  public final Provider<EditAdNavigator> adEditNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public final Provider<AdOptionsNavigator> adOptionsNavigatorProvider;

  public final Provider<VehicleHistoryReportVisibilityManagementNavigator> vehicleHistoryReportVisibilityManagementNavigatorProvider;

  public final Provider<MessagingNavigator> messagingNavigatorProvider;

  public final Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider;

  public final Provider<RealEstateNavigator> realEstateNavigatorProvider;

  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  // As with directPaymentNavigatorProvider, the name says purchase creation while the type is
  // LanmeTraCreationNavigator. Renaming either side means updating the matching parameter in both
  // the constructor and create, and the target field in injectPurchaseCreationNavigator.
  public final Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider;

  public final Provider<BookingActivityResultContract> bookingActivityResultContractProvider;

  // The last three providers yield factories, not view models. The fragment receives
  // ViewModelFactory instances for BottomBarViewModel and SharedMultiQuantityViewModel and an
  // AdViewRealEstateViewModel.Factory, so this class itself constructs no view model.
  public final Provider<ViewModelFactory<BottomBarViewModel>> viewModelFactoryProvider;

  public final Provider<ViewModelFactory<SharedMultiQuantityViewModel>> sharedMultiQuantityViewModelFactoryProvider;

  public final Provider<AdViewRealEstateViewModel.Factory> adViewRealEstateViewModelFactoryProvider;

  // Stores the providers as given, in the same positional order as the fields. There is no null
  // check, so a null provider only shows up when injectMembers calls get on it and throws
  // NullPointerException.
  public BottomBarFragment_MembersInjector(
      Provider<ContactFormNavigator> contactFormNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<DaltaDorNavigator> daltaDorNavigatorProvider,
      Provider<BookingReservationNavigator> bookingReservationNavigatorProvider,
      Provider<DalbeViaNavigator> directPaymentNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider,
      Provider<JobIxdeVanNavigator> jobIxdeVanNavigatorProvider,
      Provider<DeleteAdNavigator> deleteAdNavigatorProvider,
      Provider<DeleteProAdNavigator> deleteProAdNavigatorProvider,
      Provider<EditAdNavigator> adEditNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<VehicleHistoryReportVisibilityManagementNavigator> vehicleHistoryReportVisibilityManagementNavigatorProvider,
      Provider<MessagingNavigator> messagingNavigatorProvider,
      Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider,
      Provider<BookingActivityResultContract> bookingActivityResultContractProvider,
      Provider<ViewModelFactory<BottomBarViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<SharedMultiQuantityViewModel>> sharedMultiQuantityViewModelFactoryProvider,
      Provider<AdViewRealEstateViewModel.Factory> adViewRealEstateViewModelFactoryProvider) {
    // Since every field is final, these assignments are the only writes, and the set of providers
    // cannot change after construction.
    this.contactFormNavigatorProvider = contactFormNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.daltaDorNavigatorProvider = daltaDorNavigatorProvider;
    this.bookingReservationNavigatorProvider = bookingReservationNavigatorProvider;
    this.directPaymentNavigatorProvider = directPaymentNavigatorProvider;
    this.jobApplicationNavigatorProvider = jobApplicationNavigatorProvider;
    this.jobIxdeVanNavigatorProvider = jobIxdeVanNavigatorProvider;
    this.deleteAdNavigatorProvider = deleteAdNavigatorProvider;
    this.deleteProAdNavigatorProvider = deleteProAdNavigatorProvider;
    this.adEditNavigatorProvider = adEditNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
    this.adOptionsNavigatorProvider = adOptionsNavigatorProvider;
    this.vehicleHistoryReportVisibilityManagementNavigatorProvider = vehicleHistoryReportVisibilityManagementNavigatorProvider;
    this.messagingNavigatorProvider = messagingNavigatorProvider;
    this.scopeUnauthorizedNavigatorProvider = scopeUnauthorizedNavigatorProvider;
    this.realEstateNavigatorProvider = realEstateNavigatorProvider;
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.purchaseCreationNavigatorProvider = purchaseCreationNavigatorProvider;
    this.bookingActivityResultContractProvider = bookingActivityResultContractProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedMultiQuantityViewModelFactoryProvider = sharedMultiQuantityViewModelFactoryProvider;
    this.adViewRealEstateViewModelFactoryProvider = adViewRealEstateViewModelFactoryProvider;
  }

  // Static entry point that returns the injector typed as MembersInjector<BottomBarFragment>. It
  // passes its twenty-three arguments through unchanged, so it has exactly the constructor's
  // parameter order; any reordering must be made in both signatures and in the call below.
  public static MembersInjector<BottomBarFragment> create(
      Provider<ContactFormNavigator> contactFormNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<DaltaDorNavigator> daltaDorNavigatorProvider,
      Provider<BookingReservationNavigator> bookingReservationNavigatorProvider,
      Provider<DalbeViaNavigator> directPaymentNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider,
      Provider<JobIxdeVanNavigator> jobIxdeVanNavigatorProvider,
      Provider<DeleteAdNavigator> deleteAdNavigatorProvider,
      Provider<DeleteProAdNavigator> deleteProAdNavigatorProvider,
      Provider<EditAdNavigator> adEditNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<VehicleHistoryReportVisibilityManagementNavigator> vehicleHistoryReportVisibilityManagementNavigatorProvider,
      Provider<MessagingNavigator> messagingNavigatorProvider,
      Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider,
      Provider<BookingActivityResultContract> bookingActivityResultContractProvider,
      Provider<ViewModelFactory<BottomBarViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<SharedMultiQuantityViewModel>> sharedMultiQuantityViewModelFactoryProvider,
      Provider<AdViewRealEstateViewModel.Factory> adViewRealEstateViewModelFactoryProvider) {
    // Arguments are positional. Because every parameter has a distinct Provider type, swapping two
    // of them would fail to compile instead of silently wiring the wrong navigator.
    return new BottomBarFragment_MembersInjector(contactFormNavigatorProvider, loginNavigatorProvider, daltaDorNavigatorProvider, bookingReservationNavigatorProvider, directPaymentNavigatorProvider, jobApplicationNavigatorProvider, jobIxdeVanNavigatorProvider, deleteAdNavigatorProvider, deleteProAdNavigatorProvider, adEditNavigatorProvider, obveNexNavigatorProvider, adOptionsNavigatorProvider, vehicleHistoryReportVisibilityManagementNavigatorProvider, messagingNavigatorProvider, scopeUnauthorizedNavigatorProvider, realEstateNavigatorProvider, valtaVoNavigatorProvider, conversationNavigatorProvider, purchaseCreationNavigatorProvider, bookingActivityResultContractProvider, viewModelFactoryProvider, sharedMultiQuantityViewModelFactoryProvider, adViewRealEstateViewModelFactoryProvider);
  }

  // Injects in field-declaration order, calling get on each provider just before its setter. If
  // one get throws, the fields set before it keep their new values and the rest keep whatever they
  // held, leaving the fragment partly filled. Calling this again re-runs every get and overwrites
  // all twenty-three fields.
  @Override
  public void injectMembers(BottomBarFragment instance) {
    // A null instance is not checked up front. The contact form provider's get runs first, and
    // only then does the assignment in injectContactFormNavigator throw NullPointerException.
    injectContactFormNavigator(instance, contactFormNavigatorProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectDaltaDorNavigator(instance, daltaDorNavigatorProvider.get());
    injectBookingReservationNavigator(instance, bookingReservationNavigatorProvider.get());
    // The DalbeVia provider feeds the directPaymentNavigator field through
    // injectDirectPaymentNavigator, so the setter name follows the field, not the type.
    injectDirectPaymentNavigator(instance, directPaymentNavigatorProvider.get());
    injectJobApplicationNavigator(instance, jobApplicationNavigatorProvider.get());
    injectJobIxdeVanNavigator(instance, jobIxdeVanNavigatorProvider.get());
    injectDeleteAdNavigator(instance, deleteAdNavigatorProvider.get());
    injectDeleteProAdNavigator(instance, deleteProAdNavigatorProvider.get());
    injectAdEditNavigator(instance, adEditNavigatorProvider.get());
    injectObveNexNavigator(instance, obveNexNavigatorProvider.get());
    injectAdOptionsNavigator(instance, adOptionsNavigatorProvider.get());
    injectVehicleHistoryReportVisibilityManagementNavigator(instance, vehicleHistoryReportVisibilityManagementNavigatorProvider.get());
    injectMessagingNavigator(instance, messagingNavigatorProvider.get());
    injectScopeUnauthorizedNavigator(instance, scopeUnauthorizedNavigatorProvider.get());
    injectRealEstateNavigator(instance, realEstateNavigatorProvider.get());
    injectValtaVoNavigator(instance, valtaVoNavigatorProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    // Likewise, the LanmeTraCreation provider feeds purchaseCreationNavigator through
    // injectPurchaseCreationNavigator.
    injectPurchaseCreationNavigator(instance, purchaseCreationNavigatorProvider.get());
    injectBookingActivityResultContract(instance, bookingActivityResultContractProvider.get());
    // The view-model factories are injected last. Nothing here reads a field after setting it, so
    // the order of the setters only matters for which fields are already set when a provider
    // throws.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedMultiQuantityViewModelFactory(instance, sharedMultiQuantityViewModelFactoryProvider.get());
    injectAdViewRealEstateViewModelFactory(instance, adViewRealEstateViewModelFactoryProvider.get());
  }

  // Writes the value straight into the fragment's field, so that field must be reachable from this
  // package, that is, not private. The InjectedFieldSignature string names the same field by its
  // full path. Neither argument is checked for null.
  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.contactFormNavigator")
  public static void injectContactFormNavigator(BottomBarFragment instance,
      ContactFormNavigator contactFormNavigator) {
    instance.contactFormNavigator = contactFormNavigator;
  }

  // A single assignment that replaces any earlier value; a null navigator is stored as is.
  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.loginNavigator")
  public static void injectLoginNavigator(BottomBarFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  // Touches no other field and no provider, so it can be called alone to set only this navigator
  // on a fragment.
  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.daltaDorNavigator")
  public static void injectDaltaDorNavigator(BottomBarFragment instance,
      DaltaDorNavigator daltaDorNavigator) {
    instance.daltaDorNavigator = daltaDorNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.bookingReservationNavigator")
  public static void injectBookingReservationNavigator(BottomBarFragment instance,
      BookingReservationNavigator bookingReservationNavigator) {
    instance.bookingReservationNavigator = bookingReservationNavigator;
  }

  // The parameter type is DalbeViaNavigator while the target is directPaymentNavigator, so the
  // fragment's field must be declared with a type that accepts a DalbeViaNavigator.
  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.directPaymentNavigator")
  public static void injectDirectPaymentNavigator(BottomBarFragment instance,
      DalbeViaNavigator directPaymentNavigator) {
    instance.directPaymentNavigator = directPaymentNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.jobApplicationNavigator")
  public static void injectJobApplicationNavigator(BottomBarFragment instance,
      JobApplicationNavigator jobApplicationNavigator) {
    instance.jobApplicationNavigator = jobApplicationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.jobIxdeVanNavigator")
  public static void injectJobIxdeVanNavigator(BottomBarFragment instance,
      JobIxdeVanNavigator jobIxdeVanNavigator) {
    instance.jobIxdeVanNavigator = jobIxdeVanNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.deleteAdNavigator")
  public static void injectDeleteAdNavigator(BottomBarFragment instance,
      DeleteAdNavigator deleteAdNavigator) {
    instance.deleteAdNavigator = deleteAdNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.deleteProAdNavigator")
  public static void injectDeleteProAdNavigator(BottomBarFragment instance,
      DeleteProAdNavigator deleteProAdNavigator) {
    instance.deleteProAdNavigator = deleteProAdNavigator;
  }

  // Here the type is EditAdNavigator and the field is adEditNavigator; the setter name follows the
  // field.
  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.adEditNavigator")
  public static void injectAdEditNavigator(BottomBarFragment instance,
      EditAdNavigator adEditNavigator) {
    instance.adEditNavigator = adEditNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.obveNexNavigator")
  public static void injectObveNexNavigator(BottomBarFragment instance,
      ObveNexNavigator obveNexNavigator) {
    instance.obveNexNavigator = obveNexNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.adOptionsNavigator")
  public static void injectAdOptionsNavigator(BottomBarFragment instance,
      AdOptionsNavigator adOptionsNavigator) {
    instance.adOptionsNavigator = adOptionsNavigator;
  }

  // Replaces any navigator already on the fragment; passing null clears the field, since nothing
  // here checks the value.
  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.vehicleHistoryReportVisibilityManagementNavigator")
  public static void injectVehicleHistoryReportVisibilityManagementNavigator(
      BottomBarFragment instance,
      VehicleHistoryReportVisibilityManagementNavigator vehicleHistoryReportVisibilityManagementNavigator) {
    instance.vehicleHistoryReportVisibilityManagementNavigator = vehicleHistoryReportVisibilityManagementNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.messagingNavigator")
  public static void injectMessagingNavigator(BottomBarFragment instance,
      MessagingNavigator messagingNavigator) {
    instance.messagingNavigator = messagingNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.scopeUnauthorizedNavigator")
  public static void injectScopeUnauthorizedNavigator(BottomBarFragment instance,
      ScopeUnauthorizedNavigator scopeUnauthorizedNavigator) {
    instance.scopeUnauthorizedNavigator = scopeUnauthorizedNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.realEstateNavigator")
  public static void injectRealEstateNavigator(BottomBarFragment instance,
      RealEstateNavigator realEstateNavigator) {
    instance.realEstateNavigator = realEstateNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.valtaVoNavigator")
  public static void injectValtaVoNavigator(BottomBarFragment instance,
      ValtaVoNavigator valtaVoNavigator) {
    instance.valtaVoNavigator = valtaVoNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.conversationNavigator")
  public static void injectConversationNavigator(BottomBarFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }

  // Takes a LanmeTraCreationNavigator and stores it in purchaseCreationNavigator, the counterpart
  // of purchaseCreationNavigatorProvider above.
  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.purchaseCreationNavigator")
  public static void injectPurchaseCreationNavigator(BottomBarFragment instance,
      LanmeTraCreationNavigator purchaseCreationNavigator) {
    instance.purchaseCreationNavigator = purchaseCreationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.bookingActivityResultContract")
  public static void injectBookingActivityResultContract(BottomBarFragment instance,
      BookingActivityResultContract bookingActivityResultContract) {
    instance.bookingActivityResultContract = bookingActivityResultContract;
  }

  // The fragment gets a ViewModelFactory typed to BottomBarViewModel. The generic parameter keeps
  // this setter from accepting the SharedMultiQuantityViewModel factory injected by the next
  // method.
  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.viewModelFactory")
  public static void injectViewModelFactory(BottomBarFragment instance,
      ViewModelFactory<BottomBarViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.sharedMultiQuantityViewModelFactory")
  public static void injectSharedMultiQuantityViewModelFactory(BottomBarFragment instance,
      ViewModelFactory<SharedMultiQuantityViewModel> sharedMultiQuantityViewModelFactory) {
    instance.sharedMultiQuantityViewModelFactory = sharedMultiQuantityViewModelFactory;
  }

  // This is the last setter injectMembers calls, so once it returns, every one of the twenty-three
  // fields has been written in that pass.
  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment.adViewRealEstateViewModelFactory")
  public static void injectAdViewRealEstateViewModelFactory(BottomBarFragment instance,
      AdViewRealEstateViewModel.Factory adViewRealEstateViewModelFactory) {
    instance.adViewRealEstateViewModelFactory = adViewRealEstateViewModelFactory;
  }
}
