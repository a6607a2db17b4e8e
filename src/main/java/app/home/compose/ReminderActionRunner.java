/*
 * Zero-argument callback that launches the stored reminder through the stored launcher with null
 * as the second argument and then returns Unit. The type field chooses a switch branch, but case 0
 * and the default make the same launch call, so every type value behaves alike.
 */
package app.home.compose;

import kotlin.Unit;

import app.launcher.ActivityResultLauncher2;

import app.dac7.ReminderStage;

import kotlin.jvm.functions.Function0;

public final class ReminderActionRunner implements Function0 {
    public final int type;

    public final ActivityResultLauncher2 launcher;

    public final ReminderStage reminder;

    public ReminderActionRunner(ActivityResultLauncher2 launcher, ReminderStage reminderStage, int type) {

        this.type = type;

        this.launcher = launcher;

        this.reminder = reminderStage;
    }

    public final Object invoke() {

        switch (this.type) {

            case 0:

                this.launcher.launch(this.reminder, null);

                return Unit.INSTANCE;

            default:

                this.launcher.launch(this.reminder, null);

                return Unit.INSTANCE;
        }
    }
}
