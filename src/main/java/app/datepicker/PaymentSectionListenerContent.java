/*
 * Packages a SearchCalendarState, a content function, a Modifier and a changed mask into a
 * two-argument function that re-renders one of two DatePickerContent composables. The Integer
 * argument is unboxed but unused, and the mask gets its low bit set before going through
 * updateChangedFlags.
 */
package app.datepicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.calendar2.SearchCalendarState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentSectionListenerContent implements Function2 {
	/**
	 * 0 selects DateRangeInput and every other value selects CalendarView, both receiving the same
	 * content function.
	 */
	public final int kind;
	public final SearchCalendarState state;
	public final Function2 content;
	public final Modifier modifier;
	public final int changed;

	public PaymentSectionListenerContent(SearchCalendarState state, Function2 content, Modifier modifier, int changed, int kind) {
		this.kind = kind;
		this.state = state;
		this.content = content;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (kind) {
		case 0: {
			Composer p2 = (Composer) p0;
			((Integer) p1).intValue();
			// Example: a stored mask of 6 is passed as 6 | 1 = 7 into updateChangedFlags.
			int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
			DatePickerContent.DateRangeInput(state, content, modifier, p2, changedFlags);
			return Unit.INSTANCE;
		}
		default: {
			Composer p2 = (Composer) p0;
			((Integer) p1).intValue();
			int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
			DatePickerContent.CalendarView(state, content, modifier, p2, changedFlags);
			return Unit.INSTANCE;
		}
		}
	}
}
