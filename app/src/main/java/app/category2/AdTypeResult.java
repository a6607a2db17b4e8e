/*
 * Wraps a collected list of ad type entries as one result variant.
 */
package app.category2;

import java.util.ArrayList;

public final class AdTypeResult extends AdTypeResultBase {

    public final ArrayList items;

    public AdTypeResult(ArrayList arrayList) {
        this.items = arrayList;
    }
}
