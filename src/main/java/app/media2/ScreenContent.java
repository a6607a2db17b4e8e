/*
 * Recomposition callback that redraws the screen content by calling ChatScreenKt.screenContent. It
 * passes the controller, the screen model, two booleans, the modifier and seven Function0 values
 * captured at construction. The composer is forwarded, and the changed value is replaced by a
 * fresh word with the force bit set.
 */
package app.media2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ad.model2.ViewState;

import app.adview.ScreenModel;

public final class ScreenContent implements Function2 {
   public final ViewState controller;
   public final ScreenModel state;
   public final boolean isEnabled;
   public final boolean isLoading;
   public final Modifier modifier;
   public final Function0 onA;
   public final Function0 onB;
   public final Function0 onC;
   public final Function0 onD;
   public final Function0 onE;
   public final Function0 onF;
   public final Function0 content;

   public ScreenContent(ViewState controller, ScreenModel state, boolean isEnabled, boolean isLoading, Modifier modifier, Function0 onA, Function0 onB, Function0 onC, Function0 onD, Function0 onE, Function0 onF, Function0 content, int flags2) {
      super();
      this.controller = controller;
      this.state = state;
      this.isEnabled = isEnabled;
      this.isLoading = isLoading;
      this.modifier = modifier;
      this.onA = onA;
      this.onB = onB;
      this.onC = onC;
      this.onD = onD;
      this.onE = onE;
      this.onF = onF;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer1 = (Composer)composer;
      // The incoming changed value is ignored. Passing 1 sets only the force bit, so screenContent
      // recomposes even if its arguments are equal.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      // isEnabled and isLoading are adjacent booleans, so swapping them still compiles. Keep this
      // order matching the constructor and screenContent.
      ChatScreenKt.screenContent(this.controller, this.state, this.isEnabled, this.isLoading, this.modifier, this.onA, this.onB, this.onC, this.onD, this.onE, this.onF, this.content, composer1, changedFlags);
      return Unit.INSTANCE;
   }
}
