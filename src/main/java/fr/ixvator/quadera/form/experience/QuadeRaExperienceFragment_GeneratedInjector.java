/*
 * Declares the method through which Hilt's fragment component injects QuadeRaExperienceFragment.
 * Installing it in FragmentComponent gives that injection the fragment's bindings.
 */
package fr.ixvator.quadera.form.experience;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuadeRaExperienceFragment.class
)
@GeneratedEntryPoint
public interface QuadeRaExperienceFragment_GeneratedInjector {
  void injectQuadeRaExperienceFragment(QuadeRaExperienceFragment quadeRaExperienceFragment);
}
