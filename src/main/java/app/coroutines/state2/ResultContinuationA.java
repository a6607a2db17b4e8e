package app.coroutines.state2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ZalvaVikUseCase.checkZalvaVik.
 */
public final class ResultContinuationA extends ContinuationImpl {

  public String text;
  public Object result;
  public int label;
  public final ZalvaVikUseCase owner;

  public ResultContinuationA(ZalvaVikUseCase owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // On every resume, sets the sign bit of label and keeps its low bits.
    this.label |= Integer.MIN_VALUE;
    // Re-enters checkZalvaVik with this object, which carries the value just stored in result.
    return owner.checkZalvaVik(this);
  }
}
