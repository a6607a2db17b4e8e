/*
 * Registers PelveTiaResumeViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the same class. KeyModule, installed in the activity-retained component, adds the class to
 * the key set. BindsModule, installed in the view model component, maps that same key to the
 * injected instance typed as ViewModel.
 */
package fr.ixvator.libraries.quadera.space;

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
    topLevelClass = PelveTiaResumeViewModel.class
)
public final class PelveTiaResumeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks presence; the class key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PelveTiaResumeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PelveTiaResumeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PelveTiaResumeViewModel vm);
  }
}
