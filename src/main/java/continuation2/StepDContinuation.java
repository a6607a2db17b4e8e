package continuation2;

import Qf0.w0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for initState; the flow field keeps a value across a suspension point so it
 * survives until the method resumes.
 */
public final class StepDContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final Dac7Repository owner;

  /** Сохранённое поле фрейма. */
  public w0_2 flow;

  public StepDContinuation(Dac7Repository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Setting the top bit marks a resume so initState reuses this frame and reads the saved flow.
    this.label = this.label | Integer.MIN_VALUE;
    return owner.initState(this);
  }
}
