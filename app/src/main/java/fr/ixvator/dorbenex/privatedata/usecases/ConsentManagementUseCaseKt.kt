package fr.ixvator.dorbenex.privatedata.usecases
