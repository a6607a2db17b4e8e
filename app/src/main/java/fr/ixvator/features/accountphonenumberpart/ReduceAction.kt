/*
 * Lists the inputs a reduction step can receive for the phone number screen, one class per event
 * or use-case outcome. Every variant carries the current AccountPhoneNumberPartState, so a step
 * can build the next state from that and the payload alone. Five of them wrap a ResultOf, so both
 * the success and the failure branch of a call arrive through one type. Being sealed, the set is
 * closed, and a when over it can be exhaustive without an else.
 */
package fr.ixvator.features.accountphonenumberpart

import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import areacode2.AreaCode
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess
import kotlinx.collections.immutable.ImmutableList

sealed interface ReduceAction {

    /**
     * Switches the loading flag on or off against the given state, with no other payload.
     */
    class Loading(
        val isLoading: Boolean,
        val state: AccountPhoneNumberPartState
    ) : ReduceAction

    /**
     * Carries raw user input; unless the caller passes another array, phoneNumberTypes holds only
     * MOBILE, so any other libphonenumber type must be listed explicitly.
     */
    class ReduceFromInput(
        val countryCode: Int,
        val phoneNumber: String,
        val state: AccountPhoneNumberPartState,
        val phoneNumberTypes: Array<PhoneNumberType> = arrayOf(PhoneNumberType.MOBILE)
    ) : ReduceAction

    /**
     * Carries the retrieve outcome together with the available area codes, whichever way the call
     * ended.
     */
    class ReduceFromRetrieveResult(
        val state: AccountPhoneNumberPartState,
        val areaCodes: ImmutableList<AreaCode>,
        val result: ResultOf<RetrievePhoneNumberSuccess, RetrievePhoneNumberFailure>
    ) : ReduceAction

    /**
     * Unlike its siblings it holds no ResultOf; it carries a challenge and a requestId string
     * alongside the existing number's entity.
     */
    class ReduceFromCurrentPhoneNumberVerified(
        val state: AccountPhoneNumberPartState,
        val challenge: String,
        val requestId: String,
        val existingPhoneNumber: AccountPhoneNumberPartState.ExistingPhoneNumber.Entity
    ) : ReduceAction

    class ReduceFromInitPhoneNumberAddition(
        val state: AccountPhoneNumberPartState,
        val result: ResultOf<InitPhoneNumberCreationSuccess, InitPhoneNumberCreationFailure>
    ) : ReduceAction

    class ReduceFromUpdatePhoneNumberResult(
        val state: AccountPhoneNumberPartState,
        val result: ResultOf<TorvaDorUpdateSuccess, TorvaDorUpdateFailure>
    ) : ReduceAction

    class ReduceFromInitPhoneNumberUpdate(
        val state: AccountPhoneNumberPartState,
        val result: ResultOf<InitPhoneNumberUpdateSuccess, InitPhoneNumberUpdateFailure>
    ) : ReduceAction

    /**
     * Pairs a single chosen AreaCode with the certification outcome.
     */
    class ReduceFromCertifyUpdate(
        val areaCode: AreaCode,
        val state: AccountPhoneNumberPartState,
        val result: ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure>
    ) : ReduceAction

    /**
     * Has no payload beyond the state to reduce from.
     */
    class ReduceFromEventConsumed(
        val state: AccountPhoneNumberPartState
    ) : ReduceAction
}
