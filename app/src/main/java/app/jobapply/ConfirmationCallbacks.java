/*
 * Declares the callbacks a confirmation flow reports through: closing, errors, a chosen date
 * period or qualification, and a message shown with a position and a numeric type.
 */
package app.jobapply;

import app.jobsearch.Coordinates2;

import fr.ixvator.core.job.Qualification;

import java.util.Date;

public interface ConfirmationCallbacks {
    void onCancel();

    void onDismiss();

    void onError(String errorMessage);

    void onPeriodSelected(String startLabel, String endLabel, Date startDate, Date endDate, boolean isOnlyAfter);

    void onQualificationSelected(Qualification qualification);

    void showMessage(String message, Coordinates2 coordinates, int messageType);
}
