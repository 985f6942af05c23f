package com.garvinix.user.api.dto.response;

import com.garvinix.user.api.enums.LoginUserInfo;

/**
 * The login view of a user, as the user center answers it for a DingTalk unionId.
 */
public class LoginUserInfoVo extends LoginUserInfo {
}
