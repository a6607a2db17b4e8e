/*
 * Renders one of several composable bodies around a shared Function0 callback, chosen by variant,
 * when Compose calls it with a composer and a changed-flags integer. Most variants test the flags
 * and then either draw their body or skip the group; variant 4 always forwards to ManageDataLink.
 * Variants 5 and 8 nest a fresh ContentFunction, of variant 6 or 9, inside a ComposableLambda, so
 * one instance builds another to serve as a scaffold's body. Any variant outside 0 to 8, including
 * the 9 built by variant 8, falls to the default branch.
 */
package app.onlinestatus.ui;

import app.dispatch5.ScaffoldHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;

import buttons.IconButtonHost;

import app.ui.compose15.ManageDataComponents;

import rows.ClickableRow;

import app.calendar3.CalendarComposables;

import accountemail.CachePresets;

import app.contact3.ContactComposableCache;

import app.torviNor.ReportScreensKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ContentFunction implements Function2 {
   /**
    * Callback handed unchanged to whichever body is rendered, for example to IconButtonHost in
    * variants 0 and 6 and the default, and as ClickableRow's first argument in variants 3 and 7.
    */
   public final Function0 content;
   // selects which composable body invoke renders
   public final int variant;

   public ContentFunction(Function0 content, int variant, byte marker) {
      this.variant = variant;
      this.content = content;
   }

   /**
    * Builds the variant 4 instance, which renders ManageDataLink.
    */
   public ContentFunction(int unused, Function0 content) {
      this.variant = 4;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      // The casts throw ClassCastException if Compose passes anything other than a Composer and an
      // Integer, and unboxing a null changed value throws as well.
      Integer changed = (Integer) changedArg;
      Function0 content = this.content;
      switch (variant) {
         case 0: {
            int flags = changed;
            // When the low two bits equal 2, nothing changed: changed = 2 gives paramsChanged
            // false and forced 0, while changed = 3 gives true and 1.
            boolean paramsChanged = (flags & 3) != 2;
            int forced = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            // When shouldExecute is false, the body is not drawn, and skipToGroupEnd keeps the
            // composer's group structure in step.
            if (impl.shouldExecute(paramsChanged, forced)) {
               IconButtonHost.render(0, 3, impl, null, content, null);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int forced = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(paramsChanged, forced)) {
               CalendarComposables.BottomSheetContent(0, impl, null, content);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int forced = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(paramsChanged, forced)) {
               CalendarComposables.ActionButton(0, impl, null, content);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int forced = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(paramsChanged, forced)) {
               // CalendarComposables.rowContent supplies the row body.
               ClickableRow.render(content, null, false, null, null, CalendarComposables.rowContent, impl, 196608, 30);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            ((Number) changedArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            ManageDataComponents.ManageDataLink(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 5: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int forced = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(paramsChanged, forced)) {
               // Wraps a variant 6 ContentFunction that shares the same content, so the scaffold
               // body renders IconButtonHost with this callback.
               ComposableLambda body = ComposableLambdas.create(-1128884017, new ContentFunction(content, 6, (byte) 0), impl);
               ScaffoldHelper.render(CachePresets.smallSpec, null, body, CachePresets.mediumSpec, null, null, impl, 3462, 50);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int forced = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(paramsChanged, forced)) {
               IconButtonHost.render(0, 3, impl, null, content, null);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int forced = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(paramsChanged, forced)) {
               // Variant 7 differs from 3 only in the row body, which is
               // ContactComposableCache.actionLambda instead of CalendarComposables.rowContent.
               ComposableLambda action = ContactComposableCache.actionLambda;
               ClickableRow.render(content, null, false, null, null, action, impl, 196608, 30);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int forced = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(paramsChanged, forced)) {
               // The nested variant 9 lands in the default branch and renders IconButtonHost,
               // while ConfirmSheetContent fills the scaffold's first slot.
               ScaffoldHelper.render(ReportScreensKt.ConfirmSheetContent, null, ComposableLambdas.create(722976228, new ContentFunction(content, 9, (byte) 0), impl), null, null, null, impl, 390, 58);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Reached for 9 and for any other value outside 0 to 8; it renders the same
         // IconButtonHost body as variants 0 and 6.
         default: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int forced = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(paramsChanged, forced)) {
               IconButtonHost.render(0, 3, impl, null, content, null);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
