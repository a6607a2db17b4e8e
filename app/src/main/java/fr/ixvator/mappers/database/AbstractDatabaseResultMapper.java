package fr.ixvator.mappers.database;

import android.database.Cursor;

import fr.ixvator.exceptions.LBCException;

/**
 * Abstract mapper for database response.
 * 
 * @param <T> the type of the return
 */
public abstract class AbstractDatabaseResultMapper<T> {

    /**
     * @param cursor The cursor of the result.
     * @return The concrete object mapped.
     * @throws LBCException if the mapping can't be done.
     */
    public T map(final Cursor cursor) throws LBCException {
        // The cursor is passed through as given: mapping starts from its current position, and
        // closing it stays with the caller.
        return process(cursor);
    }

    /**
     * @param cursor the cursor result.
     * @return the concrete object.
     * @throws LBCException if the mapping can't be done.
     */
    protected abstract T process(final Cursor cursor) throws LBCException;

}
