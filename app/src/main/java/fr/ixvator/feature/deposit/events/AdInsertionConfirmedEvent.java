/*
 * A marker event with no data; DepositActivity reacts to it by ending the deposit course.
 */
package fr.ixvator.feature.deposit.events;

public class AdInsertionConfirmedEvent {
}
