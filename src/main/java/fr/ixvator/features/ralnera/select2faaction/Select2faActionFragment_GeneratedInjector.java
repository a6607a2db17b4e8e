/*
 * Declares the hook through which Hilt's fragment component fills the injected fields of a
 * Select2faActionFragment.
 */
package fr.ixvator.features.ralnera.select2faaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects the members of {@link Select2faActionFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = Select2faActionFragment.class
)
public interface Select2faActionFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields on the instance passed in and returns nothing, so that
   * object is changed in place.
   */
  void injectSelect2faActionFragment(Select2faActionFragment select2faActionFragment);
}
