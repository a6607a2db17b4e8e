package fr.ixvator.features.adview.verticals.common.criteria
