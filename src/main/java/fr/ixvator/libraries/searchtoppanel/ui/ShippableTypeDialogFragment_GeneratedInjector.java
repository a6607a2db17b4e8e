/*
 * Declares the Hilt entry point, installed in the fragment component, used to inject the members
 * of a ShippableTypeDialogFragment instance.
 */
package fr.ixvator.libraries.searchtoppanel.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShippableTypeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShippableTypeDialogFragment_GeneratedInjector {
  void injectShippableTypeDialogFragment(ShippableTypeDialogFragment shippableTypeDialogFragment);
}
