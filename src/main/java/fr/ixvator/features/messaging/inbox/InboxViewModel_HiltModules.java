/*
 * Registers InboxViewModel for Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into a map under a class-name string key. KeyModule adds that same string to a key set
 * in the longer-lived ActivityRetainedComponent.
 */
package fr.ixvator.features.messaging.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = InboxViewModel.class
)
public final class InboxViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key must stay identical to the string returned by KeyModule.provide, or the key set
     * and the map will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.messaging.inbox.InboxViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InboxViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.messaging.inbox.InboxViewModel";
    }
  }
}
