/*
 * Declares the Hilt entry point through which FragmentComponent injects dependencies into a
 * QuadeRaExperienceModificationComposeFragment, passed as the injector method's one argument.
 */
package fr.ixvator.quadera.form.experience.modification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaExperienceModificationComposeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface QuadeRaExperienceModificationComposeFragment_GeneratedInjector {
  void injectQuadeRaExperienceModificationComposeFragment(
      QuadeRaExperienceModificationComposeFragment fragment);
}
