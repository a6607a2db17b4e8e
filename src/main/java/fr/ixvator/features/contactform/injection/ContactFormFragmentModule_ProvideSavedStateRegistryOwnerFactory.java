/*
 * Supplies a SavedStateRegistryOwner to Dagger by passing the ContactFormDialogFragment from
 * fragmentProvider to ContactFormFragmentModule.provideSavedStateRegistryOwner. get resolves the
 * fragment on each call and delegates to the static method, which turns a null result into an
 * exception.
 */
package fr.ixvator.features.contactform.injection;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.features.contactform.ui.ContactFormDialogFragment;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactFormFragmentModule_ProvideSavedStateRegistryOwnerFactory implements Factory<SavedStateRegistryOwner> {
  private final ContactFormFragmentModule module;

  private final Provider<ContactFormDialogFragment> fragmentProvider;

  public ContactFormFragmentModule_ProvideSavedStateRegistryOwnerFactory(
      ContactFormFragmentModule module,
      Provider<ContactFormDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateRegistryOwner get() {
    // The fragment is fetched from the provider on every call, so any reuse of the owner depends
    // on how that provider is scoped.
    return provideSavedStateRegistryOwner(module, fragmentProvider.get());
  }

  public static ContactFormFragmentModule_ProvideSavedStateRegistryOwnerFactory create(
      ContactFormFragmentModule module,
      Provider<ContactFormDialogFragment> fragmentProvider) {
    return new ContactFormFragmentModule_ProvideSavedStateRegistryOwnerFactory(module, fragmentProvider);
  }

  public static SavedStateRegistryOwner provideSavedStateRegistryOwner(
      ContactFormFragmentModule instance, ContactFormDialogFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because the binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateRegistryOwner(fragment));
  }
}
