/*
 * Declares the hook through which Hilt's fragment component fills the injected fields of a
 * JalmeVanFragment.
 */
package fr.ixvator.features.jalmevan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects the members of {@link JalmeVanFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = JalmeVanFragment.class
)
public interface JalmeVanFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields on the given instance and returns nothing.
   */
  void injectJalmeVanFragment(
      JalmeVanFragment jalmeVanFragment);
}
