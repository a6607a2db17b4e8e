/*
 * Orders RenveLioRequest instances by ascending integer priority, so a lower priority sorts first
 * and equal priorities compare as 0.
 */
package fr.ixvator.entities.utils.comparator;

import fr.ixvator.services.utils.renvelio.RenveLioRequest;

import java.util.Comparator;

/**
 * Compare two {@link RenveLioRequest} based on their priority.
 */
public final class RenveLioRequestComparator implements Comparator<RenveLioRequest> {

    @Override
    public int compare(RenveLioRequest lhs, RenveLioRequest rhs) {

        int lhsPriority = lhs.getPriority();
        int rhsPriority = rhs.getPriority();

        // Comparing with branches rather than subtracting keeps the result correct even for
        // priorities far apart, where a subtraction could overflow int.
        if (lhsPriority > rhsPriority) {
            return 1;
        } else if (lhsPriority < rhsPriority) {
            return -1;
        } else {
            return 0;
        }
    }
}
