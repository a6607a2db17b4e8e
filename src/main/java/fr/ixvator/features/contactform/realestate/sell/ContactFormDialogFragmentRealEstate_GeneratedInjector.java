/*
 * Declares the Hilt entry point through which the fragment component fills the injected fields of
 * ContactFormDialogFragmentRealEstate.
 */
package fr.ixvator.features.contactform.realestate.sell;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactFormDialogFragmentRealEstate.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ContactFormDialogFragmentRealEstate_GeneratedInjector {
  /**
   * Takes the fragment instance and sets its injected members from the fragment-scoped graph.
   */
  void injectContactFormDialogFragmentRealEstate(ContactFormDialogFragmentRealEstate contactFormDialogFragmentRealEstate);
}
