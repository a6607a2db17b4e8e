/*
 * Converts any value to text with String.valueOf and passes it, together with a content type
 * parsed once from "text/plain; charset=UTF-8", to t_2.f, returning that result.
 */
package app.converters;

import Df0.m_2;

import app.dispatch10.s_2;

import oi0.l;

import ug0.A_2;
import ug0.L;
import ug0.t_2;

public final class PlainTextBodyConverter implements l {

    public static final PlainTextBodyConverter INSTANCE = new PlainTextBodyConverter();

    /**
     * Built once in the static block and shared by every call to g.
     */
    public static final A_2 MEDIA_TYPE;

    static {
        m_2 companion = A_2.e;
        MEDIA_TYPE = s_2.t("text/plain; charset=UTF-8");
    }

    @Override
    public final Object g(Object value) {
        // String.valueOf turns null into "null" rather than throwing, so g(42) passes "42" on and
        // g(null) passes "null".
        String strValueOf = String.valueOf(value);
        int unused = L.a;
        return t_2.f(strValueOf, MEDIA_TYPE);
    }
}
