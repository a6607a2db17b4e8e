/*
 * Shows the platform date picker inside a fragment dialog and reports the chosen date by posting a
 * DateSetEvent on an injected EventBus. Callers build an argument bundle with
 * createNavigationBundle and pass it to newInstance. onCreateDialog reads the starting date and
 * the min/max bounds from saved state, or from those arguments on first creation.
 * onSaveInstanceState writes the same five keys back so a recreated dialog restores them. The bus
 * is injected in onAttach, before onCreateDialog can use it.
 */
package fr.ixvator.features.accountpersonaldata.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.common.android.R;
import fr.ixvator.features.accountpersonaldata.event.DateSetEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LBCDatePickerDialog extends DialogFragment {

    public static final String TAG = LBCDatePickerDialog.class.getSimpleName();

    /**
     * Bundle keys shared by createNavigationBundle, onSaveInstanceState and onCreateDialog;
     * renaming one on a single side means values stop being read back.
     */
    public static final String YEAR = "Year";
    public static final String MONTH = "Month";
    public static final String DAY_OF_MONTH = "Day";
    public static final String DATE_MIN = "date_min";
    public static final String DATE_MAX = "date_max";

    /**
     * Filled by AndroidSupportInjection in onAttach; the OK button posts its result here.
     */
    @Inject
    EventBus mEventBus;

    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Millisecond bounds handed to DatePicker.setMinDate and setMaxDate; they stay 0 if no bundle
     * supplied them.
     */
    private long mDateMin;
    private long mDateMax;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so mEventBus is already set when later lifecycle
        // calls run.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getContext();
        // Saved state wins over arguments: after recreation the bundle from onSaveInstanceState is
        // read, otherwise the one given to newInstance; if both are null the fields keep their
        // defaults of zero.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mYear = savedInstanceState.getInt(YEAR);
            mMonth = savedInstanceState.getInt(MONTH);
            mDay = savedInstanceState.getInt(DAY_OF_MONTH);
            mDateMin = savedInstanceState.getLong(DATE_MIN);
            mDateMax = savedInstanceState.getLong(DATE_MAX);
        }
        // The date-set listener is null, so the result leaves only through the positive button set
        // below; month follows the DatePickerDialog convention and is zero-based, so 0 means
        // January.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, null, mYear, mMonth, mDay);
        final DatePicker datePicker = datePickerDialog.getDatePicker();
        // Tapping OK reads the picker's current year, month and day at that moment and posts them
        // in a DateSetEvent.
        datePickerDialog.setButton(Dialog.BUTTON_POSITIVE, context.getString(R.string.commonandroid_ok),
                (dialog, which) -> mEventBus.post(new DateSetEvent(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()))
        );
        // The cast picks the OnClickListener overload of setButton over the Message one; with no
        // listener, cancelling posts nothing.
        datePickerDialog.setButton(Dialog.BUTTON_NEGATIVE, context.getString(R.string.commonandroid_cancel),
                (DialogInterface.OnClickListener) null);
        datePicker.setMinDate(mDateMin);
        datePicker.setMaxDate(mDateMax);
        return datePickerDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(YEAR, mYear);
        outState.putInt(MONTH, mMonth);
        outState.putInt(DAY_OF_MONTH, mDay);
        outState.putLong(DATE_MIN, mDateMin);
        outState.putLong(DATE_MAX, mDateMax);
    }

    /**
     * Packs the values under the keys onCreateDialog reads; pass the result to newInstance.
     */
    @NonNull
    public static Bundle createNavigationBundle(int year, int month, int day, long dateMin, long dateMax) {
        Bundle result = new Bundle();
        result.putInt(YEAR, year);
        result.putInt(MONTH, month);
        result.putInt(DAY_OF_MONTH, day);
        result.putLong(DATE_MIN, dateMin);
        result.putLong(DATE_MAX, dateMax);
        return result;
    }

    @NonNull
    public static LBCDatePickerDialog newInstance(@NonNull Bundle savedInstanceState) {
        LBCDatePickerDialog result = new LBCDatePickerDialog();
        // Stored as fragment arguments, which the platform keeps when it recreates the fragment,
        // so onCreateDialog can fall back to them.
        result.setArguments(savedInstanceState);
        return result;
    }
}
