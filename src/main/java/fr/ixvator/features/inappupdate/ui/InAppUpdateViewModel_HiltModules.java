package fr.ixvator.features.inappupdate.ui;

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

/**
 * Groups the two modules that register InAppUpdateViewModel with Hilt's view model machinery.
 */
@OriginatingElement(
    topLevelClass = InAppUpdateViewModel.class
)
public final class InAppUpdateViewModel_HiltModules {
  /**
   * Map key module for {@link InAppUpdateViewModel}.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key set lives in the activity-retained component, letting Hilt know the class is
     * injectable before any view model component exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InAppUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }

  /**
   * Binds module for {@link InAppUpdateViewModel}.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the class key to the instance in the view model component, where the actual object is
     * created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InAppUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InAppUpdateViewModel vm);
  }
}
