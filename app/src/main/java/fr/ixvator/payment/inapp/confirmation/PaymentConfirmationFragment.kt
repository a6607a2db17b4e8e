package fr.ixvator.payment.inapp.confirmation
