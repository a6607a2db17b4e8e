/*
 * Hilt entry point installed in the FragmentComponent. Its single method takes a
 * DralaTraDeleteLinkDialogFragment and fills that fragment's injected members from the component
 * that implements this interface.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.deletion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DralaTraDeleteLinkDialogFragment.class)
@GeneratedEntryPoint
public interface DralaTraDeleteLinkDialogFragment_GeneratedInjector {
  void injectDralaTraDeleteLinkDialogFragment(
      DralaTraDeleteLinkDialogFragment dralaTraDeleteLinkDialogFragment);
}
