/*
 * Suspend lambda that, when run, snapshots six Compose MutableState values into a CompanyFormData
 * and hands it to the onSubmit callback. invoke builds a fresh instance through create on each
 * call and runs invokeSuspend straight away with Unit; the body never suspends. The states are
 * read only at that moment, so later edits do not change a form that has already been submitted.
 */
package fr.ixvator.features.galnemex.company;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.listing.ListingCategory;

import kotlinx.coroutines.CoroutineScope;

import app.ui2.ComposeUtils;

public final class CompanyFormSubmitAction extends SuspendLambda implements Function2 {

    public final Function1 $onSubmit;

    public final MutableState $typologyFlow;

    public final MutableState $legalInfoFlow;

    public final MutableState $cityFlow;

    public final MutableState $nameFlow;

    public final MutableState $addressFlow;

    public final MutableState $postalCodeFlow;

    public CompanyFormSubmitAction(Function1 onSubmit, MutableState typologyFlow, MutableState legalInfoFlow, MutableState cityFlow, MutableState nameFlow, MutableState addressFlow, MutableState postalCodeFlow, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.$onSubmit = onSubmit;
        this.$typologyFlow = typologyFlow;
        this.$legalInfoFlow = legalInfoFlow;
        this.$cityFlow = cityFlow;
        this.$nameFlow = nameFlow;
        this.$addressFlow = addressFlow;
        this.$postalCodeFlow = postalCodeFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompanyFormSubmitAction(this.$onSubmit, this.$typologyFlow, this.$legalInfoFlow, this.$cityFlow, this.$nameFlow, this.$addressFlow, this.$postalCodeFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not otherwise used. Each call gets its own instance carrying the
        // same captured states.
        CompanyFormSubmitAction action = (CompanyFormSubmitAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // $result is passed to ComposeUtils.throwIfFailure before any state is read.
        ComposeUtils.throwIfFailure($result);
        // Each cast throws ClassCastException if a state holds another type. Null values pass
        // through unchanged into CompanyFormData.
        CompanyTypologyModel typology = (CompanyTypologyModel) this.$typologyFlow.getValue();
        ListingCategory legalInformation = (ListingCategory) this.$legalInfoFlow.getValue();
        String city = (String) this.$cityFlow.getValue();
        String organizationName = (String) this.$nameFlow.getValue();
        String address = (String) this.$addressFlow.getValue();
        String postalCode = (String) this.$postalCodeFlow.getValue();
        // The four strings are wrapped in their City, Name, Address and PostalCode types. Typology
        // and legal information are passed as read.
        CompanyFormData companyData = new CompanyFormData(new CompanyFormData.City(city), new CompanyFormData.Name(organizationName), typology, new CompanyFormData.Address(address), new CompanyFormData.PostalCode(postalCode), legalInformation);
        this.$onSubmit.invoke(companyData);
        return Unit.INSTANCE;
    }
}
