package fr.ixvator.features.adview.profile
