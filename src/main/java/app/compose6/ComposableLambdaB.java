/*
 * Captures two booleans, a flags int and two untyped arguments, and on invoke renders one of three
 * composables with them, returning Unit. The general constructor takes classId directly, while the
 * UUID constructor always sets 1, which selects the ActionButton branch.
 */
package app.compose6;

import kotlin.Unit;
import app.chat.ui2.ComposerComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.coroutine5.CoroutineComposables;
import app.ui4.OblaRexComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import interaction.ButtonInteractionSource;

import java.util.UUID;

/**
 * scope and content are untyped and are cast according to classId. For 0 they must be a Function1
 * and a Modifier, for 1 a UUID and a Function0, and for any other value a ButtonInteractionSource
 * and a Function2. A mismatch throws ClassCastException when invoked.
 */
public final class ComposableLambdaB implements Function2 {
   public final Object scope;
   public final Object content;
   public final boolean enabled;
   public final boolean visible;
   /**
    * This is the flag value stored for the replayed call. Inside invoke the parameter of the same
    * name shadows it, so the code reads the field as this.changed.
    */
   public final int changed;
   public final int classId;

   /**
    * Stores classId as given. Every value other than 0 and 1, negatives included, selects the
    * ComposerContent branch.
    */
   public ComposableLambdaB(Object scope, Object content, boolean enabled, boolean visible, int changed, int classId) {
      this.classId = classId;
      this.enabled = enabled;
      this.visible = visible;
      this.scope = scope;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (classId) {
         case 0:
            Function1 scopeCallback = ((Function1)this.scope);
            Modifier contentModifier = ((Modifier)this.content);
            Composer it = ((Composer)composer);
            ((Number)changed).intValue();
            // In this call the two booleans come first, while ActionButton receives them after the
            // UUID. The stored flags are OR-ed with 1 first; for example, changed 2 becomes 3.
            OblaRexComposables.NavigationSection(this.enabled, this.visible, scopeCallback, contentModifier, it, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         case 1:
            UUID id = ((UUID)this.scope);
            Function0 onAction = ((Function0)this.content);
            Composer buttonComposer = ((Composer)composer);
            ((Number)changed).intValue();
            CoroutineComposables.ActionButton(id, this.enabled, this.visible, onAction, buttonComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         default:
            ButtonInteractionSource interactionSource = ((ButtonInteractionSource)this.scope);
            Function2 innerContent = ((Function2)this.content);
            Composer contentComposer = ((Composer)composer);
            ((Number)changed).intValue();
            ComposerComponents.ComposerContent(this.enabled, this.visible, interactionSource, innerContent, contentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      }
      return Unit.INSTANCE;
   }

   /**
    * Typed constructor for classId 1. Its parameter order (UUID, enabled, visible, Function0) is
    * the order in which ActionButton receives the values.
    */
   public ComposableLambdaB(UUID scope, boolean enabled, boolean visible, Function0 content, int changed) {
      this.classId = 1;
      this.scope = scope;
      this.enabled = enabled;
      this.visible = visible;
      this.content = content;
      this.changed = changed;
   }
}
