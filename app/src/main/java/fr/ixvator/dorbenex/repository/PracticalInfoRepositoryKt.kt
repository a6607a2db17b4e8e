package fr.ixvator.dorbenex.repository
