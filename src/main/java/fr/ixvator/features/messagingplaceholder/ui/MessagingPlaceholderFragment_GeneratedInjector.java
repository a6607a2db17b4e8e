/*
 * Declares the method that the fragment-scoped Hilt component implements to fill the injected
 * fields of a MessagingPlaceholderFragment.
 */
package fr.ixvator.features.messagingplaceholder.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessagingPlaceholderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessagingPlaceholderFragment_GeneratedInjector {
  void injectMessagingPlaceholderFragment(MessagingPlaceholderFragment messagingPlaceholderFragment);
}
