/*
 * Contract for position-indexed reading, removal and insertion of items of type T.
 */
package fr.ixvator.entities;

public interface AdapterResult<T> {

    int getSize();

    T getItem(int position);

    T remove(int position);

    void addAtPosition(int position, T item);

}
