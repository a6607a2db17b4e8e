package app.coroutines.state2;

import app.category.Category;

import app.config4.ServiceHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ServiceHelper.loadZalvaVik.
 */
public final class ResultContinuationC extends ContinuationImpl {

  public String text;
  public Category source;
  public Object result;
  public int label;
  public final ServiceHelper owner;

  public ResultContinuationC(ServiceHelper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // On every resume, sets the sign bit of label and keeps its low bits.
    this.label |= Integer.MIN_VALUE;
    // Re-enters loadZalvaVik with a null first argument and this object as its continuation.
    return owner.loadZalvaVik(null, this);
  }
}
