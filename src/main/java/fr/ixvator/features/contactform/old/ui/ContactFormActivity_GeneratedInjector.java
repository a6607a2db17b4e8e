/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * ContactFormActivity has its injected fields filled.
 */
package fr.ixvator.features.contactform.old.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ContactFormActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ContactFormActivity_GeneratedInjector {
    void injectContactFormActivity(ContactFormActivity contactFormActivity);
}
