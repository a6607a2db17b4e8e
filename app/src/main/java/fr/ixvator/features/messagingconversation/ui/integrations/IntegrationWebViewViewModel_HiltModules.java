/*
 * Registers IntegrationWebViewViewModel with Hilt's view model lookup in two halves. KeyModule, in
 * the activity-retained component, adds the class to the set marked HiltViewModelMap.KeySet.
 * BindsModule, in the view model component, maps the same LazyClassKey to the instance typed as
 * ViewModel, so the key and the binding match.
 */
package fr.ixvator.features.messagingconversation.ui.integrations;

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
    topLevelClass = IntegrationWebViewViewModel.class
)
public final class IntegrationWebViewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(IntegrationWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning beyond marking the class key as present in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(IntegrationWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntegrationWebViewViewModel vm);
  }
}
