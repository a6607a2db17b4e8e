package ads.dashboard.search;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for searchDashboardAds; query and request are saved here so they survive a
 * suspension point.
 */
public final class SearchRequestContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final DashboardAdsRepository owner;

  public SearchRequestContinuation(DashboardAdsRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  /** Сохранённое поле фрейма. */
  public String query;

  /** Сохранённое поле фрейма. */
  public SearchRequestModel request;

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label = this.label | Integer.MIN_VALUE;
    // Both arguments are null because on resume the method restores query and request from this
    // frame, not from its parameters.
    return owner.searchDashboardAds(null, null, this);
  }
}
