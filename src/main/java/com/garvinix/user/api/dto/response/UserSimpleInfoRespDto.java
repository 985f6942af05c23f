/*
 * Serializable short view of an employee: user-center id, name, phone and DingTalk id, without
 * account, station or organization.
 */
package com.garvinix.user.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Short view of an employee.
 */
public class UserSimpleInfoRespDto implements Serializable {

    @ApiModelProperty(name = "userId",value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "name",value = "姓名")
    private String name;

    @ApiModelProperty(name = "phone",value = "手机号")
    private String phone;

    /**
     * DingTalk user id, the same value as UserExtRespDto.ddId.
     */
    @ApiModelProperty(name = "ddId",value = "钉钉ID")
    private String ddId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDdId() {
        return ddId;
    }

    public void setDdId(String ddId) {
        this.ddId = ddId;
    }
}
