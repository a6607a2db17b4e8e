package ads.dashboard.search;

import Qf0.j_2;

import app.outcome.Outcome;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for emit that keeps the downstream collector, an index and the Outcome being
 * emitted across a suspension.
 */
public final class FlowEmitContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final DashboardSearchMapper owner;

  public FlowEmitContinuation(DashboardSearchMapper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  /** Сохранённое поле фрейма. */
  public j_2 collector;

  /** Сохранённое поле фрейма. */
  public int index;

  /** Сохранённое поле фрейма. */
  public Outcome value;

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label = this.label | Integer.MIN_VALUE;
    // The null value is a placeholder; emit restores collector and value from this frame on
    // resume.
    return owner.emit(null, this);
  }
}
