/*
 * Entry point in the fragment component for injecting DeletionWarningDialog; its inject method
 * must run before the dialog reads any injected member.
 */
package fr.ixvator.quadera.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeletionWarningDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeletionWarningDialog_GeneratedInjector {
  void injectDeletionWarningDialog(DeletionWarningDialog deletionWarningDialog);
}
