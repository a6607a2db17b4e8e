/*
 * Maps each of five search-funnel type singletons to its matching funnel type object by equality
 * checks in a fixed order, returning the first match.
 */
package fr.ixvator.features.searchfunnels;

import screens.AccountProContent;

import app.search.funnel.HolidayRentalsType;
import app.search.funnel.JobsType;
import app.search.funnel.OthersType;
import app.search.funnel.RealEstateType;
import app.search.funnel.VehiclesType;

import kotlin.NoWhenBranchMatchedException;

public abstract class ValroRixIcons {
    public static final AccountProContent iconFor(ValroRixType type) {
        if (type.equals(ValroRixType.HolidayRentals.INSTANCE)) {
            return HolidayRentalsType.INSTANCE;
        }
        if (type.equals(ValroRixType.Jobs.INSTANCE)) {
            return JobsType.INSTANCE;
        }
        if (type.equals(ValroRixType.Others.INSTANCE)) {
            return OthersType.INSTANCE;
        }
        if (type.equals(ValroRixType.RealEstate.INSTANCE)) {
            return RealEstateType.INSTANCE;
        }
        if (type.equals(ValroRixType.Vehicles.INSTANCE)) {
            return VehiclesType.INSTANCE;
        }
        // Reached when type equals none of the five singletons; a null type fails earlier, at the
        // first equals call, with NullPointerException.
        throw new NoWhenBranchMatchedException();
    }
}
