/*
 * Registers ConversationViewModelImplOld with Hilt's view model lookup in two matching halves.
 * KeyModule, installed in the activity-retained component, adds the class to a key set with the
 * value true. BindsModule, installed in the view model component, puts the instance into a map of
 * ViewModel under the same class key. Both halves must use the same key for the view model to be
 * found.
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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ConversationViewModelImplOld.class)
public final class ConversationViewModelImplOld_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only marks presence; the key set records which classes have a view model
     * binding.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ConversationViewModelImplOld.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The abstract binds method has no body; Dagger supplies the instance through the view model's
     * injectable constructor and exposes it as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ConversationViewModelImplOld.class)
    public abstract ViewModel binds(ConversationViewModelImplOld vm);
  }
}
