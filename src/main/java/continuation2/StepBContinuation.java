package continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for getCountries; resuming calls back into the owner with this frame so the
 * saved label picks the next step.
 */
public final class StepBContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final Dac7Repository owner;

  public StepBContinuation(Dac7Repository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Setting the top bit marks a resume so getCountries reuses this frame instead of allocating a
    // new one.
    this.label = this.label | Integer.MIN_VALUE;
    return owner.getCountries(this);
  }
}
