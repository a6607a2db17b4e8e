/*
 * Shows the availability periods of a given month as one multi-line text. Each line is the
 * availability's dates-and-price text with the price part colored, plus the price unit when a
 * price is set. showAvailabilityViewForMonth filters the list to the month through
 * AvailabilityCalendar. It then builds the text with TextUtils.concat so the color spans survive,
 * and either replaces or extends what is shown.
 */
package fr.ixvator.ui.views.calendar;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.entities.calendar.Availability;
import fr.ixvator.entities.calendar.AvailabilityCalendar;

import java.util.List;

/**
 * Display the dates of availability or dates of occupation for a month.
 */
public class CalendarInfoView extends LinearLayout implements AvailabilityView {

    TextView textView;

    public CalendarInfoView(Context context) {
        super(context);
        init(context);
    }

    public CalendarInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cb_calendar_info, this, true);
        textView = (TextView) findViewById(R.id.cb_calendar_info_text_view);
    }

    @Override
    public void showAvailabilityViewForMonth(int year, int month, List<Availability> availabilityList, boolean append) {

        // With append false, the old text is cleared even when the month has no entries, which
        // leaves the view empty.
        if (!append) {
            clearAvailabilityView();
        }

        // Starts from the shown text when appending, else from an empty spannable, so each concat
        // keeps earlier color spans.
        CharSequence textAv = append ? textView.getText() : new SpannableString("");

        List<Availability> availabilities = AvailabilityCalendar.getAvailabilitiesForMonth(month, year, availabilityList);

        // Nothing is set when the filtered list is null or empty, so an appending call then keeps
        // the current text.
        if (availabilities != null && !availabilities.isEmpty()) {
            for (Availability availability : availabilities) {

                if (TextUtils.isEmpty(availability.getPrice())) {
                    textAv = TextUtils.concat(textAv, getFormattedAvailabilityText(availability), " \n");
                } else {
                    textAv = TextUtils.concat(textAv, getFormattedAvailabilityText(availability), " ", availability.getPriceUnit(), " \n");
                }


            }

            textView.setText(textAv, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void clearAvailabilityView() {
        textView.setText(null);
    }


    private SpannableString getFormattedAvailabilityText(Availability availability) {
        SpannableString result = new SpannableString(availability.getFormattedDatesAndPrice());
        // The price span starts right after the dates, which assumes getFormattedDatesAndPrice is
        // the dates text followed by the price text. For dates of length 12 and a price of length
        // 5, the range is 12 to 17. An empty dates or price text skips the color.
        int spanStart = availability.getFormattedDates().length();
        int spanEnd = spanStart + availability.getFormattedPrice().length();
        if (spanStart > 0 && spanEnd > 0 && spanStart < spanEnd) {

            result.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.availability_blue)), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return result;
    }
}
