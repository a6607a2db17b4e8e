/*
 * Kotlin continuation that keeps the suspended state of DallaNixResolver.buildActionList: the
 * resume label, the last result and the ad, bundle, category, program state, online store, user,
 * date, search request and referrer held across a suspension. When resumed, invokeSuspend records
 * the result, flags the label and calls buildActionList again with nine nulls and this object,
 * following the Kotlin convention that a resumed call reads its inputs from its continuation.
 */
package ad.bottombar;

import app.marker3.Marker;

import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState;
import fr.ixvator.p2pcore.models.AdBundleInfo;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

import java.time.LocalDate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdFullLoadContinuation extends ContinuationImpl {
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting the sign bit marks the next call as a resumption, so buildActionList can tell it
        // from a fresh continuation; the step number in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return owner.buildActionList(null,null,null,null,
                null,null,null,null,null,this);
    }
    public Object result;
    @org.jetbrains.annotations.Nullable()
    public Ad ad;
    @org.jetbrains.annotations.Nullable()
    public AdBundleInfo bundle;
    @org.jetbrains.annotations.Nullable()
    public Marker category;
    @org.jetbrains.annotations.Nullable()
    public RealEstateProgramState programState;
    @org.jetbrains.annotations.Nullable()
    public OnlineStore onlineStore;
    @org.jetbrains.annotations.Nullable()
    public User user;
    @org.jetbrains.annotations.Nullable()
    public LocalDate date;
    @org.jetbrains.annotations.Nullable()
    public SearchRequestModel searchRequest;
    @org.jetbrains.annotations.Nullable()
    public AdReferrerInfo referrer;
    public final DallaNixResolver owner;

    public AdFullLoadContinuation(DallaNixResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
