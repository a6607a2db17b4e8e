/*
 * Creates OnBoardingRepositoryImpl for Dagger from an OnBoardingApiService provider. get()
 * resolves the provider and passes the service to newInstance, which calls the constructor, so
 * every call returns a new repository. create() only stores the provider and resolves nothing
 * until get() runs.
 */
package com.fenlelia.repositories.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnBoardingRepositoryImpl_Factory implements Factory<OnBoardingRepositoryImpl> {
    public final Provider<OnBoardingApiService> apiProvider;

    public OnBoardingRepositoryImpl_Factory(Provider<OnBoardingApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public OnBoardingRepositoryImpl get() {
        return newInstance(apiProvider.get());
    }

    public static OnBoardingRepositoryImpl_Factory create(
            Provider<OnBoardingApiService> apiProvider) {
        return new OnBoardingRepositoryImpl_Factory(apiProvider);
    }

    public static OnBoardingRepositoryImpl newInstance(OnBoardingApiService api) {
        return new OnBoardingRepositoryImpl(api);
    }
}
