package com.yandex.pay

/**
 * Input of [YPayContract]: the session to pay in and what to pay for.
 */
public class YPayContractParams(
    internal val paymentSession: PaymentSession,
    internal val paymentData: PaymentData,
)
