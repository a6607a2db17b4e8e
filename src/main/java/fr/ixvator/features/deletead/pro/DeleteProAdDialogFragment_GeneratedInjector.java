/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a DeleteProAdDialogFragment instance.
 */
package fr.ixvator.features.deletead.pro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteProAdDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteProAdDialogFragment_GeneratedInjector {
  void injectDeleteProAdDialogFragment(DeleteProAdDialogFragment deleteProAdDialogFragment);
}
