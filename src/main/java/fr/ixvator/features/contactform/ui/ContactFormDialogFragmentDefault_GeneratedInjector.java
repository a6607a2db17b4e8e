/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ContactFormDialogFragmentDefault receives its injected members, so its bindings can draw on
 * fragment-level dependencies.
 */
package fr.ixvator.features.contactform.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactFormDialogFragmentDefault.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ContactFormDialogFragmentDefault_GeneratedInjector {
  void injectContactFormDialogFragmentDefault(
      ContactFormDialogFragmentDefault contactFormDialogFragmentDefault);
}
