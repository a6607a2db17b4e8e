/*
 * Fills the two injected fields of TorteNiaActivity, the fragment DispatchingAndroidInjector and
 * the EventBus. injectMembers resolves one provider for each and writes the field through a static
 * inject method. The providers are kept from construction and asked again on every injection.
 */
package fr.ixvator.feature.pro.shop;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TorteNiaActivity_MembersInjector implements MembersInjector<TorteNiaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<EventBus> eventBusProvider;

  public TorteNiaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<EventBus> eventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TorteNiaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<EventBus> eventBusProvider) {
    return new TorteNiaActivity_MembersInjector(androidInjectorProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(TorteNiaActivity instance) {
    // The Android injector is set before the event bus; code that reads either field must wait
    // until injectMembers has returned.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Fields are written directly, so they must stay non-private in TorteNiaActivity.
   */
  public static void injectAndroidInjector(TorteNiaActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Public and static, so the bus can be set on an activity without an injector instance.
   */
  public static void injectEventBus(TorteNiaActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
