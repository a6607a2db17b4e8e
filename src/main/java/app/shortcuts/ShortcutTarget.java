/*
 * Four ShortcutTarget singletons extending DepositCoroutineSupport; with no fields of their own,
 * they differ only by reference identity.
 */
package app.shortcuts;

import app.ui.compose15.DepositCoroutineSupport;

public final class ShortcutTarget extends DepositCoroutineSupport {
    public static final ShortcutTarget SEARCH = new ShortcutTarget();
    public static final ShortcutTarget DASHBOARD = new ShortcutTarget();
    public static final ShortcutTarget DEPOSIT = new ShortcutTarget();
    public static final ShortcutTarget MESSAGING = new ShortcutTarget();
}
