/*
 * Declares the method through which Hilt's FragmentComponent injects dependencies into an existing
 * LanmeTraZalnoLiaFragment.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanmeTraZalnoLiaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanmeTraZalnoLiaFragment_GeneratedInjector {
  void injectLanmeTraZalnoLiaFragment(LanmeTraZalnoLiaFragment fragment);
}
