/*
 * Checks the process error codes from two sides: getEnum looks a constant up by its code string
 * and gives null for an unknown or null code, and throwBizException raises a BizException that
 * carries the constant's code and description.
 */
package com.garvinix.third.api.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.garvinix.common.exception.BizException;

import org.junit.jupiter.api.Test;

class ProcessExceptionCodeTest {

    @Test
    void getEnumFindsTheCode() {
        assertSame(ProcessExceptionCode.LIST_NOT_EXIST, ProcessExceptionCode.getEnum("10003"));
        assertNull(ProcessExceptionCode.getEnum("99999"));
        // A null code must give null, not a NullPointerException, so callers may pass an absent
        // code straight through.
        assertNull(ProcessExceptionCode.getEnum(null));
    }

    @Test
    void throwBizExceptionCarriesCodeAndDesc() {
        BizException e = assertThrows(BizException.class,
                () -> ProcessExceptionCode.throwBizException(ProcessExceptionCode.EVENT_CLASS_NOT_EXIST));
        assertEquals("10002", e.getCode());
        assertEquals("找不到流程事件处理类", e.getMessage());
    }
}
