/*
 * Compares two TransportUiModel objects by passing the TransportTypeKt.sortOrder positions of
 * their types to Oy.k_2.j.
 */
package ad.viewmodel.flow;

import app.transport.TransportUiModel;

import java.util.Comparator;

public final class TransportTypeComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o1) {
        // Arguments that are not TransportUiModel throw ClassCastException.
        return Oy.k_2.j(TransportTypeKt.sortOrder(((TransportUiModel) o).type), TransportTypeKt.sortOrder(((TransportUiModel) o1).type));
    }
}
