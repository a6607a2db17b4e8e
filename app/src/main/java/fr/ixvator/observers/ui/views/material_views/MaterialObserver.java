/*
 * Adds text-change callbacks, with the TextWatcher before and after signatures, to the
 * design-library MaterialObserver it extends.
 */
package fr.ixvator.observers.ui.views.material_views;

import android.text.Editable;

public interface MaterialObserver extends fr.ixvator.design.legacy.MaterialObserver {

    void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

    void afterTextChanged(Editable editable);

}
