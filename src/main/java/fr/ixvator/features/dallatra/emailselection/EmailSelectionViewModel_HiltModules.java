/*
 * Registers EmailSelectionViewModel for Hilt's view model factory. BindsModule contributes the
 * instance to the ViewModelComponent map. KeyModule contributes only the class key to
 * ActivityRetainedComponent, so the activity-level lookup knows this class is a Hilt view model
 * without building it.
 */
package fr.ixvator.features.dallatra.emailselection;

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
    topLevelClass = EmailSelectionViewModel.class
)
public final class EmailSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EmailSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmailSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
