/*
 * Declares the fragment-component entry point that fills DeleteAdCancelDialogFragment's injectable
 * members. Bindings available in the fragment component can therefore reach it.
 */
package fr.ixvator.features.deletead;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAdCancelDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DeleteAdCancelDialogFragment_GeneratedInjector {
  void injectDeleteAdCancelDialogFragment(
      DeleteAdCancelDialogFragment deleteAdCancelDialogFragment);
}
