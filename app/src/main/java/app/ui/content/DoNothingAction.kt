/*
 * A shared no-argument callback that returns Unit and has no effect when invoked.
 */
package app.ui.content

public object DoNothingAction : Function0<Unit> {
    public override operator fun invoke(): Unit {
        return
    }
}
