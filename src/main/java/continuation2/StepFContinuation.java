package continuation2;

import app.outcome.Outcome.Success;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for saveTin; the target field carries a Success value across a suspension point.
 */
public final class StepFContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final Dac7Repository owner;

  public StepFContinuation(Dac7Repository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  /** Сохранённое поле фрейма. */
  public Success target;

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label = this.label | Integer.MIN_VALUE;
    // The argument is null because on resume the method reads its state from this frame, not from
    // its parameters.
    return owner.saveTin(null, this);
  }
}
