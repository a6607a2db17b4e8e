package fr.ixvator.p2pbuyeroffer.ui
