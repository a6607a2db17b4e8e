/*
 * Success case of ResultState that wraps a raw list of seller entries. Equality and hashing defer
 * entirely to the list, so two instances match when their lists hold equal elements in the same
 * order.
 */
package app.dispatch10;

import app.dispatch.ParcelListReader;

import java.util.ArrayList;

public final class SuccessState extends ResultState {

    public final ArrayList sellersInfo;

    public SuccessState(ArrayList arrayList) {
        this.sellersInfo = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SuccessState) {
            // If sellersInfo is null, this call and hashCode both throw.
            return this.sellersInfo.equals(((SuccessState) obj).sellersInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sellersInfo.hashCode();
    }

    @Override
    public final String toString() {
        return ParcelListReader.formatList("Success(sellersInfo=", ")", this.sellersInfo);
    }
}
