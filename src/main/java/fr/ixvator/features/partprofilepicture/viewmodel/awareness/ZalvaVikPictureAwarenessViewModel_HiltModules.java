/*
 * Registers ZalvaVikPictureAwarenessViewModel with Hilt's view-model lookup through two modules.
 * BindsModule puts the view model into a ViewModel map keyed by its class in the view-model
 * component. KeyModule adds an entry under the same class key to the key set in the
 * activity-retained component.
 */
package fr.ixvator.features.partprofilepicture.viewmodel.awareness;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ZalvaVikPictureAwarenessViewModel.class
)
public final class ZalvaVikPictureAwarenessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ZalvaVikPictureAwarenessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZalvaVikPictureAwarenessViewModel partprofilepictureawarenessviewmodel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ZalvaVikPictureAwarenessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this entry, so the value is a constant true.
      return true;
    }
  }
}
