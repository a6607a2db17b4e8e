/*
 * Builds a GetUploadablePhotoCountRangeImpl around one User taken from the injected provider. get
 * is the path the graph uses, while create and newInstance build the factory or the object
 * directly.
 */
package fr.ixvator.usecases.adoptions.photosup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUploadablePhotoCountRangeImpl_Factory implements Factory<GetUploadablePhotoCountRangeImpl> {
  public final Provider<User> userProvider;

  public GetUploadablePhotoCountRangeImpl_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public GetUploadablePhotoCountRangeImpl get() {
    // The provider is asked again on each call, so each call returns a new object holding
    // whichever User the provider gives at that moment.
    return newInstance(userProvider.get());
  }

  public static GetUploadablePhotoCountRangeImpl_Factory create(Provider<User> userProvider) {
    return new GetUploadablePhotoCountRangeImpl_Factory(userProvider);
  }

  public static GetUploadablePhotoCountRangeImpl newInstance(User user) {
    return new GetUploadablePhotoCountRangeImpl(user);
  }
}
