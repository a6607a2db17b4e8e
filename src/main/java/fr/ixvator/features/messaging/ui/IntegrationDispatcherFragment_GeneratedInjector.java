/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * sets the injected members of IntegrationDispatcherFragment.
 */
package fr.ixvator.features.messaging.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for @link IntegrationDispatcherFragment/link.
 **/
@OriginatingElement(
    topLevelClass = IntegrationDispatcherFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface IntegrationDispatcherFragment_GeneratedInjector {
  /**
   * The component implements this method, and it takes the fragment instance whose fields it
   * fills.
   */
  void injectIntegrationDispatcherFragment(IntegrationDispatcherFragment integrationDispatcherFragment);
}
