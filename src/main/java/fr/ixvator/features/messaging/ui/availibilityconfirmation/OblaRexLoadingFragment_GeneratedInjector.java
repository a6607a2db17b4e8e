/*
 * Because the interface is installed in FragmentComponent, that component implements
 * injectOblaRexLoadingFragment. Injected fields can then draw on bindings from the fragment scope
 * and its parent components.
 */
package fr.ixvator.features.messaging.ui.availibilityconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects OblaRexLoadingFragment's fields from the fragment
 * component.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(

    topLevelClass = OblaRexLoadingFragment.class
)
public interface OblaRexLoadingFragment_GeneratedInjector {
  void injectOblaRexLoadingFragment(
      OblaRexLoadingFragment oblaRexLoadingFragment);
}
