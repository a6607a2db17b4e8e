/*
 * Supplies OnBoardingApiService to Dagger by passing a Retrofit instance to the module companion's
 * provideApiService. get() resolves the Retrofit provider on each call. The static provide method
 * turns a null service into an exception through checkNotNullFromProvides.
 */
package com.fenlelia.repositories.onboarding.injection;

import com.fenlelia.repositories.onboarding.OnBoardingApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records the Authentication qualifier used in this binding, so Dagger wires the matching
 * qualified binding here rather than an unqualified one.
 */
@DaggerGenerated
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authentication")
@ScopeMetadata
public final class OnBoardingModule_Companion_ProvideApiServiceFactory implements Factory<OnBoardingApiService> {
    public final Provider<Retrofit> retrofitProvider;

    public OnBoardingModule_Companion_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OnBoardingApiService get() {
        return provideApiService(retrofitProvider.get());
    }

    public static OnBoardingModule_Companion_ProvideApiServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new OnBoardingModule_Companion_ProvideApiServiceFactory(retrofitProvider);
    }

    public static OnBoardingApiService provideApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(OnBoardingModule.Companion.provideApiService(retrofit));
    }
}
