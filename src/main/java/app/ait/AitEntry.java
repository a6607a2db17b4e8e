/*
 * Immutable metadata entry that pairs a control code with a URL, as built by AitSectionParser, and
 * prints both inside an "Ait(" prefix.
 */
package app.ait;

import app.metadata.MetadataEntry;
import app.text.HashCombiner;

public final class AitEntry implements MetadataEntry {

    /**
     * Holds the id constructor argument unchanged; the parser passes the application's 8-bit
     * control code here.
     */
    public final int controlCode;
    public final String url;

    public AitEntry(int id, String url) {
        this.controlCode = id;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return HashCombiner.appendAndClose(sb, this.url, ")");
    }
}
