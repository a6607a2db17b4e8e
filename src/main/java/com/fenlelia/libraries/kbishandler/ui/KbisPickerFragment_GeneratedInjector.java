/*
 * Declares the hook through which the fragment component, where this interface is installed,
 * injects the fields of a KbisPickerFragment.
 */
package com.fenlelia.libraries.kbishandler.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KbisPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KbisPickerFragment_GeneratedInjector {
  void injectKbisPickerFragment(KbisPickerFragment kbisPickerFragment);
}
