package fr.ixvator.features.paymentconfirmation.ui
