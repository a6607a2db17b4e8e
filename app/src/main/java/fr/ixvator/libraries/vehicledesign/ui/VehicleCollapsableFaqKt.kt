package fr.ixvator.libraries.vehicledesign.ui
