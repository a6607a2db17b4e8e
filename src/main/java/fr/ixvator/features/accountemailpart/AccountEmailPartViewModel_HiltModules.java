package fr.ixvator.features.accountemailpart;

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
 * This class should only be referenced by generated code! This class contains information
 * about how this instance of Hilt was configured during code generation.
 */
@OriginatingElement(
    topLevelClass = AccountEmailPartViewModel.class
)
public final class AccountEmailPartViewModel_HiltModules {
  /**
   * Adds the view model to the Hilt view model map, which lives in the view model component, so
   * each owner gets its own instance.
   */
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountEmailPartViewModel.class)
    public abstract ViewModel binds(AccountEmailPartViewModel vm);
  }

  /**
   * Publishes the class key at activity-retained scope. Hilt uses this key set to decide whether a
   * requested view model is a Hilt one before it builds the view-model-scoped map.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountEmailPartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters, and the value is always true.
      return true;
    }
  }
}
