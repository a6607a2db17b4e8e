/*
 * Registers MessagingPlaceholderViewModel for Hilt's view model lookup in two parts. KeyModule
 * adds the class key to the key set of the activity-retained component. BindsModule maps the same
 * key to the injected instance, typed as ViewModel, inside ViewModelComponent.
 */
package fr.ixvator.features.messagingplaceholder.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MessagingPlaceholderViewModel.class
)
public final class MessagingPlaceholderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MessagingPlaceholderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the presence of the key in the set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MessagingPlaceholderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessagingPlaceholderViewModel vm);
  }
}
