/*
 * A navigation event that carries one activity destination; its equality, hash and text are all
 * based only on that destination.
 */
package navigation.feedback;

import accountdashboard.ActivityDestination;

public final class NavigateToDestination extends NavigationEvent2 {
    public final ActivityDestination destination;

    public NavigateToDestination(ActivityDestination destination) {
        this.destination = destination;
    }

    @Override
    public boolean equals(Object obj) {
        // Two events are equal when they are the same object or both wrap equal destinations. The
        // destination must not be null, because equals and hashCode call methods on it.
        if (this != obj) {
            if (obj instanceof NavigateToDestination) {
                NavigateToDestination that = (NavigateToDestination) obj;
                if (this.destination.equals(that.destination)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public String toString() {
        return "NavigateToDestination(destination=" + this.destination + ")";
    }
}
