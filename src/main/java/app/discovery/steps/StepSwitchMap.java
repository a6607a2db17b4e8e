/*
 * Builds two ordinal-indexed tables at class initialization, one for StepEntity and one for
 * DiscoveryStep, using the same case numbers 1 to 5 for the five step names both enums list.
 * DiscoveryStep adds UNKNOWN as case 6, which the StepEntity table does not have.
 */
package app.discovery.steps;

import fr.ixvator.repositories.discoveryp2pvehicle.entity.StepEntity;

import steps.DiscoveryStep;

public abstract class StepSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$discoveryp2pvehicle$entity$StepEntity;
    public static final int[] $SwitchMap$steps$DiscoveryStep;

    static {
        // Sized by values(), so any StepEntity constant outside these five keeps 0.
        int[] entityMap = new int[StepEntity.values().length];
        try {
            entityMap[StepEntity.AWARENESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entityMap[StepEntity.INVITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entityMap[StepEntity.BUYER_WARRANTY_LANDING_MAXIMUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entityMap[StepEntity.BUYER_WARRANTY_LANDING_OPTIMUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            entityMap[StepEntity.SELLER_PAYOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$discoveryp2pvehicle$entity$StepEntity = entityMap;
        // Shared names get equal numbers, e.g. SELLER_PAYOUT is 5 in both tables, even if their
        // ordinals differ between the two enums.
        int[] stepMap = new int[DiscoveryStep.values().length];
        try {
            stepMap[DiscoveryStep.AWARENESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[DiscoveryStep.INVITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[DiscoveryStep.BUYER_WARRANTY_LANDING_MAXIMUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[DiscoveryStep.BUYER_WARRANTY_LANDING_OPTIMUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[DiscoveryStep.SELLER_PAYOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // If UNKNOWN is missing from the loaded DiscoveryStep, NoSuchFieldError is swallowed and
        // its slot stays 0.
        try {
            stepMap[DiscoveryStep.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$steps$DiscoveryStep = stepMap;
    }
}
