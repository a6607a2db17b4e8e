/*
 * Declares the entry point through which Hilt's fragment component injects the rental contact-form
 * dialog fragment; the component implements the single method, which fills that fragment's
 * injected fields.
 */
package fr.ixvator.features.contactform.rental;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactFormDialogFragmentRental.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactFormDialogFragmentRental_GeneratedInjector {
  void injectContactFormDialogFragmentRental(ContactFormDialogFragmentRental contactFormDialogFragmentRental);
}
