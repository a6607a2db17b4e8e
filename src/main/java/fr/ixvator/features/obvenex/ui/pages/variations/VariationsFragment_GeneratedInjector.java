/*
 * Declares the hook that Hilt's fragment component implements to inject VariationsFragment; it is
 * installed in FragmentComponent as an entry point.
 */
package fr.ixvator.features.obvenex.ui.pages.variations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VariationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VariationsFragment_GeneratedInjector {
  void injectVariationsFragment(VariationsFragment variationsFragment);
}
