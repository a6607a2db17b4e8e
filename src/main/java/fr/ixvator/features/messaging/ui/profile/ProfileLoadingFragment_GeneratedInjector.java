package fr.ixvator.features.messaging.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileLoadingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfileLoadingFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields; it lives in the fragment component, so
   * one injection per fragment instance.
   */
  void injectProfileLoadingFragment(ProfileLoadingFragment profileLoadingFragment);
}
