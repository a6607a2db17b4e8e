/*
 * Registers P2PMyTransactionsListingViewModel with Hilt's view model lookup in two parts.
 * KeyModule, installed in the activity-retained component, adds the class key to a key set.
 * BindsModule, installed in the view model component, maps the same class key to the injected
 * instance as a ViewModel.
 */
package fr.ixvator.pelrotix.ui.listing;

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
 * GENERATED CODE
 */
@OriginatingElement(
    topLevelClass = P2PMyTransactionsListingViewModel.class
)
public final class P2PMyTransactionsListingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PMyTransactionsListingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries no data; only the key's presence in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(P2PMyTransactionsListingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(P2PMyTransactionsListingViewModel vm);
  }
}
