package fr.ixvator.features.selectpaymentmethod.model
