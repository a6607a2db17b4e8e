/*
 * Declares the Hilt entry point installed in FragmentComponent, whose only method injects
 * dependencies into a ContactFormPhoneDialog instance.
 */
package fr.ixvator.features.contactform.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactFormPhoneDialog.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ContactFormPhoneDialog_GeneratedInjector {
  void injectContactFormPhoneDialog(ContactFormPhoneDialog contactFormPhoneDialog);
}
