package app.screen2;

import app.listing8.AdItem;
import app.hub.NavigationDispatcher;
import app.flow.LambdaDispatcher;
import app.ui.compose2.AvatarComposableWrapper;
import app.category.filter.NonServiceCategoryFilter;
import app.adcard.AdCardItems;
import app.adcard2.AdCardInfo;

import L0.S_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import Y0.r_2;

import he0.k_2;
import he0.n_2;

import app.dispatch10.MessageComposablesKt;

/**
 * Renders an ad card inside a content dialog, and keeps its click and body handlers across
 * recompositions.
 */
public final class StatefulContentLambda implements n_2 {
   public final AdItem viewModel;
   public final NavigationDispatcher config;
   public final k_2 onClick;
   public final n_2 body;
   public final int index;
   public final r_2 style;

   public StatefulContentLambda(AdItem viewModel, NavigationDispatcher config, k_2 onClick, n_2 body, int index, r_2 style) {
      this.viewModel = viewModel;
      this.config = config;
      this.onClick = onClick;
      this.body = body;
      this.index = index;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      l composer = (l) composerArg;
      int changed = (Integer) changedArg;
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      o_2 composerImpl = (o_2) composer;
      if (composerImpl.U(forceFlag, shouldRender)) {
         NavigationDispatcher dispatcher = this.config;
         NonServiceCategoryFilter filter = (NonServiceCategoryFilter) dispatcher.filter;
         k_2 clickCallback = this.onClick;
         // The handler must be rebuilt when either the callback or the item changes, so both
         // checks are combined with a bitwise or.
         boolean clickChanged = composerImpl.g(clickCallback);
         AdItem item = this.viewModel;
         boolean clickInvalid = clickChanged | composerImpl.i(item);
         Object clickHandler = composerImpl.P();
         S_2 empty = L0.k_2.a;
         // Remember the wrapped callbacks until their inputs change.
         if (clickInvalid || clickHandler == empty) {
            clickHandler = new LambdaDispatcher(10, clickCallback, item);
            composerImpl.p0(clickHandler);
         }

         k_2 rememberedClick = (k_2) clickHandler;
         n_2 bodyCallback = this.body;
         boolean bodyInvalid = composerImpl.g(bodyCallback) | composerImpl.i(item);
         // This reads the next remembered slot, so it must stay after the click slot; swapping
         // their order would mix the two handlers up.
         Object bodyHandler = composerImpl.P();
         if (bodyInvalid || bodyHandler == empty) {
            bodyHandler = new LambdaDispatcher(11, bodyCallback, item);
            composerImpl.p0(bodyHandler);
         }

         // The card is built from the remembered handlers, not the raw callbacks, so handler
         // identity stays stable while the inputs do not change.
         AdCardInfo cardInfo = AdCardItems.createAdCard(item, filter, rememberedClick, (k_2) bodyHandler);
         MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(1414757351, new AvatarComposableWrapper(dispatcher, cardInfo, this.index, this.style), composerImpl), composerImpl, 0x180, 3);
      } else {
         composerImpl.X();
      }
      return A_2.a;
   }
}
