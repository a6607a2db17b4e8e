/*
 * Acts as an ActivityResultLauncher that forwards each launch to the launcher currently stored in
 * a shared holder. The holder is read on every call, so it can be filled after this object is
 * created.
 */
package app.activity.compose;

import kotlin.Unit;

import h.e_2;

import androidx.activity.result.ActivityResultLauncher;

@SuppressWarnings("all")
public final class ActivityResultLauncher2 extends ActivityResultLauncher {
    public final ActivityLauncherHolder holder;

    public ActivityResultLauncher2(ActivityLauncherHolder activityLauncherHolder) {
        this.holder = activityLauncherHolder;
    }

    @Override
    public final void launch(Object input, o2.e_2 options) {
        Unit unit;
        e_2 activityLauncher = this.holder.launcher;
        if (activityLauncher != null) {
            activityLauncher.a(input, options);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null launcher in the holder makes launch throw IllegalStateException, not fail
        // silently.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
