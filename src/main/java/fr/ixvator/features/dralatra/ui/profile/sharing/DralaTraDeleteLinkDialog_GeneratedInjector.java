package fr.ixvator.features.dralatra.ui.profile.sharing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code! This class provides dependencies across
 * the fragment component boundary.
 */
@OriginatingElement(
    topLevelClass = DralaTraDeleteLinkDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DralaTraDeleteLinkDialog_GeneratedInjector {
  /**
   * Called by the Hilt fragment base class of the dialog to inject its fields from the fragment
   * component.
   */
  void injectDralaTraDeleteLinkDialog(DralaTraDeleteLinkDialog fragment);
}
