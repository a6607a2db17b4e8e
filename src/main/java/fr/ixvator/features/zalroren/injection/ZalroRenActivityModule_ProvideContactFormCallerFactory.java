/*
 * Maps a ZalroRenCaller to a ContactFormCaller through
 * ZalroRenActivityModule.provideContactFormCaller. get() pulls a caller from
 * zalroRenCallerProvider on every call, and the static method forwards it and rejects a null
 * result.
 */
package fr.ixvator.features.zalroren.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.contactformcore.models.ContactFormCaller;
import fr.ixvator.core.zalroren.ZalroRenCaller;

import javax.inject.Provider;

/**
 * Derives a ContactFormCaller from the ZalroRenCaller. Its input comes through a provider, so it
 * depends on the caller binding rather than on the activity directly.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenActivityModule_ProvideContactFormCallerFactory implements Factory<ContactFormCaller> {
  private final ZalroRenActivityModule module;

  // Resolved inside get(). If this provider is unscoped, each ContactFormCaller is derived from a
  // freshly provided caller rather than a shared one.
  private final Provider<ZalroRenCaller> zalroRenCallerProvider;

  public ZalroRenActivityModule_ProvideContactFormCallerFactory(ZalroRenActivityModule module,
      Provider<ZalroRenCaller> zalroRenCallerProvider) {
    this.module = module;
    this.zalroRenCallerProvider = zalroRenCallerProvider;
  }

  @Override
  public ContactFormCaller get() {
    return provideContactFormCaller(module, zalroRenCallerProvider.get());
  }

  public static ZalroRenActivityModule_ProvideContactFormCallerFactory create(
      ZalroRenActivityModule module, Provider<ZalroRenCaller> zalroRenCallerProvider) {
    return new ZalroRenActivityModule_ProvideContactFormCallerFactory(module, zalroRenCallerProvider);
  }

  public static ContactFormCaller provideContactFormCaller(ZalroRenActivityModule instance,
      ZalroRenCaller zalroRenCaller) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
    // null, so callers of get() are guaranteed a non-null ContactFormCaller.
    return Preconditions.checkNotNullFromProvides(instance.provideContactFormCaller(zalroRenCaller));
  }
}
