package ads.dashboard.search;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for buildAdStatusMap; the items list accumulated so far is kept here across
 * suspensions.
 */
public final class SearchListContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final DashboardAdsRepository owner;

  public SearchListContinuation(DashboardAdsRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  /** Сохранённое поле фрейма. */
  public ArrayList items;

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label = this.label | Integer.MIN_VALUE;
    // Calls the static form with the owner passed explicitly; the null argument is replaced by
    // state saved in this frame.
    return DashboardAdsRepository.buildAdStatusMap(owner, null, this);
  }
}
