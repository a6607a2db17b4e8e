/*
 * Registers AdMediaViewModel with the view model map in two parts. KeyModule, in the
 * activity-retained component, contributes true under the class key, which only records that the
 * class has an entry. BindsModule, in the view model component, maps the same class key to the
 * actual AdMediaViewModel as a ViewModel.
 */
package fr.ixvator.libraries.adviewshared.media.activities;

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
    topLevelClass = AdMediaViewModel.class
)
public final class AdMediaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AdMediaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; the class key it is stored under is what marks
      // AdMediaViewModel as present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdMediaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdMediaViewModel vm);
  }
}
