/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the fields of a ContactFormDialogFragment.
 */
package fr.ixvator.features.contactform.old.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ContactFormDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ContactFormDialogFragment_GeneratedInjector {
    void injectContactFormDialogFragment(ContactFormDialogFragment contactFormDialogFragment);
}
