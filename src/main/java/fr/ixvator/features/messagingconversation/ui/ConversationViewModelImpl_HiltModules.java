/*
 * Registers ConversationViewModelImpl with Hilt's view model maps through two modules keyed by the
 * same class. KeyModule marks the class as present in the key set of the activity-retained
 * component. BindsModule maps that same key to the injected instance, upcast to ViewModel, in the
 * view model component.
 */
package fr.ixvator.features.messagingconversation.ui;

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

@OriginatingElement(topLevelClass = ConversationViewModelImpl.class)
public final class ConversationViewModelImpl_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConversationViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker of presence; the class key carries the information.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConversationViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationViewModelImpl vm);
  }
}
