/*
 * Declares a Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects a MessagingUnauthorizedScopeFragment.
 */
package fr.ixvator.features.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessagingUnauthorizedScopeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessagingUnauthorizedScopeFragment_GeneratedInjector {
  /**
   * The component implements this method, and the fragment passed in has its injectable fields
   * filled when the method is called.
   */
  void injectMessagingUnauthorizedScopeFragment(
      MessagingUnauthorizedScopeFragment messagingUnauthorizedScopeFragment);
}
