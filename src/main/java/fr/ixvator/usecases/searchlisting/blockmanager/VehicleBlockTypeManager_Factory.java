/*
 * Builds VehicleBlockTypeManager instances that wrap a DefaultSearchBlockTypeManager and take two
 * Boolean providers. get() resolves the default manager on every call and hands the user-type and
 * login providers over unresolved, so this factory never reads them. newInstance() holds the only
 * constructor call, which get() and other callers share.
 */
package fr.ixvator.usecases.searchlisting.blockmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserIsPart",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class VehicleBlockTypeManager_Factory implements Factory<VehicleBlockTypeManager> {
  public final Provider<DefaultSearchBlockTypeManager> defaultSearchBlockTypeManagerProvider;

  public final Provider<Boolean> isUserPartProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  // isUserPartProvider comes before isUserLoggedInProvider. Because both are Provider<Boolean>,
  // only this position keeps them apart, and reordering the arguments at a call site goes
  // unnoticed by the compiler.
  public VehicleBlockTypeManager_Factory(
      Provider<DefaultSearchBlockTypeManager> defaultSearchBlockTypeManagerProvider,
      Provider<Boolean> isUserPartProvider, Provider<Boolean> isUserLoggedInProvider) {
    this.defaultSearchBlockTypeManagerProvider = defaultSearchBlockTypeManagerProvider;
    this.isUserPartProvider = isUserPartProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public VehicleBlockTypeManager get() {
    // The result is a new manager on each call, built with whatever
    // defaultSearchBlockTypeManagerProvider returns at that moment.
    return newInstance(defaultSearchBlockTypeManagerProvider.get(), isUserPartProvider, isUserLoggedInProvider);
  }

  public static VehicleBlockTypeManager_Factory create(
      Provider<DefaultSearchBlockTypeManager> defaultSearchBlockTypeManagerProvider,
      Provider<Boolean> isUserPartProvider, Provider<Boolean> isUserLoggedInProvider) {
    return new VehicleBlockTypeManager_Factory(defaultSearchBlockTypeManagerProvider, isUserPartProvider, isUserLoggedInProvider);
  }

  public static VehicleBlockTypeManager newInstance(
      DefaultSearchBlockTypeManager defaultSearchBlockTypeManager, Provider<Boolean> isUserPart,
      Provider<Boolean> isUserLoggedIn) {
    return new VehicleBlockTypeManager(defaultSearchBlockTypeManager, isUserPart, isUserLoggedIn);
  }
}
