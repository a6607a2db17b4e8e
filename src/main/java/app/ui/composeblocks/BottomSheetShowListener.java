/*
 * Reacts to a SheetDialog being shown by adjusting its bottom sheet, with the adjustment chosen by
 * an integer kind fixed at construction. Every kind except 7 and 22, including any value outside 0
 * to 24 through the default branch, only calls ProspectiveTenantFilterContent.expandBottomSheet on
 * the dialog. Kind 7 instead passes true to setFullHeight and then works on the sheet's
 * BottomSheetBehavior directly, while kind 22 clears the sheet background before expanding. The
 * listener keeps no state beyond its two final fields.
 */
package app.ui.composeblocks;

import app.ui.support.ProspectiveTenantFilterContent;

import dialogs.SheetDialog;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * One class serves several dialogs by switching on kind instead of using a separate listener class
 * per case, so adding a case means picking an unused number.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Chooses the branch in onShow; it is set once and never changes.
     */
    public final int kind;
    /**
     * The dialog whose bottom sheet is adjusted; onShow ignores its DialogInterface argument and
     * always uses this field.
     */
    public final SheetDialog dialog;

    public BottomSheetShowListener(SheetDialog param0, int param1) {
        this.kind = param1;
        this.dialog = param0;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // This runs only once the dialog is shown, when the bottom sheet view exists and can be
        // looked up and adjusted.
        switch (this.kind) {
            case 0:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 1:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 2:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 3:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 4:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 5:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 6:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            // Kind 7 does not call expandBottomSheet; it sets the state itself through
            // BottomSheetBehavior.
            case 7:
                {
                    SheetDialog sheetDialog = this.dialog;
                    // Full height is applied before the behavior is changed, so the sheet is
                    // already sized when it reaches the expanded state.
                    ProspectiveTenantFilterContent.setFullHeight(sheetDialog, true);
                    // Both behavior calls go through BottomSheetBehavior.from on the same sheet
                    // view, so they act on the one behavior attached to that view.
                    BottomSheetBehavior.from(ProspectiveTenantFilterContent.getBottomSheet(sheetDialog)).K = false;
                    // 3 is the expanded state
                    BottomSheetBehavior.from(ProspectiveTenantFilterContent.getBottomSheet(sheetDialog)).I(3);
                    return;
                }
            case 8:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 9:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 10:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 11:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 12:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 13:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 14:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 15:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 16:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 17:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 18:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 19:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 20:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 21:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 22:
                {
                    SheetDialog sheetDialog = this.dialog;
                    // Passing null removes the sheet's background drawable before it expands.
                    ProspectiveTenantFilterContent.getBottomSheet(sheetDialog).setBackground(null);
                    ProspectiveTenantFilterContent.expandBottomSheet(sheetDialog);
                    return;
                }
            case 23:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            case 24:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
            // Any kind with no case of its own, such as 25 or -1, still expands the sheet, so an
            // unknown kind never leaves the sheet unadjusted.
            default:
                ProspectiveTenantFilterContent.expandBottomSheet(this.dialog);
                return;
        }
    }
}
