/*
 * Declares a Hilt entry point in the fragment component whose one method injects dependencies into
 * a LegacySynoZoSelectProfessionalsDialogFragment that already exists. The fragment's members are
 * filled after construction, not through its constructor.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacySynoZoSelectProfessionalsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacySynoZoSelectProfessionalsDialogFragment_GeneratedInjector {
  void injectLegacySynoZoSelectProfessionalsDialogFragment(
      LegacySynoZoSelectProfessionalsDialogFragment legacySynoZoSelectProfessionalsDialogFragment);
}
