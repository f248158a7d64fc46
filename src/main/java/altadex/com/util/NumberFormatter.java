/*
 * Formats an int in decimal with %d, with a leading minus when negative and no grouping
 * separators.
 */
package altadex.com.util;

/**
 * Writes a number as the coin displays do, so the labels keep one form.
 */
public class NumberFormatter {

    public static String format(int number) {
        return String.format("%d", number);
    }
}
