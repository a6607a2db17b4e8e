/*
 * Creates GetMivaVanUseCase from a FollowProfileRepository held in mivaVanRepositoryProvider.
 * create() stores the provider, and get() resolves it and forwards to newInstance.
 */
package com.fenlelia.domains.followprofile;

import com.fenlelia.domains.followprofile.repository.FollowProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds GetMivaVanUseCase on every get(); nothing is cached because the class carries no
 * scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMivaVanUseCase_Factory implements Factory<GetMivaVanUseCase> {
  // Named after the use case, but it holds a FollowProfileRepository provider and is queried on
  // each get().
  public final Provider<FollowProfileRepository> mivaVanRepositoryProvider;

  public GetMivaVanUseCase_Factory(
      Provider<FollowProfileRepository> mivaVanRepositoryProvider) {
    this.mivaVanRepositoryProvider = mivaVanRepositoryProvider;
  }

  @Override
  public GetMivaVanUseCase get() {
    return newInstance(mivaVanRepositoryProvider.get());
  }

  public static GetMivaVanUseCase_Factory create(
      Provider<FollowProfileRepository> mivaVanRepositoryProvider) {
    return new GetMivaVanUseCase_Factory(mivaVanRepositoryProvider);
  }

  // Static entry point that takes an already-resolved repository. get() uses it too, so
  // construction lives in one place.
  public static GetMivaVanUseCase newInstance(FollowProfileRepository repository) {
    return new GetMivaVanUseCase(repository);
  }
}
