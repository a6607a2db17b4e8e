// A stand-in for the Adyen Checkout SDK's payment method details (com.adyen.checkout components-core 5),
// not the real library: no reachable registry serves it, and payments are not rebuilt. The app only
// builds these from a parcel (app.parcel6.ModelParcelCreator); each keeps the fields it was given, in order.
package com.adyen.checkout.components.core.paymentmethod

class ACHDirectDebitPaymentMethod(private vararg val fields: String?)

class BacsDirectDebitPaymentMethod(private vararg val fields: String?)

class BlikPaymentMethod(private vararg val fields: String?)

class CardPaymentMethod(private vararg val fields: String?)

class CashAppPayPaymentMethod(private vararg val fields: String?)

class ConvenienceStoresJPPaymentMethod(private vararg val fields: String?)

class DotpayPaymentMethod(private vararg val fields: String?)

class EPSPaymentMethod(private vararg val fields: String?)

class EntercashPaymentMethod(private vararg val fields: String?)

class GenericPaymentMethod(private vararg val fields: String?)

class GiftCardPaymentMethod(private vararg val fields: String?)

class GooglePayPaymentMethod(private vararg val fields: String?)

class IdealPaymentMethod(private vararg val fields: String?)

class MBWayPaymentMethod(private vararg val fields: String?)

class MolpayPaymentMethod(private vararg val fields: String?)

class OnlineBankingCZPaymentMethod(private vararg val fields: String?)

class OnlineBankingJPPaymentMethod(private vararg val fields: String?)

class OnlineBankingPLPaymentMethod(private vararg val fields: String?)

class OnlineBankingSKPaymentMethod(private vararg val fields: String?)
