/*
 * Entry point in the fragment component through which Hilt injects the fields of a
 * MessagingActivationDialogFragment.
 */
package fr.ixvator.features.fenlelio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessagingActivationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessagingActivationDialogFragment_GeneratedInjector {
  /**
   * Each call fills the fragment's injectable fields from the fragment component.
   */
  void injectMessagingActivationDialogFragment(
      MessagingActivationDialogFragment messagingActivationDialogFragment);
}
