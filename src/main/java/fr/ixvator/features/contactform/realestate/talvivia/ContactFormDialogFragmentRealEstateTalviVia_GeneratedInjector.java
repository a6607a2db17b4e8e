/*
 * Declares the entry point that a fragment-level Hilt component implements so it can fill the
 * injected fields of the TalviVia contact form dialog fragment.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactFormDialogFragmentRealEstateTalviVia.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactFormDialogFragmentRealEstateTalviVia_GeneratedInjector {
  void injectContactFormDialogFragmentRealEstateTalviVia(
      ContactFormDialogFragmentRealEstateTalviVia contactFormDialogFragmentRealEstateTalviVia);
}
