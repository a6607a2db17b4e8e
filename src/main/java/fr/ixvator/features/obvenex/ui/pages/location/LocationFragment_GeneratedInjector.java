/*
 * Declares the Hilt entry point in the fragment component whose single method injects the
 * dependencies of a LocationFragment into its fields.
 */
package fr.ixvator.features.obvenex.ui.pages.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
