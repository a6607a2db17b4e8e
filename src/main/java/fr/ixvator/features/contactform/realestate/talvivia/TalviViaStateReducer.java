/*
 * Merges three state values into one ContactFormRealEstateTalviViaState for a combine-style
 * stream. Each call to a copies the three inputs into a fresh instance and runs invokeSuspend at
 * once, which returns the merged state directly rather than a suspension marker. A Loaded TalviVia
 * state gets its field counts rebuilt from the message text, the field list and any PIV contract.
 * Any other state is passed through untouched.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

import kotlin.Unit;

import fields.FieldCounter;

import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState;
import fr.ixvator.features.contactform.ui.models.ContactFormState;
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldsState;

import he0.p_2;

// Combines the longer-form, contact-form and real-estate states, recounting the fields once the form is loaded.
public final class TalviViaStateReducer extends kotlin.coroutines.jvm.internal.SuspendLambda implements p_2 {
    public ContactFormRealEstateTalviViaState.TalviViaState talviViaState;
    public ContactFormState contactFormState;
    public ContactFormRealEstateState otherState;

    /**
     * The arity comes from the caller; a uses 4, covering the three states and the continuation.
     */
    public TalviViaStateReducer(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object a(Object o, Object o1, Object o2, Object o3) {
        ContactFormRealEstateTalviViaState.TalviViaState talviViaState = (ContactFormRealEstateTalviViaState.TalviViaState) o;
        ContactFormState contactFormState = (ContactFormState) o1;
        ContactFormRealEstateState contactFormRealEstateState = (ContactFormRealEstateState) o2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o3;
        // A fresh instance per call keeps one combination's inputs from overwriting another's
        // fields.
        TalviViaStateReducer talviViaStateReducer = new TalviViaStateReducer(4, continuation);
        talviViaStateReducer.talviViaState = talviViaState;
        talviViaStateReducer.contactFormState = contactFormState;
        talviViaStateReducer.otherState = contactFormRealEstateState;
        return talviViaStateReducer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContactFormRealEstateTalviViaState.TalviViaState loaded;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Ox.d_2.q(obj);
        ContactFormRealEstateTalviViaState.TalviViaState talviViaState = this.talviViaState;
        ContactFormState contactFormState = this.contactFormState;
        ContactFormRealEstateState contactFormRealEstateState = this.otherState;
        if (talviViaState instanceof ContactFormRealEstateTalviViaState.TalviViaState.Loaded) {
            ContactFormRealEstateTalviViaState.TalviViaState.Loaded loaded3 = (ContactFormRealEstateTalviViaState.TalviViaState.Loaded) talviViaState;
            String text = contactFormState.messageState.text;
            // Is 1 when the real-estate state is a HasPivContract, else 0; it both adds one to the
            // total and decides whether hasPiv is read.
            int i2 = contactFormRealEstateState instanceof ContactFormRealEstateState.HasPivContract ? 1 : 0;
            TalviViaFieldsState fieldsState = loaded3.fieldsState;
            // The total is i2 + fields + 1: with three fields and a PIV contract that is 1 + 3 + 1
            // = 5, and without one 0 + 3 + 1 = 4. A null message text is counted as "", hasPiv
            // falls back to false, and the field list is reused as is.
            ContactFormRealEstateTalviViaState.TalviViaState.Loaded withFieldsState = ContactFormRealEstateTalviViaState.TalviViaState.Loaded.withFieldsState(loaded3, new TalviViaFieldsState(i2 + fieldsState.fields.size() + 1, FieldCounter.count(text == null ? "" : text, fieldsState.fields, i2 != 0 ? ((ContactFormRealEstateState.HasPivContract) contactFormRealEstateState).hasPiv : false), fieldsState.fields));
            loaded = withFieldsState;
        } else {
            // Non-loaded states are not recounted.
            loaded = talviViaState;
        }
        // The contact-form and real-estate states go into the result unchanged.
        return new ContactFormRealEstateTalviViaState(loaded, contactFormState, contactFormRealEstateState);
    }
}
