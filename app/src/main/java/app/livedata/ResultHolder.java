/*
 * Keeps an AdAction in a final field beside a mutable ready flag, initially false.
 */
package app.livedata;

import app.dallanix.AdAction;

final public class ResultHolder {
    public final Object value;
    public boolean ready;

    public ResultHolder(AdAction value) {
        this.value = value;
    }
}
