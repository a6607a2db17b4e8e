/*
 * Declares a Hilt entry point installed in FragmentComponent, and the fragment component uses it
 * to inject the dependencies of LanmeTraIncidentBuyerReturnProContactFormFragment.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerreturnpro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanmeTraIncidentBuyerReturnProContactFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanmeTraIncidentBuyerReturnProContactFormFragment_GeneratedInjector {
  void injectLanmeTraIncidentBuyerReturnProContactFormFragment(
      LanmeTraIncidentBuyerReturnProContactFormFragment lanmeTraIncidentBuyerReturnProContactFormFragment);
}
