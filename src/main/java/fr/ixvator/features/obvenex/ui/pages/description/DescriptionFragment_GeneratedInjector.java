/*
 * Declares the Hilt entry point, in the fragment component, through which a DescriptionFragment
 * instance receives its field injections.
 */
package fr.ixvator.features.obvenex.ui.pages.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DescriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DescriptionFragment_GeneratedInjector {
  void injectDescriptionFragment(DescriptionFragment descriptionFragment);
}
