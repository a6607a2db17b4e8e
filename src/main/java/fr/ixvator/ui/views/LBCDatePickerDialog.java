/*
 * Dialog fragment that shows a date picker limited to a minimum and maximum date and, on OK, posts
 * the picked date as a DateSetEvent on the injected EventBus. Callers build its arguments with
 * createNavigationBundle and pass them to newInstance. onCreateDialog reads them back, or reads
 * the saved bundle after recreation, which onSaveInstanceState fills under the same keys. Cancel
 * closes the dialog without posting.
 */
package fr.ixvator.ui.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.entities.event.DateSetEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LBCDatePickerDialog extends DialogFragment {
	public static final String TAG = "LBCDatePickerDialog";
	public static final String YEAR = "Year";
	public static final String MONTH = "Month";
	public static final String DAY_OF_MONTH = "Day";
	public static final String DATE_MIN = "date_min";
	public static final String DATE_MAX = "date_max";
	private int mYear;
	private int mMonth;
	private int mDay;
	private long mDateMin;
	private long mDateMax;

	@Inject
	EventBus mEventBus;

	@Override
	public void onAttach(Context context) {
		// Injection runs before any dialog is built, so mEventBus is set before a button can be
		// pressed.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = getContext();

		// The saved bundle wins after recreation; with neither bundle, every field keeps 0.
		Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
		if (args != null) {
			mYear = args.getInt(YEAR);
			mMonth = args.getInt(MONTH);
			mDay = args.getInt(DAY_OF_MONTH);
			mDateMin = args.getLong(DATE_MIN);
			mDateMax = args.getLong(DATE_MAX);
		}
		// No date-set listener is given; the OK button set below reads the picker directly, so the
		// event carries what the picker shows at that moment.
		final DatePickerDialog dialog = new DatePickerDialog(context,
				null,
				mYear, mMonth, mDay);

		final DatePicker datePicker = dialog.getDatePicker();

		dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok),
				(dialog12, which) -> {
					mEventBus.post(new DateSetEvent(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));
				});

		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
				(DialogInterface.OnClickListener) null);

		datePicker.setMinDate(mDateMin);
		datePicker.setMaxDate(mDateMax);

		return dialog;
	}

	@NonNull
	public static Bundle createNavigationBundle(int year, int month, int day, long dateMin, long dateMax) {
		Bundle b = new Bundle();
		b.putInt(YEAR, year);
		b.putInt(MONTH, month);
		b.putInt(DAY_OF_MONTH, day);
		b.putLong(DATE_MIN, dateMin);
		b.putLong(DATE_MAX, dateMax);
		return b;
	}

	@NonNull
	public static LBCDatePickerDialog newInstance(@NonNull final Bundle args) {
		LBCDatePickerDialog frag = new LBCDatePickerDialog();
		frag.setArguments(args);
		return frag;
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These are the values read at creation, not the picker's current selection.
		outState.putInt(YEAR, mYear);
		outState.putInt(MONTH, mMonth);
		outState.putInt(DAY_OF_MONTH, mDay);
		outState.putLong(DATE_MIN, mDateMin);
		outState.putLong(DATE_MAX, mDateMax);
	}
}
