/*
 * Declares the entry point, installed in the fragment component, through which the component
 * injects the fields of an IntegrationWebViewFragment.
 */
package fr.ixvator.features.messagingconversation.ui.integrations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntegrationWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntegrationWebViewFragment_GeneratedInjector {
  void injectIntegrationWebViewFragment(IntegrationWebViewFragment integrationWebViewFragment);
}
