// A stand-in for Play In-App Updates (com.google.android.play:app-update), not the real library: only Google's own
// Maven repository serves it. There is no Play Store here: the update check answers "no update available".
package com.google.android.play.core.install.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The state of an update install; 11 is a finished download (the app's own code reads it so). */
@Retention(RetentionPolicy.SOURCE)
public @interface InstallStatus {
    int UNKNOWN = 0;
    int DOWNLOADED = 11;
}
