// A stand-in for Play In-App Updates (com.google.android.play:app-update), not the real library: only Google's own
// Maven repository serves it. There is no Play Store here: the update check answers "no update available".
package com.google.android.play.core.install;

/** Told of each change of an update install's state. */
public interface InstallStateUpdatedListener {

    void onStateUpdate(InstallState state);
}
