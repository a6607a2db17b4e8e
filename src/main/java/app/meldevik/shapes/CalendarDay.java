/*
 * Pairs a MeldeVikDayUIModel with a list stored as specificPositions, with value equality over
 * both fields.
 */
package app.meldevik.shapes;

import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel;

import java.util.ArrayList;

public final class CalendarDay {
    public final MeldeVikDayUIModel model;
    public final ArrayList specificPositions;

    public CalendarDay(MeldeVikDayUIModel meldeVikDayUIModel, ArrayList arrayList) {
        this.model = meldeVikDayUIModel;
        this.specificPositions = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CalendarDay)) return false;

        CalendarDay calendarDay = (CalendarDay) obj;
        // Both fields must be non-null, because equals is called on them directly; list equality
        // compares elements one by one, in order.
        return this.model.equals(calendarDay.model) && this.specificPositions.equals(calendarDay.specificPositions);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the model hash plus the list hash, which fits the field-by-field check
        // in equals.
        return this.specificPositions.hashCode() + (this.model.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CalendarDay(model=" + this.model + ", specificPositions=" + this.specificPositions + ")";
    }
}
