/*
 * Receives a tap on a compound drawable; LBCEditText passes 3 for the right one.
 */
package fr.ixvator.common.ui;

public interface DrawableClickListener {
    void onClick(int target);
}
