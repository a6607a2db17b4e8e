/*
 * Declares the one method through which the fragment component fills the injected fields of an
 * LbcMessagingUnauthorizedScopeFragment. Installing it in FragmentComponent makes that component
 * implement the method.
 */
package fr.ixvator.features.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(

    topLevelClass = LbcMessagingUnauthorizedScopeFragment.class
)
public interface LbcMessagingUnauthorizedScopeFragment_GeneratedInjector {
  void injectLbcMessagingUnauthorizedScopeFragment(
      LbcMessagingUnauthorizedScopeFragment lbcMessagingUnauthorizedScopeFragment);
}
