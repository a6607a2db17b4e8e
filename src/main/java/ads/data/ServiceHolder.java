/*
 * Holds one DaltaDorRepository reference in a final field, with no further behavior.
 */
package ads.data;

import app.zalvavo.flow.DaltaDorRepository;

public final class ServiceHolder {
    public final DaltaDorRepository service;

    public ServiceHolder(DaltaDorRepository service) {
        this.service = service;
    }
}
