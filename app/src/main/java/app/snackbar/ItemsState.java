/*
 * Groups a value, an untyped item list and a Compose update scope as public mutable fields.
 */
package app.snackbar;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayList;

public final class ItemsState {
    public Object value;
    public ArrayList items;
    public ScopeUpdateScope shape;
}
