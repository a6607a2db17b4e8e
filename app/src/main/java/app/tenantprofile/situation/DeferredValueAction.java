/*
 * Wraps a one-argument callback and an int so the callback can be fired later with no arguments,
 * through the Function0 interface. The variant chooses what reaches the callback. Variant 6 maps
 * the int to the matching EligibilityResult entry, or to None when no entry matches. Variant 13
 * passes the int minus one. Every other variant passes the int boxed as an Integer. Each call
 * returns Unit.INSTANCE.
 */
package app.tenantprofile.situation;

import kotlin.Unit;

import app.appointment.EligibilityResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class DeferredValueAction implements Function0 {
   /**
    * Chooses the branch in invoke; any value outside 0 to 14 falls to the default branch, which
    * behaves like the plain pass-through cases.
    */
   public final int variant;
   /**
    * Raw Function1, so the argument type is not checked at compile time: it gets an Integer in
    * most variants and an EligibilityResult in variant 6.
    */
   public final Function1 callback;
   public final int value;

   public DeferredValueAction(Function1 callback, int value, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            {
               // Autoboxing turns the int into an Integer, since Function1 takes an Object.
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 1:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 2:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 3:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 4:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 5:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 6:
            {
               // Looks up the entry whose code matches the value, falling back to None
               Iterator iterator = EligibilityResult.getEntries().iterator();
               Object candidate;
               // Walks the entries in order and stops at the first whose getValue equals
               // this.value; running out sets candidate to null before leaving the loop, so the
               // cast below sees either a match or null.
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while (((EligibilityResult) candidate).getValue() != this.value);
               EligibilityResult match = (EligibilityResult) candidate;
               // An unmatched code yields None rather than null, so the callback never has to
               // handle a missing result.
               EligibilityResult result = match == null ? EligibilityResult.None : match;
               callback.invoke(result);
               break;
            }
         case 7:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 8:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 9:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 10:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 11:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 12:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         case 13:
            {
               // Shifts the value down by one before delivery; for example 3 arrives as 2, and
               // Integer.MIN_VALUE would wrap to Integer.MAX_VALUE.
               Integer integer = this.value - 1;
               callback.invoke(integer);
               break;
            }
         case 14:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
         default:
            {
               Integer integer = this.value;
               callback.invoke(integer);
               break;
            }
      }
      // Function0 needs a return value; Unit.INSTANCE stands for "no result" in every branch.
      return Unit.INSTANCE;
   }
}
