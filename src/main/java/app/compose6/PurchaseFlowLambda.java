/*
 * Packages the arguments of one of three composables (KycScreens.SearchBar,
 * ConformityValidationContent or DradeRixBuyerRefundScreen) and renders it when invoked with a
 * Composer, returning Unit. Each constructor fixes classId and stores its typed arguments in
 * shared Object or function fields, which invoke casts back to the types its branch needs. The two
 * ints, changed and flags, swap roles between the first branch and the other two.
 */
package app.compose6;

import lang.Function;
import kotlin.Unit;
import app.compose.content2.ConformityValidationScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.draderix.buyerrefund.DradeRixBuyerRefundScreenKt;
import app.search.SortOption;
import app.ui4.KycScreens;
import navigation.AdOptionsNavigationState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState;
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel;

public final class PurchaseFlowLambda implements Function2 {
   public final int classId;
   public final int changed;
   /**
    * A String for classId 0 and a Function0 otherwise; which one depends on the constructor used.
    */
   public final Object header;
   public final Function footer;
   public final Function body;
   public final Function0 leading;
   /**
    * A SortOption for classId 0 and a Function0 for the other two.
    */
   public final Object actions;
   public final Function0 trailing;
   public final Function0 center;
   public final Modifier modifier;
   /**
    * AdOptionsNavigationState, ConformityValidationUiState.PurchaseInfo or
    * DradeRixBuyerRefundUiState, for classIds 0, 1 and 2 respectively. A mismatch surfaces as
    * ClassCastException in invoke.
    */
   public final Object uiState;
   public final int flags;

   /**
    * Sets classId 0. Its parameter order, with changed first, is the order in which
    * KycScreens.SearchBar receives the values.
    */
   public PurchaseFlowLambda(int changed, String header, Function1 footer, Function1 body, Function0 leading, SortOption actions, Function0 trailing, Function0 center, Modifier modifier, AdOptionsNavigationState uiState, int flags) {
      this.classId = 0;
      this.changed = changed;
      this.header = header;
      this.footer = footer;
      this.body = body;
      this.leading = leading;
      this.actions = actions;
      this.trailing = trailing;
      this.center = center;
      this.modifier = modifier;
      this.uiState = uiState;
      this.flags = flags;
   }

   /**
    * Sets classId 2 even though it is the second constructor. Its parameters, all functions except
    * uiState, are forwarded to the refund screen in this same order.
    */
   public PurchaseFlowLambda(Function0 leading, Function0 trailing, Function0 center, Function0 header, Function0 footer, Function0 body, Function0 actions, DradeRixBuyerRefundViewModel.DradeRixBuyerRefundUiState uiState, Modifier modifier, int changed, int flags) {
      this.classId = 2;
      this.leading = leading;
      this.trailing = trailing;
      this.center = center;
      this.header = header;
      this.footer = footer;
      this.body = body;
      this.actions = actions;
      this.uiState = uiState;
      this.modifier = modifier;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (classId) {
         case 0:
            String searchHeader = ((String)header);
            Function1 searchFooter = ((Function1)footer);
            Function1 searchBody = ((Function1)body);
            SortOption sortOption = ((SortOption)actions);
            AdOptionsNavigationState navigationState = ((AdOptionsNavigationState)uiState);
            Composer it = ((Composer)composer);
            ((Number)changed).intValue();
            // In this branch this.changed is passed raw as the leading argument, and flags is the
            // value OR-ed with 1 and passed through updateChangedFlags; for example, flags 0
            // becomes 1.
            KycScreens.SearchBar(this.changed, searchHeader, searchFooter, searchBody, leading, sortOption, trailing, center, modifier, navigationState, it, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            break;
         case 1:
            Function1 conformityFooter = ((Function1)footer);
            Function0 conformityHeader = ((Function0)header);
            Function0 conformityBody = ((Function0)body);
            Function0 conformityActions = ((Function0)actions);
            ConformityValidationUiState.PurchaseInfo purchaseInfo = ((ConformityValidationUiState.PurchaseInfo)uiState);
            Composer conformityComposer = ((Composer)composer);
            ((Number)changed).intValue();
            // Here and in the default branch the roles reverse: this.changed gets the OR and
            // updateChangedFlags, and flags is passed unchanged as the last argument. In this
            // branch footer is a Function1, while header, body and actions are Function0.
            ConformityValidationScreenKt.ConformityValidationContent(leading, trailing, conformityFooter, center, conformityHeader, conformityBody, conformityActions, purchaseInfo, modifier, conformityComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), flags);
            break;
         // Any classId besides 0 and 1 lands here. Only the second constructor produces such a
         // value, and it is always 2.
         default:
            Function0 refundHeader = ((Function0)header);
            Function0 refundFooter = ((Function0)footer);
            Function0 refundBody = ((Function0)body);
            Function0 refundActions = ((Function0)actions);
            DradeRixBuyerRefundViewModel.DradeRixBuyerRefundUiState refundUiState = ((DradeRixBuyerRefundViewModel.DradeRixBuyerRefundUiState)uiState);
            Composer refundComposer = ((Composer)composer);
            ((Number)changed).intValue();
            DradeRixBuyerRefundScreenKt.DradeRixBuyerRefundScreen(leading, trailing, center, refundHeader, refundFooter, refundBody, refundActions, refundUiState, modifier, refundComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), flags);
      }
      return Unit.INSTANCE;
   }

   /**
    * Sets classId 1. Unlike the other constructors, footer is a Function1 here, and the parameter
    * order matches the order of ConformityValidationContent's arguments.
    */
   public PurchaseFlowLambda(Function0 leading, Function0 trailing, Function1 footer, Function0 center, Function0 header, Function0 body, Function0 actions, ConformityValidationUiState.PurchaseInfo uiState, Modifier modifier, int changed, int flags) {
      this.classId = 1;
      this.leading = leading;
      this.trailing = trailing;
      this.footer = footer;
      this.center = center;
      this.header = header;
      this.body = body;
      this.actions = actions;
      this.uiState = uiState;
      this.modifier = modifier;
      this.changed = changed;
      this.flags = flags;
   }
}
