/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ContactFormDialogFragmentOld has its injected fields filled by one method call.
 */
package fr.ixvator.features.contactform.old.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ContactFormDialogFragmentOld.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ContactFormDialogFragmentOld_GeneratedInjector {
    void injectContactFormDialogFragmentOld(ContactFormDialogFragmentOld contactFormDialogFragmentOld);
}
