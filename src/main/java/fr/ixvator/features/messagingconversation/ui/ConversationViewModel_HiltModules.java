/*
 * Registers ConversationViewModel with Hilt's ViewModel support through two nested modules keyed
 * by the same class-name string. KeyModule adds that string to a key set in the activity-retained
 * component, and BindsModule maps the same string to the ViewModel in the ViewModel component.
 */
package fr.ixvator.features.messagingconversation.ui;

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
    topLevelClass = ConversationViewModel.class
)
public final class ConversationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.messagingconversation.ui.ConversationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key must equal the string returned by KeyModule.provide(), since both entries
     * identify the ViewModel by that text. Renaming or moving the class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.messagingconversation.ui.ConversationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationViewModel vm);
  }
}
