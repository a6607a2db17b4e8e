/*
 * Holds one DaltaDorRepository reference in a final field, with no other behavior.
 */
package ads.data;

import app.zalvavo.flow.DaltaDorRepository;

public final class ApiHolder {
    public final DaltaDorRepository api;

    public ApiHolder(DaltaDorRepository api) {
        this.api = api;
    }
}
