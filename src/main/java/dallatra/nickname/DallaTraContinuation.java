/*
 * Holds the suspended state of NicknameInitializer.initNickname: its fields keep a string, a flow,
 * a list and the latest result across a suspension, and invokeSuspend calls initNickname again
 * with this object.
 */
package dallatra.nickname;

import fr.ixvator.features.dallatra.DallaTraArgs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.collections.immutable.ImmutableList;

public final class DallaTraContinuation extends ContinuationImpl {
    public String L$0;
    public DallaTraArgs.Flow flow;
    public int label;
    public final NicknameInitializer outer;
    public Object result;
    public ImmutableList validator;

    public DallaTraContinuation(NicknameInitializer nicknameInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = nicknameInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, as Kotlin suspend state machines do, marks the next call as a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.outer.initNickname(null, null, null, null, this);
    }
}
