/*
 * Declares the entry point through which Hilt's fragment component injects a
 * ContactFormDialogFragmentRealEstateRental. The component implements this interface, and its one
 * method fills the fragment's injected fields.
 */
package fr.ixvator.features.contactform.realestate.rental;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactFormDialogFragmentRealEstateRental.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactFormDialogFragmentRealEstateRental_GeneratedInjector {
  void injectContactFormDialogFragmentRealEstateRental(
      ContactFormDialogFragmentRealEstateRental contactFormDialogFragmentRealEstateRental);
}
