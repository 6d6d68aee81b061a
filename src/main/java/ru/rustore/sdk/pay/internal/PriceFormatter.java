/*
 * Formats an amount given in hundredths as a ruble string with a comma decimal separator and a
 * trailing ruble sign.
 */
package ru.rustore.sdk.pay.internal;

import java.math.BigDecimal;

public final class PriceFormatter {

    /**
     * Example: 12345 becomes "123.45", then "123,45 ₽". 10000 becomes "100.00" and then "100,00",
     * and the whole ",00" is removed, giving "100 ₽".
     */
    public static String formatRubles(long amount) {
        String rubles = new BigDecimal(amount).movePointLeft(2).toString();
        rubles.getClass();
        return kotlin.text.StringsKt.replace(rubles.replace('.', ','), ",00", "", false).concat(" \u20bd");
    }
}
