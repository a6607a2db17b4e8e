package fr.ixvator.paymentform
