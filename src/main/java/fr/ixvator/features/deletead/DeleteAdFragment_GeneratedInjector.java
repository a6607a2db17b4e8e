/*
 * Declares the fragment-component entry point that fills DeleteAdFragment's injectable members
 * when the fragment is passed to injectDeleteAdFragment.
 */
package fr.ixvator.features.deletead;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAdFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DeleteAdFragment_GeneratedInjector {
  void injectDeleteAdFragment(DeleteAdFragment deleteAdFragment);
}
