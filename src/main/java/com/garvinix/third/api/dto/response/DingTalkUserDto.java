/*
 * Serializable bean for one DingTalk user as the third-party query returns it. A list of these is
 * passed unchanged to addBingUser for binding.
 */
package com.garvinix.third.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * A DingTalk user; userId is the DingTalk id.
 */
public class DingTalkUserDto implements Serializable {

    @ApiModelProperty(name = "userId",value = "钉钉用户ID")
    @NotBlank
    private String userId;

    /**
     * The unionId that getUserLoginInfo looks the bound user up by.
     */
    @ApiModelProperty(name = "unionId",value = "钉钉unionId")
    private String unionId;

    @ApiModelProperty(name = "name",value = "姓名")
    private String name;

    @ApiModelProperty(name = "mobile",value = "手机号")
    private String mobile;

    /**
     * Printed by ExampleCaller next to the id and name; the tests read it back through
     * getUserInfo.
     */
    @ApiModelProperty(name = "position",value = "职位")
    private String position;

    /**
     * A user can belong to several departments, so their ids are kept as a list.
     */
    @ApiModelProperty(name = "deptIdList",value = "所属部门ID集合")
    private List<Long> deptIdList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<Long> getDeptIdList() {
        return deptIdList;
    }

    public void setDeptIdList(List<Long> deptIdList) {
        this.deptIdList = deptIdList;
    }
}
