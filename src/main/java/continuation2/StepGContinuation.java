package continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for saveFiscalData; resuming calls back into the owner with this frame so the
 * saved label picks the next step.
 */
public final class StepGContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final Dac7Repository owner;

  public StepGContinuation(Dac7Repository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label = this.label | Integer.MIN_VALUE;
    // The argument is null because on resume the method reads its state from this frame, not from
    // its parameters.
    return owner.saveFiscalData(null, this);
  }
}
