package io.v.nutz.base.utils;

import java.time.LocalDate;

public class DateUtil {

    /**
     * Today as a yyyy-MM-dd String.
     */
    public static String getDate() {
        return LocalDate.now().toString();
    }
}
