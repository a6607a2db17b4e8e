/*
 * Click and dismiss handler for DeleteAdCancelDialogFragment, chosen by $r8$classId: ids 0 and 1
 * dismiss the dialog, and any other id forwards to the fragment's cancelListener.
 * DeleteAdCancelDialogContent creates id 0 for dismissal and ids 1 and 2 for its buttons.
 */
package app.deletead;

import fr.ixvator.features.deletead.DeleteAdCancelDialogFragment;
import kotlin.jvm.functions.Function0;
import listeners.ActionListener;
import kotlin.Unit;

public final class DeleteAdCancelAction implements Function0 {

    public final int $r8$classId;
    public final DeleteAdCancelDialogFragment fragment;

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        if (i != 0) {
            if (i != 1) {
                // The listener is read at click time, so one set after construction is still used;
                // when it is null, the click does nothing.
                ActionListener actionListener = this.fragment.cancelListener;
                if (actionListener != null) {
                    actionListener.invoke();
                }
            } else {
                this.fragment.dismiss();
            }
        } else {
            this.fragment.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DeleteAdCancelAction(DeleteAdCancelDialogFragment deleteAdCancelDialogFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = deleteAdCancelDialogFragment;
    }
}
