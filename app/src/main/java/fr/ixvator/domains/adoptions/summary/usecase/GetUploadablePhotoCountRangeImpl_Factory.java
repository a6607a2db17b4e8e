/*
 * Builds GetUploadablePhotoCountRangeImpl for Dagger from a User. get reads the user provider and
 * hands the resulting User to newInstance, which calls the constructor.
 */
package fr.ixvator.domains.adoptions.summary.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;

import javax.inject.Provider;

/**
 * Provides a factory for {@link GetUploadablePhotoCountRangeImpl}
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetUploadablePhotoCountRangeImpl_Factory implements Factory<GetUploadablePhotoCountRangeImpl> {
  public final Provider<User> userProvider;

  public GetUploadablePhotoCountRangeImpl_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public GetUploadablePhotoCountRangeImpl get() {
    // The User is read once here and passed by value, so a use case built now keeps this User even
    // if the provider later returns another.
    return newInstance(userProvider.get());
  }

  public static GetUploadablePhotoCountRangeImpl_Factory create(Provider<User> userProvider) {
    return new GetUploadablePhotoCountRangeImpl_Factory(userProvider);
  }

  public static GetUploadablePhotoCountRangeImpl newInstance(User user) {
    return new GetUploadablePhotoCountRangeImpl(user);
  }
}
