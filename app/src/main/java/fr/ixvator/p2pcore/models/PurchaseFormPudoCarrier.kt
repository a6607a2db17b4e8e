/*
 * Sub-marker of PurchaseFormCarrier, implemented here by the three RelaisColis carrier classes.
 */
package fr.ixvator.p2pcore.models

public interface PurchaseFormPudoCarrier : PurchaseFormCarrier
