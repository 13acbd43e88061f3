/*
 * Validates phone, email and licence-plate text with whole-string regular expressions. Each method
 * calls matches on its argument, so a null argument throws NullPointerException.
 */
package com.dranonex.yytCar.util;

public class RegexUtil {

    // 手机号
    public static boolean checkPhone(String phone) {
        return phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean checkEmail(String email) {
        return email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    // 车牌号：省份简称 + 字母 + 5 位（新能源 6 位）
    public static boolean checkLicenseno(String licenseno) {
        return licenseno.matches(
                "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}$");
    }
}
