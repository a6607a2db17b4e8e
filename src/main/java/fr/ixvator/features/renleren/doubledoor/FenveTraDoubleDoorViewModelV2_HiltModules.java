/*
 * Registers FenveTraDoubleDoorViewModelV2 with Hilt's view model lookup through two modules keyed
 * by its class. BindsModule maps the class key to the view model inside ViewModelComponent.
 * KeyModule adds the same key to a key set in ActivityRetainedComponent.
 */
package fr.ixvator.features.renleren.doubledoor;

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
    topLevelClass = FenveTraDoubleDoorViewModelV2.class
)
public final class FenveTraDoubleDoorViewModelV2_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FenveTraDoubleDoorViewModelV2.class)
    public abstract ViewModel binds(FenveTraDoubleDoorViewModelV2 vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FenveTraDoubleDoorViewModelV2.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean value itself carries no meaning.
      return true;
    }
  }
}
