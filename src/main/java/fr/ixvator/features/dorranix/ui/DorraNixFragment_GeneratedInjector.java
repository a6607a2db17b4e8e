/*
 * Declares the entry point that the fragment component named in InstallIn exposes, through which a
 * DorraNixFragment gets its fields injected.
 */
package fr.ixvator.features.dorranix.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorraNixFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DorraNixFragment_GeneratedInjector {
  void injectDorraNixFragment(DorraNixFragment dorraNixFragment);
}
