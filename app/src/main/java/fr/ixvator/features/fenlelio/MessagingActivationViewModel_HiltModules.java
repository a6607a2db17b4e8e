/*
 * Registers MessagingActivationViewModel with Hilt's view-model lookup through two modules that
 * must both be present. KeyModule marks the class as a Hilt view model in the activity-retained
 * scope. BindsModule supplies the actual instance in the view-model scope, under the same class
 * key.
 */
package fr.ixvator.features.fenlelio;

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
    topLevelClass = MessagingActivationViewModel.class
)
public final class MessagingActivationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @LazyClassKey(MessagingActivationViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @LazyClassKey(MessagingActivationViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(MessagingActivationViewModel vm);
  }
}
