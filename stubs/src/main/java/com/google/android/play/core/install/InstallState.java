// A stand-in for Play In-App Updates (com.google.android.play:app-update), not the real library: only Google's own
// Maven repository serves it. There is no Play Store here: the update check answers "no update available".
package com.google.android.play.core.install;

/** A state of an update install, as handed to {@link InstallStateUpdatedListener}s. */
public abstract class InstallState {

    public abstract int installStatus();
}
