/*
 * Holds the current login user per thread and, on a non-null set, builds a UserContext with
 * CubeBeanUtils.copyProperties and stores it through IContext. Passing null clears only the local
 * value and leaves IContext as it was; remove clears both, which pooled threads need before reuse.
 */
package com.garvinix.user.api.enums;

import com.garvinix.common.component.IContext;
import com.garvinix.common.dto.UserContext;
import com.garvinix.common.utils.CubeBeanUtils;

public class UserAgent {

    private static ThreadLocal<LoginUserInfo> LOCAL = ThreadLocal.withInitial(() -> null);

    private UserAgent() {
    }

    public static void set(LoginUserInfo user) {
        LOCAL.set(user);

        if (user != null){
            UserContext userContext = new UserContext();
            CubeBeanUtils.copyProperties(userContext, user);
            IContext.set(userContext);
        }
    }

    public static LoginUserInfo get() {
        return LOCAL.get();
    }

    public static boolean isLogin() {
        return LOCAL.get() != null;
    }

    public static void remove() {
        LOCAL.remove();
        IContext.remove();
    }
}
