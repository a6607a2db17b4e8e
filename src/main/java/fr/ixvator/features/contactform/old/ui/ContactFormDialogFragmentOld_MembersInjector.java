/*
 * Fills four fields of a ContactFormDialogFragmentOld: the view-model factory, the keyboard
 * visibility event manager and two navigators. The constructor and create only store one provider
 * per field. injectMembers later asks each provider for a value and assigns it through a static
 * setter named after the field. Each setter writes its field directly and can be called on its
 * own, so a single dependency can be set without the others.
 */
package fr.ixvator.features.contactform.old.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.utils.KeyboardVisibilityEventManager;
import fr.ixvator.features.contactform.ContactFormNavigator;
import fr.ixvator.features.contactform.old.viewmodel.ContactFormViewModel;
import fr.ixvator.features.dralatra.ValtaVoNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactFormDialogFragmentOld_MembersInjector implements MembersInjector<ContactFormDialogFragmentOld> {
  /**
   * Supplies the value stored in the fragment's saveStateViewModelFactory field; the provider name
   * and the field name differ only by the Provider suffix.
   */
  public final Provider<ContactFormViewModel.Factory> saveStateViewModelFactoryProvider;

  public final Provider<KeyboardVisibilityEventManager> keyboardVisibilityEventManagerProvider;

  public final Provider<ContactFormNavigator> navigatorProvider;

  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public ContactFormDialogFragmentOld_MembersInjector(
      Provider<ContactFormViewModel.Factory> saveStateViewModelFactoryProvider,
      Provider<KeyboardVisibilityEventManager> keyboardVisibilityEventManagerProvider,
      Provider<ContactFormNavigator> navigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    this.saveStateViewModelFactoryProvider = saveStateViewModelFactoryProvider;
    this.keyboardVisibilityEventManagerProvider = keyboardVisibilityEventManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
  }

  public static MembersInjector<ContactFormDialogFragmentOld> create(
      Provider<ContactFormViewModel.Factory> saveStateViewModelFactoryProvider,
      Provider<KeyboardVisibilityEventManager> keyboardVisibilityEventManagerProvider,
      Provider<ContactFormNavigator> navigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    // Argument order must match the constructor: view-model factory, keyboard manager, navigator,
    // then ValtaVoNavigator. The four provider types differ, so a swap fails to compile rather
    // than assigning the wrong field.
    return new ContactFormDialogFragmentOld_MembersInjector(saveStateViewModelFactoryProvider, keyboardVisibilityEventManagerProvider, navigatorProvider, valtaVoNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactFormDialogFragmentOld instance) {
    // Fields are set in the listed order, with one get per provider per call. If a provider
    // throws, the fields after it keep their previous values.
    injectSaveStateViewModelFactory(instance, saveStateViewModelFactoryProvider.get());
    injectKeyboardVisibilityEventManager(instance, keyboardVisibilityEventManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectValtaVoNavigator(instance, valtaVoNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormDialogFragmentOld.saveStateViewModelFactory")
  public static void injectSaveStateViewModelFactory(ContactFormDialogFragmentOld instance,
      ContactFormViewModel.Factory saveStateViewModelFactory) {
    // Each setter is a plain assignment, so the target field must be accessible from this package
    // and not private.
    instance.saveStateViewModelFactory = saveStateViewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormDialogFragmentOld.keyboardVisibilityEventManager")
  public static void injectKeyboardVisibilityEventManager(ContactFormDialogFragmentOld instance,
      KeyboardVisibilityEventManager keyboardVisibilityEventManager) {
    instance.keyboardVisibilityEventManager = keyboardVisibilityEventManager;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormDialogFragmentOld.navigator")
  public static void injectNavigator(ContactFormDialogFragmentOld instance,
      ContactFormNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormDialogFragmentOld.valtaVoNavigator")
  public static void injectValtaVoNavigator(ContactFormDialogFragmentOld instance,
      ValtaVoNavigator valtaVoNavigator) {
    // Overwrites any earlier value; calling injectMembers twice replaces all four fields with
    // fresh provider results.
    instance.valtaVoNavigator = valtaVoNavigator;
  }
}
