/*
 * Builds a FollowProfileUseCase around a FollowProfileRepository taken from a provider. create()
 * only wraps the provider, and get() resolves it and calls newInstance. A new use case comes out
 * of every get() call.
 */
package com.fenlelia.domains.followprofile;

import com.fenlelia.domains.followprofile.repository.FollowProfileRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowProfileUseCase_Factory implements Factory<FollowProfileUseCase> {
  public final Provider<FollowProfileRepository> repositoryProvider;

  public FollowProfileUseCase_Factory(Provider<FollowProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Only stores the provider. No repository is requested until get() runs, so creating the factory
  // does not touch the repository binding.
  public static FollowProfileUseCase_Factory create(
      Provider<FollowProfileRepository> repositoryProvider) {
    return new FollowProfileUseCase_Factory(repositoryProvider);
  }

  public static FollowProfileUseCase newInstance(FollowProfileRepository repository) {
    return new FollowProfileUseCase(repository);
  }
}
