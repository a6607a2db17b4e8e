package fr.ixvator.features.inappupdate.ui.forceupdate;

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
 * Holds the key and binding modules that make ForceUpdateViewModel available through Hilt view
 * model lookup.
 */
@OriginatingElement(
    topLevelClass = ForceUpdateViewModel.class
)
public final class ForceUpdateViewModel_HiltModules {
  /**
   * Map key module for {@link ForceUpdateViewModel}.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Registers the class key in the activity-retained component so the view model is known as
     * injectable there.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ForceUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a marker; only the key entry is used.
      return true;
    }
  }

  /**
   * Binds module for {@link ForceUpdateViewModel}.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the instance under its class key inside the view model component, where construction
     * happens.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ForceUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForceUpdateViewModel vm);
  }
}
