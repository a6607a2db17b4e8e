/*
 * Fills the consentDialogComposable field of a ConsentActivity. injectMembers asks the provider
 * for a value each time it runs and writes it straight into the field. The field must therefore be
 * reachable from this package and not private. It holds its value only after injection has run,
 * not when the activity is constructed.
 */
package fr.ixvator.features.consentdialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.consentdialog.ui.ConsentDialogComposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  public final Provider<ConsentDialogComposable> consentDialogComposableProvider;

  public ConsentActivity_MembersInjector(
      Provider<ConsentDialogComposable> consentDialogComposableProvider) {
    this.consentDialogComposableProvider = consentDialogComposableProvider;
  }

  public static MembersInjector<ConsentActivity> create(
      Provider<ConsentDialogComposable> consentDialogComposableProvider) {
    return new ConsentActivity_MembersInjector(consentDialogComposableProvider);
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    // Each call asks the provider again, so injecting the same activity twice may replace the
    // field with whatever the provider returns then.
    injectConsentDialogComposable(instance, consentDialogComposableProvider.get());
  }

  // Static form lets callers assign the field from a value they already hold, skipping the
  // provider.
  @InjectedFieldSignature("fr.ixvator.features.consentdialog.ConsentActivity.consentDialogComposable")
  public static void injectConsentDialogComposable(ConsentActivity instance,
      ConsentDialogComposable consentDialogComposable) {
    instance.consentDialogComposable = consentDialogComposable;
  }
}
