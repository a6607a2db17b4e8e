/*
 * Holds one Cursor in a public field that callers can read or replace.
 */
package app.support;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
