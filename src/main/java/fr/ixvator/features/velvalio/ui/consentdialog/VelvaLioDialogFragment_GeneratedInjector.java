package fr.ixvator.features.velvalio.ui.consentdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt calls this to inject VelvaLioDialogFragment's fields when the fragment component is
 * created.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VelvaLioDialogFragment.class
)
public interface VelvaLioDialogFragment_GeneratedInjector {
  void injectVelvaLioDialogFragment(
      VelvaLioDialogFragment velvaLioDialogFragment);
}
