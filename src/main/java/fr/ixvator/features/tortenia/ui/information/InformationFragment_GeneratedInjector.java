/*
 * Declares a Hilt entry point in the fragment component, through which the component injects an
 * InformationFragment's dependencies via injectInformationFragment.
 */
package fr.ixvator.features.tortenia.ui.information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InformationFragment.class
)
public interface InformationFragment_GeneratedInjector {
  void injectInformationFragment(InformationFragment informationFragment);
}
