/*
 * Declares the entry point through which Hilt's fragment component injects the fields of a
 * CGVFragment, linked to that fragment class.
 */
package fr.ixvator.features.dorbenex.info.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CGVFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CGVFragment_GeneratedInjector {
  void injectCGVFragment(CGVFragment cGVFragment);
}
