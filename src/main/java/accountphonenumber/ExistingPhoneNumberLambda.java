/*
 * Zero-argument callback that reads one field of the stored account state's existing phone number
 * and passes it to f_2.j. The kind chosen at construction picks the field: 0 gives the phone
 * number string, and any other value gives the area code. The value is read on each invoke, not at
 * construction, so later changes to the state are seen.
 */
package accountphonenumber;

import androidx.compose.runtime.f_2;

import areacode2.AreaCode;

import kotlin.jvm.functions.Function0;

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState.ExistingPhoneNumber;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState.ExistingPhoneNumber.Entity;

public final class ExistingPhoneNumberLambda implements Function0 {

    public final AccountPhoneNumberState state;
    public final int kind;

    public ExistingPhoneNumberLambda(AccountPhoneNumberState state, int kind) {

        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        AccountPhoneNumberState state;
        int kind = this.kind;

        switch (kind) {

            case 0:
                state = this.state;

                ExistingPhoneNumber existingPhoneNumber = state.existingPhoneNumber;
                Entity phoneEntity = existingPhoneNumber instanceof Entity ? (Entity) existingPhoneNumber
                        : null;
                String phoneNum = null;

                if (phoneEntity != null) {
                    phoneNum = phoneEntity.phoneNumber;
                }

                // A non-Entity existing number and an Entity with a null number both end here, so
                // case 0 never passes null on to f_2.j.
                if (phoneNum == null) {
                    phoneNum = "";
                }

                return f_2.j(phoneNum);

            default:
                state = this.state;

                ExistingPhoneNumber existingPhone = state.existingPhoneNumber;
                Entity ent = existingPhone instanceof Entity ? (Entity) existingPhone : null;
                AreaCode areaCode = null;

                if (ent != null) {
                    areaCode = ent.areaCode;
                }

                // The area code has the same kind of fallback: each call that lacks one builds a
                // fresh France entry with code 33.
                if (areaCode == null) {
                    areaCode = new AreaCode("FR", 33, "\uD83C\uDDEB\uD83C\uDDF7", "France");
                }

                return f_2.j(areaCode);

        }
    }
}
