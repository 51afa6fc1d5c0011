package app.format;

import com.jaltavo.ew.mysim.android.vo.Country;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts and phone numbers as the screens show and send them. Amounts always carry two decimals
 * and grouping commas ("1,234.50"), so callers that parse them back remove the commas first.
 */
public final class CountryFormatter {

    private CountryFormatter() {
    }

    public static String format(BigDecimal amount) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(amount);
    }

    public static String formatPrice(BigDecimal amount) {
        return format(amount);
    }

    /**
     * The international call prefix, for example "+33".
     */
    public static String getPhoneCode(Country country) {
        return "+" + country.getCallPrefix();
    }

    /**
     * A number already in international form ("+...") is kept; otherwise its leading zeros are
     * dropped and the country's prefix is put in front: "0612345678" in France gives "+33612345678".
     */
    public static String formatPhoneNumber(Country country, String phone) {
        String number = phone.trim();
        if (number.startsWith("+")) {
            return number;
        }
        return getPhoneCode(country) + number.replaceFirst("^0+", "");
    }
}
