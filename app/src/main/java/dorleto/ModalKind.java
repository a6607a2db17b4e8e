/*
 * Lists four modal kinds, each given a fixed tracking tag string by its constructor, which
 * getTrackingTag returns unchanged.
 */
package dorleto;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ModalKind {
    CONTACT("modal_contact"),
    BROCHURE("modal_brochure"),
    ASK_PLAN("modal_askplan"),
    DOWNLOAD_PLAN("modal_downloadplan");

    /**
     * Read-only list of the constants, built from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String trackingTag;

    ModalKind(String trackingTag) {
        this.trackingTag = trackingTag;
    }

    public final String getTrackingTag() {
        return trackingTag;
    }
}
