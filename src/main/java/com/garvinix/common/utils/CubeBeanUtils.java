package com.garvinix.common.utils;

import org.springframework.beans.BeanUtils;

/**
 * Bean helpers that take the target first.
 */
public class CubeBeanUtils {

    private CubeBeanUtils() {
    }

    /**
     * Copies the properties of orig that dest has under the same name and type.
     */
    public static void copyProperties(Object dest, Object orig) {
        BeanUtils.copyProperties(orig, dest);
    }
}
