/*
 * Fills the injectable fields of a RegionsMapActivity that already exists. injectMembers resolves
 * a fragment-dispatching Android injector and an EventBus from their providers and assigns each
 * one to the activity. The static inject methods let callers set either field on its own. Because
 * this writes fields and builds nothing, it has to run before the activity reads either field.
 */
package fr.ixvator.feature.regionsmap;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegionsMapActivity_MembersInjector implements MembersInjector<RegionsMapActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<EventBus> eventBusProvider;

  public RegionsMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<EventBus> eventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<RegionsMapActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<EventBus> eventBusProvider) {
    return new RegionsMapActivity_MembersInjector(androidInjectorProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(RegionsMapActivity instance) {
    // The fragment injector is set first and the event bus second. Both providers are resolved on
    // every call, so injecting the same activity twice replaces both fields.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectAndroidInjector(RegionsMapActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // The field is assigned directly from another class, so it cannot be private in
    // RegionsMapActivity.
    instance.androidInjector = androidInjector;
  }

  public static void injectEventBus(RegionsMapActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
