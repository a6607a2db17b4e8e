/*
 * Declares the shared key deposit_formAnswers under NamedPrefKey, with a null default passed up
 * through NamedPrefKey to ErrorInfo.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class DepositFormAnswers extends NamedPrefKey {
    public static final DepositFormAnswers KEY =
            new DepositFormAnswers(
            PrefKeyFactory.stringKey("deposit_formAnswers"),
            null);

    public DepositFormAnswers(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by type only: a DepositFormAnswers built with any other name still equals
        // KEY, and the fixed hash below agrees.
        return this == other || other instanceof DepositFormAnswers;
    }

    @Override
    public int hashCode() {
        return -55188737;
    }

    @Override
    public String toString() {
        return "DepositFormAnswers";
    }
}
