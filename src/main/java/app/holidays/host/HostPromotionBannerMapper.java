/*
 * Combines two hidden flags with the configured list of host promotion banners into the list of
 * HostBannerType values to show. invoke unboxes the flags, copies them into a fresh instance and
 * runs invokeSuspend at once; invokeSuspend reads the banner list from FeatureSetting.store and
 * maps each entry in order, dropping hidden and UNKNOWN ones.
 */
package app.holidays.host;

import app.featureflags.FeatureSetting;
import app.featureflags.HolidaysHostPromotionBannersToDisplayConfig;

import app.host.banner.HostBannerType;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import fr.ixvator.config.entity.HolidaysRemoteConfigs;

import kotlin.jvm.functions.Function3;

import app.coroutine4.CoroutineState;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Maps the configured promotion banners to the ones to display, skipping those flagged as hidden.
 */
public final class HostPromotionBannerMapper extends SuspendLambda implements Function3 {
    public boolean insuranceHidden;
    public boolean premiumHidden;

    public HostPromotionBannerMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing casts: a null flag throws NullPointerException here.
        boolean z = (Boolean) obj;
        boolean z2 = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps the flags of separate calls apart.
        HostPromotionBannerMapper hostPromotionBannerMapper = new HostPromotionBannerMapper(3, continuation);
        hostPromotionBannerMapper.insuranceHidden = z;
        hostPromotionBannerMapper.premiumHidden = z2;
        return hostPromotionBannerMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.insuranceHidden;
        boolean z2 = this.premiumHidden;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result.
        ResultKt.throwOnFailure(obj);
        Iterable<HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner> iterable = (Iterable) FeatureSetting.store.get(HolidaysHostPromotionBannersToDisplayConfig.INSTANCE);
        ArrayList arrayList = new ArrayList();
        for (HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner hostPromotionBanner : iterable) {
            HostBannerType hostBannerType = null;
            // Example: config [INSURANCE, PREMIUM, UNKNOWN] with insuranceHidden true and
            // premiumHidden false gives [HostPremiumBanner]; duplicate config entries give
            // duplicate output entries.
            switch (hostPromotionBanner) {
                case INSURANCE:
                    if (!z) {
                        hostBannerType = HostBannerType.HostInsuranceBanner;
                    }
                    break;
                case PREMIUM:
                    if (!z2) {
                        hostBannerType = HostBannerType.HostPremiumBanner;
                    }
                    break;
                case UNKNOWN:
                    break;
                // Any banner constant not listed above throws NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (hostBannerType != null) {
                arrayList.add(hostBannerType);
            }
        }
        return arrayList;
    }
}
