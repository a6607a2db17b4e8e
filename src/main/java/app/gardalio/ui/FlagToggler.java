/*
 * A no-argument callback whose kind, fixed at construction, decides how it updates one shared
 * mutable state. It can set the state to false or true, flip a boolean, or store a card brand
 * constant. One kind instead reads an area code from the state and returns a new phone number
 * formatting transformation, leaving the state unchanged. Each call writes straight to the state,
 * so a composition that observes it recomposes after the write.
 */
package app.gardalio.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.phone.input.PhoneNumberVisualTransformation;

import areacode2.AreaCode;

import payment.cardform.ui.CardBrand2;

import kotlin.jvm.functions.Function0;

public final class FlagToggler implements Function0 {
   // Selects which update this callback applies to the state.
   public final int kind;
   /**
    * The creator of this callback shares this state, and the type of value it must hold depends on
    * kind: a boolean, an area code or a card brand.
    */
   public final MutableState state;

   public FlagToggler(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Object invoke()  {
	  PhoneNumberVisualTransformation transformation;
      // Kinds with no case, such as negative numbers or values above 28, fall to the default and
      // set false like most listed kinds.
      switch (kind) {
         case 0:
            state.setValue(false);
            return Unit.INSTANCE;
         case 1:
            state.setValue(false);
            return Unit.INSTANCE;
         case 2:
            state.setValue(false);
            return Unit.INSTANCE;
         case 3:
            // The toggle reads the current value first, so the state must already hold a non-null
            // Boolean; for example, true becomes false. A null or a value of another type fails on
            // the cast or the unboxing.
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         case 4:
            state.setValue(false);
            return Unit.INSTANCE;
         case 5:
            state.setValue(true);
            return Unit.INSTANCE;
         case 6:
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         case 7:
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         case 8:
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         case 9:
            // Returns the transformation object rather than Unit and writes nothing. For this kind
            // the state must hold an area code.
            transformation = new PhoneNumberVisualTransformation(((AreaCode)state.getValue()).isoName);
            return transformation;
         case 10:
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         case 11:
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         case 12:
            state.setValue(false);
            return Unit.INSTANCE;
         case 13:
            state.setValue(false);

            return Unit.INSTANCE;
         case 14:
            state.setValue(false);

            return Unit.INSTANCE;
         case 15:
            state.setValue(false);

            return Unit.INSTANCE;
         case 16:
        	state.setValue(false);
       	 return Unit.INSTANCE;
         case 17:
        	state.setValue(true);
            return Unit.INSTANCE;
         case 18:
        	state.setValue(false);
            return Unit.INSTANCE;
         case 19:
        	state.setValue(true);
            return Unit.INSTANCE;
         case 20:
        	state.setValue(true);
            return Unit.INSTANCE;
         case 21:
        	 // Kinds 21 to 23 store a card brand, so for these kinds the state holds card brands,
        	 // not booleans.
        	 state.setValue(CardBrand2.CB);
             return Unit.INSTANCE;
         case 22:
        	state.setValue(CardBrand2.Visa);
             return Unit.INSTANCE;
         case 23:
        	state.setValue(CardBrand2.MasterCard);
             return Unit.INSTANCE;
         case 24:
        	state.setValue(true);
             return Unit.INSTANCE;
         case 25:
        	state.setValue(false);
             return Unit.INSTANCE;
         case 26:
        	state.setValue(true);
             return Unit.INSTANCE;
         case 27:
        	state.setValue(false);
             return Unit.INSTANCE;
         case 28:
        	state.setValue(false);
             return Unit.INSTANCE;
         default:
            state.setValue(false);
            return Unit.INSTANCE;
      }
   }
}
