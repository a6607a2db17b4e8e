/*
 * Declares the method that the fragment-scoped Hilt component implements to fill the injected
 * fields of a MessagingUnauthorizedScopeFragment.
 */
package fr.ixvator.features.messagingplaceholder.ui.unauthorizedscope;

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
  void injectMessagingUnauthorizedScopeFragment(
      MessagingUnauthorizedScopeFragment messagingUnauthorizedScopeFragment);
}
