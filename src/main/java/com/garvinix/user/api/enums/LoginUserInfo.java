package com.garvinix.user.api.enums;

import com.garvinix.common.dto.UserContext;

/**
 * The logged-in user: what a token carries and what UserAgent holds per thread. It has the
 * properties of the UserContext that UserAgent.set copies it into.
 */
public class LoginUserInfo extends UserContext {
}
