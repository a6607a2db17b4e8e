/*
 * Keeps the suspension state of ApiBridge.submitListing, with public slots for listing values,
 * images and a price object. On resumption, invokeSuspend stores the delivered value in result,
 * flags label and calls submitListing again with nine nulls and this object.
 */
package app.continuations4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ads.actions.DalroTixRepositoryImpl;

import app.bridge2.ApiBridge;

import java.util.ArrayList;

public final class ListingContinuation extends ContinuationImpl {
    public String brand;
    public String category;
    public String city;
    public String color;
    public String description;
    public int label;
    public String model;
    public final ApiBridge repository;
    public Object result;
    public ArrayList images;
    public DalroTixRepositoryImpl price;
    public String title;

    public ListingContinuation(ApiBridge apiBridge, ContinuationImpl continuation) {
        super(continuation);
        this.repository = apiBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The outcome, including the suspended marker, is returned without a Result wrapper.
        return this.repository.submitListing(null, null, null, null, null, null, null, null, null, this);
    }
}
