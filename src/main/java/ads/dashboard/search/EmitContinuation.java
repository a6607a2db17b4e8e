package ads.dashboard.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for the mapper's emit; resuming calls back into emit with this frame so the
 * saved label picks the next step.
 */
public final class EmitContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final DashboardSearchMapper owner;

  public EmitContinuation(DashboardSearchMapper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label = this.label | Integer.MIN_VALUE;
    // The null value is a placeholder; emit restores what it needs from this frame on resume.
    return owner.emit(null, this);
  }
}
