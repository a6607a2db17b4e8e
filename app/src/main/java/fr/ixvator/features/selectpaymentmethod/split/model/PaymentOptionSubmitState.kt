package fr.ixvator.features.selectpaymentmethod.split.model
