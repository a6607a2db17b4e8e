/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a BundleRecapFragment.
 */
package fr.ixvator.features.bundlerecap.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BundleRecapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BundleRecapFragment_GeneratedInjector {
  void injectBundleRecapFragment(BundleRecapFragment bundleRecapFragment);
}
