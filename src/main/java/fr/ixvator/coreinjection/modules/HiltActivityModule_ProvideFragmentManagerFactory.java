/*
 * Supplies a FragmentManager for a FragmentActivity: get takes the activity from activityProvider
 * and passes it, with the held HiltActivityModule, to provideFragmentManager. No scope is
 * declared, so every get repeats the lookup against whatever activity the provider returns at that
 * moment.
 */
package fr.ixvator.coreinjection.modules;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  /**
   * provideFragmentManager is an instance method, so the module given at construction must be kept
   * for every later get.
   */
  public final HiltActivityModule module;

  public final Provider<FragmentActivity> activityProvider;

  public HiltActivityModule_ProvideFragmentManagerFactory(HiltActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is fetched anew on each call, so no FragmentManager from an earlier activity is
    // held here.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static HiltActivityModule_ProvideFragmentManagerFactory create(HiltActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new HiltActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(HiltActivityModule instance,
      FragmentActivity activity) {
    // checkNotNullFromProvides throws when the module returns null, so a missing FragmentManager
    // shows up at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
