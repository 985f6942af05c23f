/*
 * Serializable row for one external user in the paged list. Its fields mirror ExternalUserReqDto,
 * plus userName and userType.
 */
package com.garvinix.user.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One external user as pageList returns it.
 */
public class ExternalUserRespDto implements Serializable {

    /**
     * The same Long user-center id that ExternalUserReqDto.userId selects.
     */
    @ApiModelProperty(name = "userId",value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "userName",value = "用户名")
    private String userName;

    @ApiModelProperty(name = "phone",value = "手机号")
    private String phone;

    /**
     * Free text, as sent in ExternalUserReqDto.extension.
     */
    @ApiModelProperty(name = "extension",value = "备注")
    private String extension;

    @ApiModelProperty(name = "status",value = "状态")
    private Integer status;

    /**
     * Per its annotation, 3 marks a customer and 4 a supplier.
     */
    @ApiModelProperty(name = "userType",value = "用户类型 3:客户 4:供应商")
    private Integer userType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
