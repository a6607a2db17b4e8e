/*
 * Composable body that draws NotificationCenterScreen with the stored navigator and view model;
 * the constructor used decides whether it honours the skip check or always calls the screen.
 */
package app.notificationcenter;

import fr.ixvator.features.notificationcenter.NotificationCenterViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import notificationcenter.ui.NotificationCenterScreenKt2;

/** Composable-лямбда, вызывающая NotificationCenterScreen. */
public final class NotificationContentLambda implements Function2 {

  public final androidx.compose.ui.Modifier    navigator;
  public final NotificationCenterViewModel viewModel;
  public final int kind;

  public NotificationContentLambda(androidx.compose.ui.Modifier navigator, NotificationCenterViewModel viewModel) {
    kind = 0;
    this.navigator = navigator;
    this.viewModel = viewModel;
  }

  /**
   * The marker value is ignored; only choosing this constructor matters, and it sets kind to 1.
   */
  public NotificationContentLambda(androidx.compose.ui.Modifier navigator, NotificationCenterViewModel viewModel, int marker) {
    kind = 1;
    this.navigator = navigator;
    this.viewModel = viewModel;
  }

  @Override public final Object invoke(Object o1, Object o2) {
    switch (kind) {
    case 0: {
      androidx.compose.runtime.Composer $composer  = (androidx.compose.runtime.Composer)o1;
      int      $changed   = ((Integer)o2).intValue();
      // Пропуск группы, если перекомпозиция не требуется.
      if (((L0.o_2)$composer).U($changed & 1, ($changed & 3) != 2)) {
        NotificationCenterScreenKt2.NotificationCenterScreen(navigator, viewModel, (L0.o_2)$composer, 0);
      } else {
        ((L0.o_2)$composer).X();
      }
      return Unit.INSTANCE;
    }
    // Runs without the skip check and discards the incoming flags, so every invocation reaches the
    // screen.
    default: {
      androidx.compose.runtime.Composer       $composer = (androidx.compose.runtime.Composer)o1;
      ((Integer)o2).intValue();
      // Флаги изменений для принудительного повторного вызова.
      int $changed$iv         = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      // The flags come from updateChangedFlags(1) rather than from o2, so the screen is called
      // with the same flag value each time.
      NotificationCenterScreenKt2.NotificationCenterScreen(navigator, viewModel, $composer, $changed$iv);
      return Unit.INSTANCE;
    }
    }
  }
}
