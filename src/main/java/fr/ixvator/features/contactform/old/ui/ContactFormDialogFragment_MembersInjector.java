/*
 * Fills the saveStateViewModelFactory, navigator and valtaVoNavigator fields of a
 * ContactFormDialogFragment. The providers are stored at construction and read only in
 * injectMembers, which passes each result to a static setter that assigns the field. Unlike the
 * four-provider injector for ContactFormDialogFragmentOld, no keyboard visibility manager is
 * injected here.
 */
package fr.ixvator.features.contactform.old.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.contactform.ContactFormNavigator;
import fr.ixvator.features.contactform.old.viewmodel.ContactFormViewModel;
import fr.ixvator.features.dralatra.ValtaVoNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactFormDialogFragment_MembersInjector implements MembersInjector<ContactFormDialogFragment> {
  /**
   * Read on every injectMembers call; whether a shared or a fresh factory arrives depends on how
   * this provider is bound.
   */
  public final Provider<ContactFormViewModel.Factory> saveStateViewModelFactoryProvider;

  public final Provider<ContactFormNavigator> navigatorProvider;

  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public ContactFormDialogFragment_MembersInjector(
      Provider<ContactFormViewModel.Factory> saveStateViewModelFactoryProvider,
      Provider<ContactFormNavigator> navigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    this.saveStateViewModelFactoryProvider = saveStateViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
  }

  public static MembersInjector<ContactFormDialogFragment> create(
      Provider<ContactFormViewModel.Factory> saveStateViewModelFactoryProvider,
      Provider<ContactFormNavigator> navigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    // Providers are kept as given; nothing is fetched until injectMembers runs.
    return new ContactFormDialogFragment_MembersInjector(saveStateViewModelFactoryProvider, navigatorProvider, valtaVoNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactFormDialogFragment instance) {
    // The three assignments run in a fixed order; an exception from a provider stops the remaining
    // ones and leaves those fields unset.
    injectSaveStateViewModelFactory(instance, saveStateViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectValtaVoNavigator(instance, valtaVoNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormDialogFragment.saveStateViewModelFactory")
  public static void injectSaveStateViewModelFactory(ContactFormDialogFragment instance,
      ContactFormViewModel.Factory saveStateViewModelFactory) {
    // This is a direct assignment, so the field must not be private; the annotation string names
    // the field written.
    instance.saveStateViewModelFactory = saveStateViewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormDialogFragment.navigator")
  public static void injectNavigator(ContactFormDialogFragment instance,
      ContactFormNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormDialogFragment.valtaVoNavigator")
  public static void injectValtaVoNavigator(ContactFormDialogFragment instance,
      ValtaVoNavigator valtaVoNavigator) {
    // A later call replaces the earlier navigator without any check.
    instance.valtaVoNavigator = valtaVoNavigator;
  }
}
