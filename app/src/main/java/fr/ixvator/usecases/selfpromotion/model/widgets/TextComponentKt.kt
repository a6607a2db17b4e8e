package fr.ixvator.usecases.selfpromotion.model.widgets
