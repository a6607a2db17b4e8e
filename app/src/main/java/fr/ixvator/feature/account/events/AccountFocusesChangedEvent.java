package fr.ixvator.feature.account.events;

import androidx.annotation.NonNull;

import fr.ixvator.repositories.references.entities.AccountFocus;

import java.util.List;

/**
 * Event send when the account focuses change.
 */
public class AccountFocusesChangedEvent {

    private final List<AccountFocus> mAccountFocuses;

    /**
     * Create a new instance of the event.
     *
     * @param accountFocuses New account focuses.
     */
    public AccountFocusesChangedEvent(@NonNull List<AccountFocus> accountFocuses) {
        // The list is stored as given, so later changes the caller makes to it show through
        // getAccountFocuses().
        mAccountFocuses = accountFocuses;
    }

    /**
     * Get the list of the new account focuses.
     *
     * @return the list of the new account focuses.
     */
    public List<AccountFocus> getAccountFocuses() {
        return mAccountFocuses;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AccountFocusesChangedEvent{");
        sb.append("mAccountFocuses=").append(mAccountFocuses);
        sb.append('}');
        return sb.toString();
    }
}
