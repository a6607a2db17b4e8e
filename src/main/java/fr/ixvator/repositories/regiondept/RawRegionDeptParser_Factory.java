/*
 * Builds RawRegionDeptParser for Dagger, with a CoroutineDispatcher as its single constructor
 * argument. The dispatcher is matched under the Dispatcher qualifier named in the metadata
 * annotation. get resolves the dispatcher and passes it to newInstance. With no scope listed, each
 * call creates a new parser.
 */
package fr.ixvator.repositories.regiondept;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RawRegionDeptParser_Factory implements Factory<RawRegionDeptParser> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RawRegionDeptParser_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RawRegionDeptParser get() {
    // The dispatcher is resolved on every call, so the parser receives whatever instance the
    // provider hands out at that moment.
    return newInstance(dispatcherProvider.get());
  }

  public static RawRegionDeptParser_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RawRegionDeptParser_Factory(dispatcherProvider);
  }

  public static RawRegionDeptParser newInstance(CoroutineDispatcher dispatcher) {
    return new RawRegionDeptParser(dispatcher);
  }
}
