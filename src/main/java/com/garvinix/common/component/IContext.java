/*
 * Keeps one UserContext per thread in a static ThreadLocal; get returns null before any set or
 * after remove on that thread.
 */
package com.garvinix.common.component;

import com.garvinix.common.dto.UserContext;

/**
 * Holds the UserContext of the current thread.
 */
public class IContext {

    private static final ThreadLocal<UserContext> CONTEXT = new ThreadLocal<>();

    private IContext() {
    }

    public static void set(UserContext userContext) {
        CONTEXT.set(userContext);
    }

    public static UserContext get() {
        return CONTEXT.get();
    }

    public static void remove() {
        CONTEXT.remove();
    }
}
