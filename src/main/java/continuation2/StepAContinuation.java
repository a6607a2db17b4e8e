package continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for getReminderStatus; the owner re-enters that method with this object to
 * continue from the saved label.
 */
public final class StepAContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final Dac7Repository owner;

  public StepAContinuation(Dac7Repository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Setting the top bit tells the owner method that this frame is being resumed, not freshly
    // created; the method clears it before dispatching.
    this.label = this.label | Integer.MIN_VALUE;
    return owner.getReminderStatus(this);
  }
}
