/*
 * Cleanup that a Compose effect returns. When the effect leaves, dispose detaches the launcher
 * from its PermissionHolder.
 */
package app.permission;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableCallback implements DisposableEffectResult {

    public final int kind;
    public final PermissionHolder owner;

    public DisposableCallback(PermissionHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        // Both branches clear the launcher, so any kind value gives the same result.
        switch (kind) {
            case 0: {
                owner.setLauncher(null);
                break;
            }
            default: {
                owner.setLauncher(null);
            }
        }
    }
}
