/*
 * Builds DaltaDorAdUseCase from two qualified providers: a String user id and a Boolean flag.
 * Unlike the repository factories beside it, get() does not resolve them. The Provider objects
 * themselves go through newInstance into the use case, so their values are read only when the use
 * case calls get() on them.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The UserId and UserIsPart qualifiers decide which String and Boolean bindings feed the two
 * providers, rather than any unqualified String or Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserIsPart"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaltaDorAdUseCase_Factory implements Factory<DaltaDorAdUseCase> {
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserPartProvider;

  public DaltaDorAdUseCase_Factory(Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvider) {
    this.userIdProvider = userIdProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public DaltaDorAdUseCase get() {
    return newInstance(userIdProvider, isUserPartProvider);
  }

  public static DaltaDorAdUseCase_Factory create(Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvider) {
    return new DaltaDorAdUseCase_Factory(userIdProvider, isUserPartProvider);
  }

  public static DaltaDorAdUseCase newInstance(Provider<String> userId,
      Provider<Boolean> isUserPart) {
    return new DaltaDorAdUseCase(userId, isUserPart);
  }
}
