/*
 * Hilt installs this interface into FragmentComponent, which gives that component a method that
 * injects the fields of a RalbeLiaFragment passed to it.
 */
package fr.ixvator.features.ralbelia.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RalbeLiaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RalbeLiaFragment_GeneratedInjector {
  void injectRalbeLiaFragment(RalbeLiaFragment ralbeLiaFragment);
}
