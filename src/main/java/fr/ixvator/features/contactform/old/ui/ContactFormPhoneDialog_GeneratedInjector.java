/*
 * Declares the Hilt entry point, installed in the fragment component, used to inject the fields of
 * a ContactFormPhoneDialog.
 */
package fr.ixvator.features.contactform.old.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ContactFormPhoneDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ContactFormPhoneDialog_GeneratedInjector {
    void injectContactFormPhoneDialog(ContactFormPhoneDialog contactFormPhoneDialog);
}
