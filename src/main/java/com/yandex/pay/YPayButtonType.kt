package com.yandex.pay

/**
 * What [YPayButton] says: pay for an order, or go to a Checkout; in XML order of `ypay_button_type`.
 */
public enum class YPayButtonType {
    PAY,
    CHECKOUT,
}
