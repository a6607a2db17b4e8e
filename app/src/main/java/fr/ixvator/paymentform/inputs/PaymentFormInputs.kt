package fr.ixvator.paymentform.inputs
