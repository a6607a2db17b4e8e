/*
 * Declares the method that Hilt's fragment component implements to inject the members of
 * QuadeRaExperienceComposeFragment. Because it is installed in FragmentComponent, fragment-level
 * bindings are used to satisfy that injection.
 */
package fr.ixvator.quadera.form.experience;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuadeRaExperienceComposeFragment.class
)
@GeneratedEntryPoint
public interface QuadeRaExperienceComposeFragment_GeneratedInjector {
  void injectQuadeRaExperienceComposeFragment(QuadeRaExperienceComposeFragment quadeRaExperienceComposeFragment);
}
