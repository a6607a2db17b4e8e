/*
 * Hooks QuadeRaQualificationViewModel into Hilt's ViewModel lookup with two modules that share one
 * class key. KeyModule, installed in the activity-retained component, adds that key to the key
 * set. BindsModule, installed in the ViewModel component, maps the same key to the view model
 * typed as ViewModel, so both entries must name the same class.
 */
package fr.ixvator.libraries.quadera.form.qualification;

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
    topLevelClass = QuadeRaQualificationViewModel.class
)
public final class QuadeRaQualificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaQualificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value true carries no meaning of its own.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaQualificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaQualificationViewModel viewModel);
  }
}
