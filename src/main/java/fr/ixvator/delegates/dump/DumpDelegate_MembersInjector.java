/*
 * Fills DumpDelegate's three injected fields from providers. create and the constructor only store
 * the providers. Each injectMembers call asks every provider for a value again, so the provider
 * decides whether instances are shared or new.
 */
package fr.ixvator.delegates.dump;

import dagger.MembersInjector;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.util.LBCThreadPoolExecutor;

import javax.inject.Provider;

public final class DumpDelegate_MembersInjector implements MembersInjector<DumpDelegate> {
  private final Provider<AsyncRequest> mAsyncRequestProvider;
  private final Provider<LBCThreadPoolExecutor> mThreadPoolExecutorProvider;
  private final Provider<ReferenceService> mReferenceServiceProvider;

  public DumpDelegate_MembersInjector(Provider<AsyncRequest> mAsyncRequestProvider,
      Provider<LBCThreadPoolExecutor> mThreadPoolExecutorProvider,
      Provider<ReferenceService> mReferenceServiceProvider) {
    // Checked only when the JVM runs with assertions enabled. Otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert mAsyncRequestProvider != null;
    this.mAsyncRequestProvider = mAsyncRequestProvider;
    assert mThreadPoolExecutorProvider != null;
    this.mThreadPoolExecutorProvider = mThreadPoolExecutorProvider;
    assert mReferenceServiceProvider != null;
    this.mReferenceServiceProvider = mReferenceServiceProvider;
  }

  public static MembersInjector<DumpDelegate> create(Provider<AsyncRequest> mAsyncRequestProvider,
      Provider<LBCThreadPoolExecutor> mThreadPoolExecutorProvider,
      Provider<ReferenceService> mReferenceServiceProvider) {
    return new DumpDelegate_MembersInjector(
        mAsyncRequestProvider, mThreadPoolExecutorProvider, mReferenceServiceProvider);
  }

  @Override
  public void injectMembers(DumpDelegate instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAsyncRequest = mAsyncRequestProvider.get();
    instance.mThreadPoolExecutor = mThreadPoolExecutorProvider.get();
    instance.mReferenceService = mReferenceServiceProvider.get();
  }
}
