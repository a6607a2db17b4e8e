/*
 * Hilt entry point in the fragment component; the component implements it so ContactFragment gets
 * its injected fields.
 */
package fr.ixvator.features.obvenex.ui.pages.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches.
   */
  void injectContactFragment(ContactFragment contactFragment);
}
