package app.notificationcenter;

import fr.ixvator.features.notificationcenter.NotificationCenterViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for fetchNotifications; resuming calls the static form with the saved view model
 * and this frame.
 */
public final class NotificationCenterViewModelContinuation extends ContinuationImpl {

  /** Метка состояния; старший бит — признак повторного входа. */
  public int label = 0;

  /** Результат, с которым возобновлено выполнение. */
  public Object result;

  /** Объект, чей приостанавливаемый метод продолжается. */
  public final NotificationCenterViewModel viewModel;

  public NotificationCenterViewModelContinuation(NotificationCenterViewModel viewModel, ContinuationImpl completion) {
    super(completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Setting the top bit marks a resume so fetchNotifications reuses this frame instead of
    // allocating a new one.
    this.label = this.label | Integer.MIN_VALUE;
    return NotificationCenterViewModel.fetchNotifications(viewModel, this);
  }
}
