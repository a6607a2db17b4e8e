/*
 * Hilt entry point in the fragment component for filling the injected members of a
 * ContactFormDialogFragmentHoliday.
 */
package fr.ixvator.features.contactform.holiday;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContactFormDialogFragmentHoliday.class
)
public interface ContactFormDialogFragmentHoliday_GeneratedInjector {
  /**
   * Receives the fragment instance that the fragment component fills after the fragment is
   * created.
   */
  void injectContactFormDialogFragmentHoliday(
      ContactFormDialogFragmentHoliday contactFormDialogFragmentHoliday);
}
