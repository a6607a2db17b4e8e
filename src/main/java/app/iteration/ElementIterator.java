/*
 * Walks the NavDestination entries of the owner's items list by index. Each successful next()
 * permits exactly one remove(). Rather than shifting elements, remove() detaches the current entry
 * from its parent, overwrites its slot with the EMPTY sentinel and steps the index back.
 */
package app.iteration;

import app.collections.CloseButtonContent;
import app.collections.PickupCoordinatesSerializer;
import app.markers.ReadOnlyMarker;
import app.navigation.NavDestination;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator implements Iterator, ReadOnlyMarker {
    public boolean canRemove;
    public final BadgeBase owner;
    public int index;

    public ElementIterator(BadgeBase badgeBase) {
        this.owner = badgeBase;
        // Starts before the first slot, so the first next() reads index 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        // Reads the size on every call, so length changes between calls are seen.
        return this.index + 1 < ((PickupCoordinatesSerializer) owner.items).size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Arms remove(); a second remove() without another next() throws.
        this.canRemove = true;
        return (NavDestination) ((PickupCoordinatesSerializer) owner.items).get(++this.index);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        PickupCoordinatesSerializer pickupCoordinatesSerializer = (PickupCoordinatesSerializer) owner.items;
        ((NavDestination) pickupCoordinatesSerializer.get(this.index)).parent = null;
        int i = this.index;
        Object[] objArr = pickupCoordinatesSerializer.elements;
        // Only a slot not already holding EMPTY sets modified, so clearing a slot twice leaves the
        // flag unchanged.
        if (objArr[i] != CloseButtonContent.EMPTY) {
            objArr[i] = CloseButtonContent.EMPTY;
            pickupCoordinatesSerializer.modified = true;
        }
        // Steps back one slot and disarms remove(), keeping the pairing of one remove() per
        // next().
        this.index--;
        this.canRemove = false;
    }
}
