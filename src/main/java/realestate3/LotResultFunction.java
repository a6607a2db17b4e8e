/*
 * Zero-argument function bound to one RealEstateLotResponse; index picks which static
 * RealEstateLotResponse function, c or b, it forwards to.
 */
package realestate3;

import fr.ixvator.repositories.realestate.entities.RealEstateLotResponse;

import kotlin.jvm.functions.Function0;

public final class LotResultFunction implements Function0 {
    public final int index;
    public final RealEstateLotResponse response;

    public LotResultFunction(RealEstateLotResponse response, int index) {
        this.index = index;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls c; every other index, including negatives, falls through to b.
        switch (this.index) {
            case 0:
                return RealEstateLotResponse.c(this.response);
            default:
                return RealEstateLotResponse.b(this.response);
        }
    }
}
