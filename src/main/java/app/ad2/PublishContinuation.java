/*
 * Kotlin continuation for PubAdDetailRequestBuilder.buildPubRequest. When resumed, invokeSuspend
 * stores the delivered value in result, sets the sign bit of state and calls buildPubRequest again
 * with itself as continuation. The remaining public fields are mutable storage held by this object
 * between resumptions.
 */
package app.ad2;

import ad.model.AdType2;
import ad.model.PubAdRequestModel;
import ad.model.PubCategory;
import ad.model.PubGeofencingModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.User;
import fr.ixvator.core.common.LatLng;
import fr.ixvator.domains.pubdomain.PubAdDetailRequestBuilder;

public final class PublishContinuation extends ContinuationImpl {
    public AdType2 adType;
    public PubAdDetailRequestBuilder adLoader;
    public String category;
    public String description;
    public LatLng location;
    public PubGeofencingModel options;
    public Object result;
    /**
     * Set once in the constructor; invokeSuspend calls buildPubRequest on this object.
     */
    public final PubAdDetailRequestBuilder source;
    public int state;
    public String tag;
    public String url;
    public User user;
    public String reference;
    /**
     * Boxed Boolean, so unlike the primitive isFree it can hold null.
     */
    public Boolean summary;
    public boolean isFree;
    public PubAdRequestModel request;
    public String title;
    public AdType2 currentAdType;
    public PubAdRequestModel currentRequest;
    public PubCategory pubCategory;
    public String value;
    public LatLng userLocation;
    public PubGeofencingModel currentOptions;

    /**
     * super(continuation) keeps the caller's continuation for ContinuationImpl to resume when the
     * call completes.
     */
    public PublishContinuation(PubAdDetailRequestBuilder pubAdDetailRequestBuilder, Continuation continuation) {
        super(continuation);
        this.source = pubAdDetailRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed from this continuation
        this.state |= Integer.MIN_VALUE;
        // After the OR, a state of 1 becomes -2147483647. Whatever buildPubRequest returns goes
        // back to ContinuationImpl, which resumes the caller unless it is the suspended marker.
        return this.source.buildPubRequest(null, null, false, null, this);
    }
}
