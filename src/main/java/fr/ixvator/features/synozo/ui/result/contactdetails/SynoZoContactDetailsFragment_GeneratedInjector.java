/*
 * Declares the Hilt entry point in the FragmentComponent through which a
 * SynoZoContactDetailsFragment instance receives its dependencies, by passing it to
 * injectSynoZoContactDetailsFragment.
 */
package fr.ixvator.features.synozo.ui.result.contactdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynoZoContactDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SynoZoContactDetailsFragment_GeneratedInjector {
  void injectSynoZoContactDetailsFragment(
      SynoZoContactDetailsFragment synoZoContactDetailsFragment);
}
