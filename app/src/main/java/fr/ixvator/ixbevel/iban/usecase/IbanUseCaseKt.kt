package fr.ixvator.ixbevel.iban.usecase
