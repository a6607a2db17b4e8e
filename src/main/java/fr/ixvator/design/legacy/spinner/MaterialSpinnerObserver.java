/*
 * Receives item selections forwarded from MaterialSpinner through its observable.
 */
package fr.ixvator.design.legacy.spinner;

import android.view.View;
import android.widget.AdapterView;

@Deprecated
public interface MaterialSpinnerObserver {
    void onItemSelected(AdapterView<?> parent, View view, int position, long id);
}
