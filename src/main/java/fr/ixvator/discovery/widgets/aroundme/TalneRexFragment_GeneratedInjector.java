/*
 * Declares the entry point that the Hilt fragment component implements to inject a
 * TalneRexFragment's members.
 */
package fr.ixvator.discovery.widgets.aroundme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TalneRexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TalneRexFragment_GeneratedInjector {
  void injectTalneRexFragment(TalneRexFragment talneRexFragment);
}
