/*
 * Builds JwtInteractorImpl for Dagger by taking a JwtProvider from the held provider and passing
 * it to the constructor.
 */
package fr.ixvator.libraries.jwt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JwtInteractorImpl_Factory implements Factory<JwtInteractorImpl> {
  public final Provider<JwtProvider> jwtProvider;

  public JwtInteractorImpl_Factory(Provider<JwtProvider> jwtProvider) {
    this.jwtProvider = jwtProvider;
  }

  @Override
  public JwtInteractorImpl get() {
    // A JwtProvider is fetched on each get, and newInstance always constructs, so every call
    // yields a fresh interactor.
    return newInstance(jwtProvider.get());
  }

  public static JwtInteractorImpl_Factory create(Provider<JwtProvider> jwtProvider) {
    return new JwtInteractorImpl_Factory(jwtProvider);
  }

  public static JwtInteractorImpl newInstance(JwtProvider jwtProvider) {
    return new JwtInteractorImpl(jwtProvider);
  }
}
