/*
 * Gives a UserInfoFragment its UserInfoViewModel by setting the fragment's model field. The
 * component builds the injector with create from one Provider. Each injectMembers call takes a
 * value from that Provider and passes it to injectModel.
 */
package io.didomi.sdk.userinfo.mobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<UserInfoViewModel> modelProvider;

  public UserInfoFragment_MembersInjector(Provider<UserInfoViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<UserInfoViewModel> modelProvider) {
    return new UserInfoFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // The model is set only once this call returns, so the fragment should not use it before
    // injection has run.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.userinfo.mobile.UserInfoFragment.model")
  public static void injectModel(UserInfoFragment instance, UserInfoViewModel model) {
    instance.model = model;
  }
}
