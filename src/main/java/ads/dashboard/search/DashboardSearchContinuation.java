package ads.dashboard.search;

import java.util.ArrayList;

import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for refreshAds; response, refresh flag, collected items, page and index are kept
 * here so a loop can continue after each suspension.
 */
public final class DashboardSearchContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final DashboardAdsRepository owner;

  public DashboardSearchContinuation(DashboardAdsRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  /** Сохранённое поле фрейма. */
  public DashboardSearchResponse response;

  /** Сохранённое поле фрейма. */
  public boolean refresh;

  /** Сохранённое поле фрейма. */
  public ArrayList items;

  /** Сохранённое поле фрейма. */
  public int page;

  /** Сохранённое поле фрейма. */
  public int index;

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label = this.label | Integer.MIN_VALUE;
    // Arguments are placeholders; on resume refreshAds reads its state from this frame's saved
    // fields.
    return owner.refreshAds(null, false, this);
  }
}
