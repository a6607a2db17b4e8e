/*
 * Gives access to the Android Window that an implementing object holds.
 */
package app.coroutine3;

import android.view.Window;

public interface WindowProvider {
    Window getWindow();
}
