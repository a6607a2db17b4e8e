/*
 * Supplies a LifecycleOwner to Dagger by handing the ContactFormDialogFragment from
 * fragmentProvider to ContactFormFragmentModule.provideLifecycleOwner. get resolves the fragment
 * on every call, and the static method rejects a null result.
 */
package fr.ixvator.features.contactform.injection;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.features.contactform.ui.ContactFormDialogFragment;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactFormFragmentModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final ContactFormFragmentModule module;

  private final Provider<ContactFormDialogFragment> fragmentProvider;

  public ContactFormFragmentModule_ProvideLifecycleOwnerFactory(ContactFormFragmentModule module,
      Provider<ContactFormDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    // Nothing is cached here; each call asks the provider for the fragment again.
    return provideLifecycleOwner(module, fragmentProvider.get());
  }

  public static ContactFormFragmentModule_ProvideLifecycleOwnerFactory create(
      ContactFormFragmentModule module,
      Provider<ContactFormDialogFragment> fragmentProvider) {
    return new ContactFormFragmentModule_ProvideLifecycleOwnerFactory(module, fragmentProvider);
  }

  public static LifecycleOwner provideLifecycleOwner(ContactFormFragmentModule instance,
      ContactFormDialogFragment fragment) {
    // Throws a NullPointerException if the module returns null, since this binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner(fragment));
  }
}
