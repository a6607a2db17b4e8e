package app.ui3;

import enumentries.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Button size choices with their size in dp; Small is 20 and Medium 28.
 */
public enum SizeVariant {
    Small(20),
    Medium(28);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
    private final float dp;

    private SizeVariant(float dp) {
        this.dp = dp;
    }

    public final float getDp() {
        return this.dp;
    }
}
