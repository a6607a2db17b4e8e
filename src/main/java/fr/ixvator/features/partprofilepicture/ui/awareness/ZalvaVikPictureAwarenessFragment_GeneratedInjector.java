/*
 * Declares the hook the fragment component uses to fill the injected members of
 * ZalvaVikPictureAwarenessFragment.
 */
package fr.ixvator.features.partprofilepicture.ui.awareness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects ZalvaVikPictureAwarenessFragment.
 */
@OriginatingElement(
    topLevelClass = ZalvaVikPictureAwarenessFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ZalvaVikPictureAwarenessFragment_GeneratedInjector {
  /**
   * Takes the fragment whose members get set, and the fragment component supplies the
   * implementation.
   */
  void injectZalvaVikPictureAwarenessFragment(
      ZalvaVikPictureAwarenessFragment zalvaVikPictureAwarenessFragment);
}
