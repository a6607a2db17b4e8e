/*
 * Callback that receives a View when it is attached, detached or updated.
 */
package app.session;

import android.view.View;

public interface PanelCallback {
   void onViewAttached(View view);

   void onViewDetached(View view);

   void onViewUpdated(View view);
}
