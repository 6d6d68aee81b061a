/*
 * Checks rouble formatting from kopecks and how a theme is added to a URL's query.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.rustore.sdk.pay.model.Url;

public class PriceAndThemeUrlTest {

    private enum Theme { DARK }

    @Test
    public void rublesDropZeroKopecks() {
        // 12345 kopecks give 123,45 with a comma, and 10000 give a bare 100.
        assertEquals("123,45 \u20bd", PriceFormatter.formatRubles(12345));
        assertEquals("100 \u20bd", PriceFormatter.formatRubles(10000));
    }

    @Test
    public void themeJoinsQueryWithRightSeparator() {
        ThemeUrlAppender appender = new ThemeUrlAppender(() -> Theme.DARK);
        // The theme joins with & when a query exists, else with ?.
        assertEquals("pay?a=1&theme=dark", appender.appendTheme(new Url("pay?a=1")).getValue());
        assertEquals("pay?theme=dark", appender.appendTheme(new Url("pay")).getValue());
    }
}
