// A stand-in for Play In-App Updates (com.google.android.play:app-update), not the real library: only Google's own
// Maven repository serves it. There is no Play Store here: the update check answers "no update available".
package com.google.android.play.core.install.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The kinds of update flow: flexible (in the background) or immediate (full screen). */
@Retention(RetentionPolicy.SOURCE)
public @interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
