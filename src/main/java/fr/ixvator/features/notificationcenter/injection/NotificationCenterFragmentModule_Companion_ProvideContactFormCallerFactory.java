/*
 * Supplies the ContactFormCaller built by the module's companion, failing fast if that call
 * returns null. The factory holds no state, so create returns one shared instance kept in a lazily
 * loaded holder class.
 */
package fr.ixvator.features.notificationcenter.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.contactformcore.models.ContactFormCaller;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterFragmentModule_Companion_ProvideContactFormCallerFactory implements Factory<ContactFormCaller> {
  @Override
  public ContactFormCaller get() {
    return provideContactFormCaller();
  }

  public static NotificationCenterFragmentModule_Companion_ProvideContactFormCallerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Calls the companion again on every invocation, with no caching; a null result makes
  // checkNotNullFromProvides throw a NullPointerException.
  public static ContactFormCaller provideContactFormCaller() {
    return Preconditions.checkNotNullFromProvides(NotificationCenterFragmentModule.Companion.provideContactFormCaller());
  }

  private static final class InstanceHolder {
    private static final NotificationCenterFragmentModule_Companion_ProvideContactFormCallerFactory INSTANCE = new NotificationCenterFragmentModule_Companion_ProvideContactFormCallerFactory();
  }
}
