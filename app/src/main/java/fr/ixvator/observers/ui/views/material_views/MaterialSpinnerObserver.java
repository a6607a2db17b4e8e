/*
 * Single callback for a spinner selection, matching the
 * AdapterView.OnItemSelectedListener.onItemSelected parameters.
 */
package fr.ixvator.observers.ui.views.material_views;

import android.view.View;
import android.widget.AdapterView;

public interface MaterialSpinnerObserver {
    void onItemSelected(AdapterView<?> adapterView, View view, int position, long id);
}
