/*
 * Hilt entry point installed in FragmentComponent, whose injectJalmeVanFragmentCompose method
 * performs member injection on a JalmeVanFragmentCompose instance.
 */
package fr.ixvator.features.jalmevan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = JalmeVanFragmentCompose.class
)
public interface JalmeVanFragmentCompose_GeneratedInjector {
  void injectJalmeVanFragmentCompose(
      JalmeVanFragmentCompose jalmeVanFragmentCompose);
}
