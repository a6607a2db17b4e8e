/*
 * Mutable holder for a launcher, which stays null until something assigns it.
 */
package app.activity.compose;

import h.e_2;

@SuppressWarnings("all")
public final class ActivityLauncherHolder {

    public e_2 launcher;
}
