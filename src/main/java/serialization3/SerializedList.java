/*
 * Wraps a list of entries as a T_2 value that E_2.s builds with one shared n_2 serializer, and
 * keeps a static EMPTY instance.
 */
package serialization3;

import areacode2.AreaCodeSheet;
import gg.C;
import gg.E_2;
import gg.Q_2;
import gg.T_2;
import gg.n_2;
import w3.w_2;

import java.util.List;

public final class SerializedList {
    public static final n_2 listSerializer;
    public static final SerializedList EMPTY;
    public final T_2 items;

    static {
        listSerializer = new n_2(new AreaCodeSheet(), Q_2.b);
        // Reads E_2.b so that its class is initialized here.
        C collection = E_2.b;
        // EMPTY must be built after listSerializer is assigned, because the constructor passes
        // listSerializer to E_2.s.
        EMPTY = new SerializedList(T_2.e);
        w_2.I(0);
        w_2.I(1);
    }

    public SerializedList(List entries) {
        this.items = E_2.s(listSerializer, entries);
    }
}
