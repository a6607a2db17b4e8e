/*
 * Resumes RealEstateDataAdapter.convertToUiModel after a suspension. invokeSuspend stores the
 * resumed value, sets the top bit of resumeFlags, and calls convertToUiModel again with null and
 * itself.
 */
package journey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.pipeline.RealEstateDataAdapter;

import fr.ixvator.libraries.dalrotix.core.UserJourney;

import ad.options2.AdLifeRequest;

public final class JourneyContinuation extends ContinuationImpl {
    /**
     * These slots are not set in this class; only result and resumeFlags are written here.
     */
    public AdLifeRequest screenState;
    public UserJourney userJourney;
    public String journeyId;
    public Object result;
    public int resumeFlags;
    public final RealEstateDataAdapter owner;

    public JourneyContinuation(RealEstateDataAdapter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.convertToUiModel(null, this);
    }
}
