/*
 * Body for the two-step password recovery. Only phone is constrained; verifyCode and newPassword
 * may be null for the first step.
 */
package com.garvinix.user.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * Find-password body: findPwdApply needs the phone, findPwdConfirm also the verify code and the
 * new password.
 */
public class UserFindPwdDto implements Serializable {

    @ApiModelProperty(name = "phone",value = "手机号")
    @NotBlank
    private String phone;

    /**
     * Needed only by findPwdConfirm, together with newPassword.
     */
    @ApiModelProperty(name = "verifyCode",value = "验证码")
    private String verifyCode;

    @ApiModelProperty(name = "newPassword",value = "新密码")
    private String newPassword;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
