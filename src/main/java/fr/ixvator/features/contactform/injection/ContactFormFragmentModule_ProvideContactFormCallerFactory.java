/*
 * Supplies a ContactFormCaller to Dagger by passing the ContactFormDialogFragment from
 * fragmentProvider to ContactFormFragmentModule.provideContactFormCaller. get fetches the fragment
 * on every call and delegates to the static method, which rejects a null result.
 */
package fr.ixvator.features.contactform.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.contactformcore.models.ContactFormCaller;
import fr.ixvator.features.contactform.ui.ContactFormDialogFragment;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactFormFragmentModule_ProvideContactFormCallerFactory implements Factory<ContactFormCaller> {
  private final ContactFormFragmentModule module;

  private final Provider<ContactFormDialogFragment> fragmentProvider;

  public ContactFormFragmentModule_ProvideContactFormCallerFactory(
      ContactFormFragmentModule module,
      Provider<ContactFormDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ContactFormCaller get() {
    // The fragment is taken from the provider on each get rather than stored, so this factory
    // caches nothing itself.
    return provideContactFormCaller(module, fragmentProvider.get());
  }

  public static ContactFormFragmentModule_ProvideContactFormCallerFactory create(
      ContactFormFragmentModule module,
      Provider<ContactFormDialogFragment> fragmentProvider) {
    return new ContactFormFragmentModule_ProvideContactFormCallerFactory(module, fragmentProvider);
  }

  public static ContactFormCaller provideContactFormCaller(ContactFormFragmentModule instance,
      ContactFormDialogFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContactFormCaller(fragment));
  }
}
