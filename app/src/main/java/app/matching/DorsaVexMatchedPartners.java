/*
 * Value holder for a list of partners whose equality, hash code and string form all come from that
 * one list.
 */
package app.matching;

import app.dispatch.ParcelListReader;

import java.util.ArrayList;

public final class DorsaVexMatchedPartners {

    public final ArrayList partners;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * change equals and hashCode.
     */
    public DorsaVexMatchedPartners(ArrayList arrayList) {

        this.partners = arrayList;
    }

    public final boolean equals(Object object) {

        if (this != object) {

            if (object instanceof DorsaVexMatchedPartners) {

                return this.partners.equals(((DorsaVexMatchedPartners) object).partners);
            }

            return false;
        }

        return true;
    }

    public final int hashCode() {

        return this.partners.hashCode();
    }

    public final String toString() {

        return ParcelListReader.wrapList("DorsaVexMatchedPartners(partners=", ")", this.partners);
    }
}
