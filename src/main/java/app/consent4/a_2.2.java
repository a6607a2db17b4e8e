/*
 * Holds a converter and a list of b entries. The constructor records in c the largest c() value
 * found among the entries' animators, or 0 when the list is empty.
 */
package app.consent4;

import java.util.ArrayList;
import java.util.Iterator;

public final class a_2 {

    public final l1.f_2 a;

    public final ArrayList b;

    public final int c;

    public a_2(l1.f_2 converter, ArrayList segments) {
        this.a = converter;
        this.b = segments;
        Object obj;
        Iterator it = segments.iterator();
        if (!it.hasNext()) {
            obj = null;
        } else {
            Object next = it.next();
            // A single entry is taken as is, without its value being compared against anything.
            if (!it.hasNext()) {
                obj = next;
            } else {
                // Uses a strict comparison, so ties keep the earlier entry; for values 300, 500
                // and 500, c becomes 500, taken from the second entry.
                int duration = ((b) next).b.c();
                do {
                    Object next2 = it.next();
                    int duration2 = ((b) next2).b.c();
                    if (duration < duration2) {
                        next = next2;
                        duration = duration2;
                    }
                } while (it.hasNext());
                obj = next;
            }
        }
        b longest = (b) obj;
        this.c = longest != null ? longest.b.c() : 0;
    }
}
