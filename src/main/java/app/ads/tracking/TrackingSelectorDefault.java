/*
 * Shared single instance of an AdOptionsCards subclass declaring no members.
 */
package app.ads.tracking;

import app.ui4.AdOptionsCards;

public final class TrackingSelectorDefault extends AdOptionsCards {
    public static final TrackingSelectorDefault INSTANCE = new TrackingSelectorDefault();
}
