package fr.ixvator.entities.utils.comparator;

import fr.ixvator.entities.AccountFocus;

import java.util.Comparator;

/**
 * Compare AccountFocus.<br>
 * Based on index.<br>
 * Used for sort compare in list.
 */
public final class AccountFocusComparator implements Comparator<AccountFocus> {

    @Override
    public int compare(AccountFocus lhs, AccountFocus rhs) {

        // Indexes are compared as numbers, so "10" sorts after "9"; a non-numeric index throws
        // NumberFormatException.
        final Integer lhsInt = Integer.parseInt(lhs.getIndex());
        final Integer rhsInt = Integer.parseInt(rhs.getIndex());

        return lhsInt.compareTo(rhsInt);
    }
}
