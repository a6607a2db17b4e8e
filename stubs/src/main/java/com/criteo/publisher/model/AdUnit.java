// A stand-in for the Criteo Publisher SDK (com.criteo.publisher), not the real library: no reachable registry
// serves it. The base type of an ad unit, named by its id.
package com.criteo.publisher.model;

public abstract class AdUnit {

    private final String adUnitId;

    protected AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
