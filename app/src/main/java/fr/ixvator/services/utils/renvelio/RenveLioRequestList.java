package fr.ixvator.services.utils.renvelio;

import fr.ixvator.entities.utils.comparator.RenveLioRequestComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Pending request queue, kept sorted by RenveLioRequestComparator after each normal add; only
 * forceRequestOnTop skips the sort.
 */
public class RenveLioRequestList {

    private final List<RenveLioRequest> mRequests;

    public RenveLioRequestList() {
        mRequests = new ArrayList<>();
    }


    public void forceRequestOnTop(RenveLioRequest request) {
        // Inserted at index 0 without sorting, so it runs next even if its priority would place it
        // later; a later addRequest re-sorts and may move it.
        mRequests.add(0, request);
    }

    public boolean addRequest(RenveLioRequest request) {
        boolean add;
        // A request whose ids were all cancelled by queued requests of another type, or that was
        // merged into one of the same type, is never queued.
        if (add = filterAndAggregate(request)) {
            mRequests.add(request);
            Collections.sort(mRequests, new RenveLioRequestComparator());
        }
        return add;
    }

    public RenveLioRequest remove(int position) {
        return mRequests.remove(position);
    }

    public boolean isEmpty() {
        return mRequests.isEmpty();
    }

    public void removePatches() {
        RenveLioRequest request;
        // Walks backwards so removing at index i does not shift entries still to be visited.
        for (int i = mRequests.size() - 1; i >= 0; --i) {
            request = mRequests.get(i);
            int operationType = request.getOperationType();
            // Type 0 is the save operation, so this drops every queued save.
            if (operationType == 0) {
                mRequests.remove(i);
            }
        }
    }


    /* INTERNALS */

    /**
     * Removes the ids shared with the new request from the queued requests of another type,
     * then merges the new request into a queued request of the same type if there is one
     *
     * @param request : request to add in the queue
     *
     * @return false the request is useless
     * true the request must be added to the queue
     */
    private boolean filterAndAggregate(RenveLioRequest request) {
        // Order matters: ids are cancelled against the other type before merging, so a merged
        // request never holds ids a pending opposite request already undoes.
        return filterByType(request) && aggregate(request);
    }

    private boolean filterByType(RenveLioRequest request) {
        RenveLioRequest r1;
        int operationType = request.getOperationType();
        for (int i = mRequests.size() - 1; i >= 0; --i) {
            r1 = mRequests.get(i);
            int otherOperationType = r1.getOperationType();
            if (otherOperationType != operationType) {
                // filter
                // browse the new request ids
                List<Integer> requestIds = r1.getIds();
                List<Integer> newRequestIds = request.getIds();
                for (int x = newRequestIds.size() - 1; x >= 0; --x) {
                    Integer id = newRequestIds.get(x);
                    // An id in both a queued request of the other type and the new one cancels out
                    // of both lists. Example: queued delete [1,2], new save [2,3] leaves delete
                    // [1] and save [3].
                    if (requestIds.remove(id)) {
                        newRequestIds.remove(id);
                    }
                }
                // A queued request left with no ids is dropped rather than sent empty.
                if (requestIds.isEmpty()) {
                    mRequests.remove(i);
                }
            }
        }
        return !request.getIds().isEmpty();
    }

    private boolean aggregate(RenveLioRequest request) {
        RenveLioRequest r1;
        boolean unique = true;
        int operationType = request.getOperationType();
        for (int i = mRequests.size() - 1; i >= 0; --i) {
            r1 = mRequests.get(i);
            int otherOperationType = r1.getOperationType();
            if (otherOperationType == operationType) {
                // merge
                List<Integer> r1_ids = r1.getIds();
                // The HashSet drops duplicates; the merged ids lose their original order.
                HashSet<Integer> merged = new HashSet<>();
                merged.addAll(r1_ids);
                merged.addAll(request.getIds());
                // don't create a new list : just modify the r1 request
                r1_ids.clear();
                r1_ids.addAll(merged);
                unique = false;
                // Only the first match from the end is merged into.
                break;
            }
        }
        return unique;
    }
}
