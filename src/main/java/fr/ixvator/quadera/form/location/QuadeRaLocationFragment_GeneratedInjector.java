/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the component
 * injects dependencies into a QuadeRaLocationFragment instance.
 */
package fr.ixvator.quadera.form.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaLocationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface QuadeRaLocationFragment_GeneratedInjector {
  void injectQuadeRaLocationFragment(QuadeRaLocationFragment fragment);
}
