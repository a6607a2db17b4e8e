/*
 * Contract for spinner adapters that can switch an error state on and off.
 */
package fr.ixvator.ui.adapters;

public interface LBCSpinnerAdapter {

    public void setError();

    public void dismissError();
}
