/*
 * Assigns seven dependencies to a RenveLioFragmentOld: six navigators for ad view, login, contact
 * form, messaging, job application and ValtaVo, plus a RenveLioContract.Presenter. Each arrives as
 * a Provider fixed at construction, through the constructor or the static create factory.
 * injectMembers pulls one value from every provider in a fixed order and passes it to a public
 * static setter that writes the matching field. The seven final provider references are the only
 * state held.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.contactform.ContactFormNavigator;
import fr.ixvator.features.jobapplication.JobApplicationNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.dralatra.ValtaVoNavigator;
import fr.ixvator.navigation.messaging.MessagingNavigator;

import javax.inject.Provider;

/**
 * No qualifier is listed, so every one of the seven fields is matched to a binding by its type
 * alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenveLioFragmentOld_MembersInjector implements MembersInjector<RenveLioFragmentOld> {
  // Holding Providers rather than values means no navigator or presenter is created until
  // injectMembers runs.
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<ContactFormNavigator> contactFormNavigatorProvider;

  public final Provider<MessagingNavigator> messagingNavigatorProvider;

  public final Provider<JobApplicationNavigator> jobApplicationNavigatorProvider;

  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public final Provider<RenveLioContract.Presenter> presenterProvider;

  // The seven parameters are positional, and create passes them in the same order; because each
  // has a distinct type, a mix-up would fail to compile rather than inject the wrong object.
  public RenveLioFragmentOld_MembersInjector(Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ContactFormNavigator> contactFormNavigatorProvider,
      Provider<MessagingNavigator> messagingNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<RenveLioContract.Presenter> presenterProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.contactFormNavigatorProvider = contactFormNavigatorProvider;
    this.messagingNavigatorProvider = messagingNavigatorProvider;
    this.jobApplicationNavigatorProvider = jobApplicationNavigatorProvider;
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  // Only forwards its arguments to the constructor, returning the instance as the MembersInjector
  // interface so callers need not name this class.
  public static MembersInjector<RenveLioFragmentOld> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ContactFormNavigator> contactFormNavigatorProvider,
      Provider<MessagingNavigator> messagingNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<RenveLioContract.Presenter> presenterProvider) {
    return new RenveLioFragmentOld_MembersInjector(adViewNavigatorProvider, loginNavigatorProvider, contactFormNavigatorProvider, messagingNavigatorProvider, jobApplicationNavigatorProvider, valtaVoNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RenveLioFragmentOld instance) {
    // One get() per provider on every call, in declaration order; a provider that throws stops the
    // sequence, leaving earlier fields assigned and later ones untouched.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectContactFormNavigator(instance, contactFormNavigatorProvider.get());
    injectMessagingNavigator(instance, messagingNavigatorProvider.get());
    injectJobApplicationNavigator(instance, jobApplicationNavigatorProvider.get());
    injectValtaVoNavigator(instance, valtaVoNavigatorProvider.get());
    // The presenter is resolved last, after all six navigators are on the fragment; injecting the
    // same fragment again replaces each reference with a fresh get() result.
    injectPresenter(instance, presenterProvider.get());
  }

  // Each setter is a plain field write with no checks, which works only because the fragment's
  // field is reachable from this package; making it private would break this line.
  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragmentOld.adViewNavigator")
  public static void injectAdViewNavigator(RenveLioFragmentOld instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragmentOld.loginNavigator")
  public static void injectLoginNavigator(RenveLioFragmentOld instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragmentOld.contactFormNavigator")
  public static void injectContactFormNavigator(RenveLioFragmentOld instance,
      ContactFormNavigator contactFormNavigator) {
    instance.contactFormNavigator = contactFormNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragmentOld.messagingNavigator")
  public static void injectMessagingNavigator(RenveLioFragmentOld instance,
      MessagingNavigator messagingNavigator) {
    instance.messagingNavigator = messagingNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragmentOld.jobApplicationNavigator")
  public static void injectJobApplicationNavigator(RenveLioFragmentOld instance,
      JobApplicationNavigator jobApplicationNavigator) {
    instance.jobApplicationNavigator = jobApplicationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragmentOld.valtaVoNavigator")
  public static void injectValtaVoNavigator(RenveLioFragmentOld instance,
      ValtaVoNavigator valtaVoNavigator) {
    instance.valtaVoNavigator = valtaVoNavigator;
  }

  // Presenter field typed as RenveLioContract.Presenter; any binding of that interface satisfies
  // it.
  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragmentOld.presenter")
  public static void injectPresenter(RenveLioFragmentOld instance,
      RenveLioContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
