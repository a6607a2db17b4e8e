/*
 * Declares the injection method that Hilt's fragment component provides for
 * AdOptionsComposeFragment, installed in FragmentComponent so the fragment's injected members come
 * from that component's bindings.
 */
package fr.ixvator.features.adoptions.ui.options;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdOptionsComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdOptionsComposeFragment_GeneratedInjector {
  void injectAdOptionsComposeFragment(AdOptionsComposeFragment adOptionsComposeFragment);
}
