/*
 * Fills the dependency fields of an OldBottomBarFragment instance, one provider per field. The
 * constructor and create hold sixteen providers; injectMembers reads each of them once per call
 * and writes the results into the fragment, first the Android injector through
 * DaggerFragment_MembersInjector and then the view-model factory and the navigators through this
 * class's static inject methods. Each static method writes one field directly, so the fragment's
 * fields must stay reachable from this package, and a single field can be set without building the
 * whole injector. The annotation on each method names the exact field it writes.
 */
package fr.ixvator.features.adview.verticals.common.oldbottombar;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.libraries.adreplynavigator.ZalroRenNavigatorInterface;
import fr.ixvator.navigation.adoptions.AdOptionsNavigator;
import fr.ixvator.navigation.booking.BririVexNavigator;
import fr.ixvator.navigation.contact.ContactFormNavigator;
import fr.ixvator.navigation.deletead.DeleteAdNavigator;
import fr.ixvator.navigation.deletead.DeleteProAdNavigator;
import fr.ixvator.navigation.edit.EditAdNavigator;
import fr.ixvator.navigation.job.JobApplicationNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.navigation.messaging.MessagingNavigator;
import fr.ixvator.navigation.p2pbuyeroffer.BuyerOfferNavigator;
import fr.ixvator.navigation.dalbevia.DalbeViaNavigator;
import fr.ixvator.navigation.quickreply.QuickReplyNavigator;
import fr.ixvator.navigation.daltador.DaltaDorNavigator;
import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class OldBottomBarFragment_MembersInjector implements MembersInjector<OldBottomBarFragment> {
  /**
   * Used only through DaggerFragment_MembersInjector.injectAndroidInjector, which sets the field
   * declared in the fragment's Dagger base class; no local inject method exists for it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the factory the fragment uses to obtain its OldBottomBarViewModel; the generic type
   * must match the fragment field's type exactly or the assignment will not compile.
   */
  private final Provider<ViewModelFactory<OldBottomBarViewModel>> viewModelFactoryProvider;

  private final Provider<AdOptionsNavigator> adOptionsNavigatorProvider;

  private final Provider<ZalroRenNavigatorInterface> zalroRenNavigatorProvider;

  private final Provider<BririVexNavigator> bririVexNavigatorProvider;

  private final Provider<DeleteAdNavigator> deleteAdNavigatorProvider;

  private final Provider<DeleteProAdNavigator> deleteProAdNavigatorProvider;

  private final Provider<BuyerOfferNavigator> buyerOfferNavigatorProvider;

  /**
   * Holds DalbeViaNavigator values but is named after the fragment field directPaymentNavigator,
   * which is where injectDirectPaymentNavigator writes them.
   */
  private final Provider<DalbeViaNavigator> directPaymentNavigatorProvider;

  private final Provider<EditAdNavigator> editAdNavigatorProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<MessagingNavigator> messagingNavigatorProvider;

  private final Provider<QuickReplyNavigator> quickReplyNavigatorProvider;

  private final Provider<DaltaDorNavigator> daltaDorNavigatorProvider;

  private final Provider<ContactFormNavigator> contactFormNavigatorProvider;

  private final Provider<JobApplicationNavigator> jobApplicationNavigatorProvider;

  /**
   * Parameter order here, in create and in the field list must stay aligned; two providers of the
   * same type swapped by mistake would compile and inject the wrong object.
   */
  public OldBottomBarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<OldBottomBarViewModel>> viewModelFactoryProvider,
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<ZalroRenNavigatorInterface> zalroRenNavigatorProvider,
      Provider<BririVexNavigator> bririVexNavigatorProvider,
      Provider<DeleteAdNavigator> deleteAdNavigatorProvider,
      Provider<DeleteProAdNavigator> deleteProAdNavigatorProvider,
      Provider<BuyerOfferNavigator> buyerOfferNavigatorProvider,
      Provider<DalbeViaNavigator> directPaymentNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<MessagingNavigator> messagingNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<DaltaDorNavigator> daltaDorNavigatorProvider,
      Provider<ContactFormNavigator> contactFormNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adOptionsNavigatorProvider = adOptionsNavigatorProvider;
    this.zalroRenNavigatorProvider = zalroRenNavigatorProvider;
    this.bririVexNavigatorProvider = bririVexNavigatorProvider;
    this.deleteAdNavigatorProvider = deleteAdNavigatorProvider;
    this.deleteProAdNavigatorProvider = deleteProAdNavigatorProvider;
    this.buyerOfferNavigatorProvider = buyerOfferNavigatorProvider;
    this.directPaymentNavigatorProvider = directPaymentNavigatorProvider;
    this.editAdNavigatorProvider = editAdNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.messagingNavigatorProvider = messagingNavigatorProvider;
    this.quickReplyNavigatorProvider = quickReplyNavigatorProvider;
    this.daltaDorNavigatorProvider = daltaDorNavigatorProvider;
    this.contactFormNavigatorProvider = contactFormNavigatorProvider;
    this.jobApplicationNavigatorProvider = jobApplicationNavigatorProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<OldBottomBarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<OldBottomBarViewModel>> viewModelFactoryProvider,
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<ZalroRenNavigatorInterface> zalroRenNavigatorProvider,
      Provider<BririVexNavigator> bririVexNavigatorProvider,
      Provider<DeleteAdNavigator> deleteAdNavigatorProvider,
      Provider<DeleteProAdNavigator> deleteProAdNavigatorProvider,
      Provider<BuyerOfferNavigator> buyerOfferNavigatorProvider,
      Provider<DalbeViaNavigator> directPaymentNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<MessagingNavigator> messagingNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<DaltaDorNavigator> daltaDorNavigatorProvider,
      Provider<ContactFormNavigator> contactFormNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider) {
    return new OldBottomBarFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adOptionsNavigatorProvider, zalroRenNavigatorProvider, bririVexNavigatorProvider, deleteAdNavigatorProvider, deleteProAdNavigatorProvider, buyerOfferNavigatorProvider, directPaymentNavigatorProvider, editAdNavigatorProvider, loginNavigatorProvider, messagingNavigatorProvider, quickReplyNavigatorProvider, daltaDorNavigatorProvider, contactFormNavigatorProvider, jobApplicationNavigatorProvider);
  }

  @Override
  public void injectMembers(OldBottomBarFragment instance) {
    // The base-class injector field is set before the fragment's own fields, matching the order a
    // subclass is built in; every later line only touches fields of OldBottomBarFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider's get() is called here, once per injectMembers call, so injecting two
    // fragments can yield different objects unless the bindings are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdOptionsNavigator(instance, adOptionsNavigatorProvider.get());
    injectZalroRenNavigator(instance, zalroRenNavigatorProvider.get());
    injectBririVexNavigator(instance, bririVexNavigatorProvider.get());
    injectDeleteAdNavigator(instance, deleteAdNavigatorProvider.get());
    injectDeleteProAdNavigator(instance, deleteProAdNavigatorProvider.get());
    injectBuyerOfferNavigator(instance, buyerOfferNavigatorProvider.get());
    // The DalbeViaNavigator value goes into the field named directPaymentNavigator, following the
    // provider's field name rather than its type.
    injectDirectPaymentNavigator(instance, directPaymentNavigatorProvider.get());
    injectEditAdNavigator(instance, editAdNavigatorProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectMessagingNavigator(instance, messagingNavigatorProvider.get());
    injectQuickReplyNavigator(instance, quickReplyNavigatorProvider.get());
    injectDaltaDorNavigator(instance, daltaDorNavigatorProvider.get());
    injectContactFormNavigator(instance, contactFormNavigatorProvider.get());
    // Last assignment; after it every one of the sixteen dependencies is set, and the fragment
    // should not use any of them before injectMembers has returned.
    injectJobApplicationNavigator(instance, jobApplicationNavigatorProvider.get());
  }

  /**
   * The annotation string ties this method to the fragment field it writes; a renamed field needs
   * both this string and the assignment below changed together.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.viewModelFactory")
  public static void injectViewModelFactory(OldBottomBarFragment instance,
      ViewModelFactory<OldBottomBarViewModel> viewModelFactory) {
    // Plain field write with no checks, so the fragment receives exactly the object passed in,
    // including null if a caller passes one.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.adOptionsNavigator")
  public static void injectAdOptionsNavigator(OldBottomBarFragment instance,
      AdOptionsNavigator adOptionsNavigator) {
    // Written the same way as the view-model factory; the order of these static writes within
    // injectMembers does not matter to each other, since none reads another field.
    instance.adOptionsNavigator = adOptionsNavigator;
  }

  /**
   * The field is typed by the ZalroRenNavigatorInterface interface, so any binding of that
   * interface can be supplied here.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.zalroRenNavigator")
  public static void injectZalroRenNavigator(OldBottomBarFragment instance,
      ZalroRenNavigatorInterface zalroRenNavigator) {
    // The value may be any implementation of ZalroRenNavigatorInterface, as decided by the binding
    // behind zalroRenNavigatorProvider.
    instance.zalroRenNavigator = zalroRenNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.bririVexNavigator")
  public static void injectBririVexNavigator(OldBottomBarFragment instance,
      BririVexNavigator bririVexNavigator) {
    // Stores the BririVexNavigator passed in, replacing any earlier value if the method is called
    // again on the same fragment.
    instance.bririVexNavigator = bririVexNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.deleteAdNavigator")
  public static void injectDeleteAdNavigator(OldBottomBarFragment instance,
      DeleteAdNavigator deleteAdNavigator) {
    // Stores the DeleteAdNavigator; a separate DeleteProAdNavigator field is filled by the next
    // method, so the two stay independent objects.
    instance.deleteAdNavigator = deleteAdNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.deleteProAdNavigator")
  public static void injectDeleteProAdNavigator(OldBottomBarFragment instance,
      DeleteProAdNavigator deleteProAdNavigator) {
    // Stores the DeleteProAdNavigator separately from the plain DeleteAdNavigator set above.
    instance.deleteProAdNavigator = deleteProAdNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.buyerOfferNavigator")
  public static void injectBuyerOfferNavigator(OldBottomBarFragment instance,
      BuyerOfferNavigator buyerOfferNavigator) {
    // Stores the BuyerOfferNavigator exactly as passed, with no wrapping or copying.
    instance.buyerOfferNavigator = buyerOfferNavigator;
  }

  /**
   * The field name directPaymentNavigator differs from its type name DalbeViaNavigator.
   * The annotation string must follow the field name, not the type name.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.directPaymentNavigator")
  public static void injectDirectPaymentNavigator(OldBottomBarFragment instance,
      DalbeViaNavigator directPaymentNavigator) {
    // Writes the same field named in the annotation above, not a field named after
    // DalbeViaNavigator.
    instance.directPaymentNavigator = directPaymentNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.editAdNavigator")
  public static void injectEditAdNavigator(OldBottomBarFragment instance,
      EditAdNavigator editAdNavigator) {
    // Stores the EditAdNavigator; like every method here, it can be called alone to replace this
    // single dependency.
    instance.editAdNavigator = editAdNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.loginNavigator")
  public static void injectLoginNavigator(OldBottomBarFragment instance,
      LoginNavigator loginNavigator) {
    // LoginNavigator comes from a different package than the other navigators, but it is injected
    // the same way.
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.messagingNavigator")
  public static void injectMessagingNavigator(OldBottomBarFragment instance,
      MessagingNavigator messagingNavigator) {
    // Stores the MessagingNavigator passed in, overwriting any value already held by the field.
    instance.messagingNavigator = messagingNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.quickReplyNavigator")
  public static void injectQuickReplyNavigator(OldBottomBarFragment instance,
      QuickReplyNavigator quickReplyNavigator) {
    // Stores the QuickReplyNavigator passed in.
    instance.quickReplyNavigator = quickReplyNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.daltaDorNavigator")
  public static void injectDaltaDorNavigator(OldBottomBarFragment instance,
      DaltaDorNavigator daltaDorNavigator) {
    // Stores the DaltaDorNavigator passed in.
    instance.daltaDorNavigator = daltaDorNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.contactFormNavigator")
  public static void injectContactFormNavigator(OldBottomBarFragment instance,
      ContactFormNavigator contactFormNavigator) {
    // Stores the ContactFormNavigator passed in.
    instance.contactFormNavigator = contactFormNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment.jobApplicationNavigator")
  public static void injectJobApplicationNavigator(OldBottomBarFragment instance,
      JobApplicationNavigator jobApplicationNavigator) {
    // Stores the JobApplicationNavigator, the last of the fragment's injected fields.
    instance.jobApplicationNavigator = jobApplicationNavigator;
  }
}
