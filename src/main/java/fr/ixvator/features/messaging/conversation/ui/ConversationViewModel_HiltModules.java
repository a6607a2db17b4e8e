/*
 * Registers ConversationViewModel with Hilt's ViewModel lookup through two modules that share one
 * key, the class's fully qualified name. KeyModule adds that name to a string set in
 * ActivityRetainedComponent. BindsModule puts the ViewModel into a string-keyed map of ViewModel
 * in ViewModelComponent.
 */
package fr.ixvator.features.messaging.conversation.ui;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ConversationViewModel.class
)
public final class ConversationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.messaging.conversation.ui.ConversationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey text must stay identical to the string that KeyModule.provide returns, so that
     * the set entry and the map entry refer to the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.messaging.conversation.ui.ConversationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationViewModel vm);
  }
}
