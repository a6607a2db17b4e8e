/*
 * Compose lambda that builds an ad card from an AdItem and shows it in a content dialog. It wraps
 * the click and body callbacks in remembered LambdaDispatcher objects, each recreated only when
 * its callback or the item changes. It then builds the card through AdCardItems.createAdCard using
 * the dispatcher's filter. Dispatcher, card, index and style go to an AvatarComposableWrapper,
 * which becomes the dialog body.
 */
package app.screen2;

import app.listing8.AdItem;
import app.hub.NavigationDispatcher;
import app.flow.LambdaDispatcher;
import app.ui.compose2.AvatarComposableWrapper;
import app.category.filter.NonServiceCategoryFilter;
import app.adcard.AdCardItems;
import app.adcard2.AdCardInfo;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

public final class StatefulContentLambda implements Function2 {
   public final AdItem viewModel;
   public final NavigationDispatcher config;
   public final Function1 onClick;
   public final Function2 body;
   public final int index;
   public final Modifier style;

   public StatefulContentLambda(AdItem viewModel, NavigationDispatcher config, Function1 onClick, Function2 body, int index, Modifier style) {
      this.viewModel = viewModel;
      this.config = config;
      this.onClick = onClick;
      this.body = body;
      this.index = index;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         NavigationDispatcher dispatcher = this.config;
         // The cast throws ClassCastException if the dispatcher's filter is of another type.
         NonServiceCategoryFilter filter = (NonServiceCategoryFilter) dispatcher.filter;
         Function1 clickCallback = this.onClick;
         boolean clickChanged = composerImpl.changed(clickCallback);
         AdItem item = this.viewModel;
         // The non-short-circuit | makes both changed and changedInstance run on every pass, so
         // the composer records both inputs even when the first already differs.
         boolean clickInvalid = clickChanged | composerImpl.changedInstance(item);
         // Remembered values are read in slot order: this read gets the click handler and the next
         // one gets the body handler, so the two blocks must keep this order.
         Object clickHandler = composerImpl.rememberedValue();
         Object empty = L0.Function1.a;
         // Remember the wrapped callbacks until their inputs change.
         if (clickInvalid || clickHandler == empty) {
            clickHandler = new LambdaDispatcher(10, clickCallback, item);
            composerImpl.updateRememberedValue(clickHandler);
         }

         Function1 rememberedClick = (Function1) clickHandler;
         Function2 bodyCallback = this.body;
         boolean bodyInvalid = composerImpl.changed(bodyCallback) | composerImpl.changedInstance(item);
         Object bodyHandler = composerImpl.rememberedValue();
         // Recreates the body handler when the body or the item changed, or when no value has been
         // stored yet.
         if (bodyInvalid || bodyHandler == empty) {
            bodyHandler = new LambdaDispatcher(11, bodyCallback, item);
            composerImpl.updateRememberedValue(bodyHandler);
         }

         AdCardInfo cardInfo = AdCardItems.createAdCard(item, filter, rememberedClick, (Function1) bodyHandler);
         // A new AvatarComposableWrapper is built each time this branch runs; the inner lambda is
         // remembered under a fixed key.
         MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1414757351, true, new AvatarComposableWrapper(dispatcher, cardInfo, this.index, this.style), composerImpl, 54), composerImpl, 0x180, 3);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
