package cn.solnevan.utils;

/**
 * Number formatting helpers.
 */
public class DigitalUtils {

    /**
     * 将 double 格式化为保留两位小数的字符串
     * @param number 要格式化的数
     * @return 格式化结果
     */
    public static String formatDouble5(double number) {
        // Rounds to two decimals in the default locale, so 3.14159 gives "3.14" and the decimal
        // mark can vary by locale.
        return String.format("%.2f",number);
    }
}
