/*
 * Composable body whose kind field picks one of two layouts: kind 0 shows a content dialog whose
 * content is another instance of this class with kind 1, and any other kind draws the notification
 * bell with callbacks built from host, caller and a launcher. Each callback is kept between
 * invocations and rebuilt only when its keys change or nothing has been stored yet.
 */
package app.notificationcenter;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks.HostCallbackLambda;

import app.dispatch10.MessageComposablesKt;

import app.flow.LambdaDispatcher;

import app.tasks2.ActionDispatcher;

import fr.ixvator.features.notificationcenter.NotificationCenterCaller;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notificationcenter.ui.NotificationBellComponents;

/** Composable-лямбда диалога и колокольчика центра уведомлений. */
public final class NotificationCenterLambda implements Function2 {

  public final LoginRequester host;
  public final NotificationCenterCaller   caller;
  public final androidx.compose.ui.Modifier navigator;
  /**
   * 0 selects the dialog wrapper; every other value selects the bell branch.
   */
  public final int kind;

  public NotificationCenterLambda(
      LoginRequester host,
      NotificationCenterCaller   caller,
      androidx.compose.ui.Modifier  navigator,
      int                kind) {
    this.kind      = kind;
    this.host      = host;
    this.caller    = caller;
    this.navigator = navigator;
  }

  @Override public final Object invoke(Object o1, Object o2) {
    switch (kind) {
    case 0: {
      androidx.compose.runtime.Composer $composer  = (androidx.compose.runtime.Composer)o1;
      int      $changed   = ((Integer)o2).intValue();
      // Пропуск группы, если перекомпозиция не требуется.
      if (((L0.o_2)$composer).U($changed & 1, ($changed & 3) != 2)) {
        // The nested instance copies host, caller and navigator, so the dialog content draws the
        // bell with the same inputs as this wrapper.
        MessageComposablesKt.ShowContentDialog(
            false, false,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-46863925, true, new NotificationCenterLambda(host, caller, navigator, 1), (L0.o_2)$composer, 54),
            (L0.o_2)$composer, 384, 3);
      } else {
        ((L0.o_2)$composer).X();
      }
      return Unit.INSTANCE;
    }
    default: {
      androidx.compose.runtime.Composer $composer  = (androidx.compose.runtime.Composer)o1;
      int      $changed   = ((Integer)o2).intValue();
      // Пропуск группы, если перекомпозиция не требуется.
      if (((L0.o_2)$composer).U($changed & 1, ($changed & 3) != 2)) {
        Context context$iv         = (Context)(
            (L0.o_2)$composer).k(
            AndroidCompositionLocals_androidKt.b);
        lC.d_2 contract$iv = host.loginActivityContract;
        // Non-short-circuit | checks both keys on every pass; a change in either forces a new
        // LambdaDispatcher.
        boolean eq$iv = ((L0.o_2)$composer).i(context$iv)
            | ((L0.o_2)$composer).i(host);
        Object result$iv  = ((L0.o_2)$composer).P();
        Object empty$iv = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The value returned by P is replaced when a key changed or when it equals Composer's
        // empty marker, and the new object is handed to p0.
        if (eq$iv || result$iv == empty$iv) {
          result$iv = new LambdaDispatcher(5, context$iv, host);
          ((L0.o_2)$composer).p0(result$iv);
        }
        // The launcher is built from the host's login contract and the cached dispatcher, and then
        // serves as the key for the third cached callback.
        f.m_2 launcher =
            app.welletra.O_2.i(
                contract$iv, (Function1) result$iv, (L0.o_2)$composer, 0);
        // Keys for the second callback are host and caller, checked through two different composer
        // calls.
        boolean eq$iv2 = ((L0.o_2)$composer).i(host)
            | ((L0.o_2)$composer).g(caller);
        Object r$iv2  = ((L0.o_2)$composer).P();
        if (eq$iv2 | r$iv2 == empty$iv) {
          r$iv2 = new HostCallbackLambda(7, host, caller);
          ((L0.o_2)$composer).p0(r$iv2);
        }
        boolean eq$iv3 = ((L0.o_2)$composer).i(launcher);
        Object r$iv3  = ((L0.o_2)$composer).P();
        if (eq$iv3 | r$iv3 == empty$iv) {
          r$iv3 = new ActionDispatcher(21, launcher);
          ((L0.o_2)$composer).p0(r$iv3);
        }
        // The bell receives the host and caller callback first, the launcher callback second, and
        // navigator as its modifier.
        NotificationBellComponents.NotificationBellWithViewModel(
            (Function0)r$iv2,
            (Function0)r$iv3,
            navigator, null, (L0.o_2)$composer, 0);
      } else {
        ((L0.o_2)$composer).X();
      }
      return Unit.INSTANCE;
    }
    }
  }
}
