/*
 * Hilt entry point, installed in the fragment component, through which that component fills the
 * injected fields of a BelveZoFormComposeModalFragment passed to its single method.
 */
package fr.ixvator.features.p2pbuyerreturnform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BelveZoFormComposeModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BelveZoFormComposeModalFragment_GeneratedInjector {
  void injectBelveZoFormComposeModalFragment(
      BelveZoFormComposeModalFragment belveZoFormComposeModalFragment);
}
