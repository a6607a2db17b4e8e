/*
 * Registers AccountEditEmailProViewModel with Hilt in two steps. BindsModule maps its class key to
 * the built instance inside the ViewModel component. KeyModule, in the activity-retained
 * component, only adds the same key to a set that marks the class as injectable, before any
 * ViewModel component exists.
 */
package fr.ixvator.features.jallemex;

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
    topLevelClass = AccountEditEmailProViewModel.class
)
public final class AccountEditEmailProViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountEditEmailProViewModel.class)
    public abstract ViewModel binds(AccountEditEmailProViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountEditEmailProViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no information; the presence of the entry's class key is what
      // the key set uses.
      return true;
    }
  }
}
