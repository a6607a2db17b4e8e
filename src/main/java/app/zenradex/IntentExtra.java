/*
 * Names six intent extras, pairing each key string with a type object; getArgument and getType
 * hand them out, and entries lists all six in declaration order.
 */
package app.zenradex;

import F4.L;
import F4.O_2;

import kotlin.enums.EnumEntriesKt;

import fr.ixvator.core.Price;
import fr.ixvator.core.p2pvehicle.Agreement;
import fr.ixvator.core.vehicle.VehicleAdInfo;
import fr.ixvator.features.dallano.args.DallaNoArgs;
import fr.ixvator.features.dallano.args.DallaNoResult;

import kotlin.enums.EnumEntries;

public enum IntentExtra {
    /**
     * AgreementId reuses the shared O_2.o value, while each other constant builds its own new L
     * around a class literal when the enum loads.
     */
    AgreementId(
            "extra:agreement_id",
            O_2.o
    ),
    Agreement(
            "extra:agreement",
            new L(Agreement.class)
    ),
    Amount(
            "extra:amount",
            new L(Price.class)
    ),
    AdInfo(
            "extra:ad_info",
            new L(VehicleAdInfo.class)
    ),
    CodeInput(
            "extra:code_input",
            new L(DallaNoArgs.class)
    ),
    CodeSuccess(
            "extra:code_success",
            new L(DallaNoResult.Success.class)
    );

    private static final EnumEntries entries;

    private final String argument;
    private final O_2 type;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Arguments go key first, then type; every key is the prefix extra: followed by the constant's
     * name in snake case, e.g. extra:code_success for CodeSuccess.
     */
    IntentExtra(String argument, O_2 type) {
        this.argument = argument;
        this.type = type;
    }

    public final String getArgument() {
        return this.argument;
    }

    public final O_2 getType() {
        return this.type;
    }
}
