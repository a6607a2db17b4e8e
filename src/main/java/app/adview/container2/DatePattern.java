package app.adview.container2;

import Ot.m_2;
import Zd0.a_2;

public enum DatePattern {
    ApiPattern("yyyyMMdd"),
    DisplayPattern("dd/MM/yyyy");

    private static final a_2 $ENTRIES = m_2.i(values());

    private final String pattern;

    DatePattern(String str) {
        this.pattern = str;
    }

    public final String getPattern() {
        return this.pattern;
    }
}
