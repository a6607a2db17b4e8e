/*
 * Orders AccountFocus entries by their index string read as a decimal integer, so "2" sorts before
 * "10"; a null or non-numeric index makes Integer.parseInt throw NumberFormatException.
 */
package fr.ixvator.repositories.references.comparators;

import androidx.annotation.NonNull;

import fr.ixvator.repositories.references.entities.AccountFocus;

import java.util.Comparator;

public final class AccountFocusComparator implements Comparator<AccountFocus> {

    @Override
    public int compare(@NonNull final AccountFocus firstValue, @NonNull final AccountFocus secondValue) {
        return Integer.compare(Integer.parseInt(firstValue.getIndex()), Integer.parseInt(secondValue.getIndex()));
    }
}
