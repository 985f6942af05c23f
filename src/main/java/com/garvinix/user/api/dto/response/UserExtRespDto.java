/*
 * Serializable bean for one employee. It joins the user-center account with the DingTalk ids,
 * station, organization and status. UserExtPageRespDto adds nothing to it, so page rows carry the
 * same fields.
 */
package com.garvinix.user.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One employee with the DingTalk ids, station and organization.
 */
public class UserExtRespDto implements Serializable {

    /**
     * User-center id, a Long, unlike the String DingTalk ids below.
     */
    @ApiModelProperty(name = "userId",value = "用户ID")
    private Long userId;

    /**
     * Account name; name holds the person's name.
     */
    @ApiModelProperty(name = "userName",value = "用户账号")
    private String userName;

    @ApiModelProperty(name = "name",value = "姓名")
    private String name;

    @ApiModelProperty(name = "phone",value = "手机号")
    private String phone;

    /**
     * DingTalk user id, the kind of value that UserExtQueryReqDto.ids holds.
     */
    @ApiModelProperty(name = "ddId",value = "钉钉ID")
    private String ddId;

    /**
     * DingTalk unionId, the key of getUserLoginInfo.
     */
    @ApiModelProperty(name = "unionId",value = "钉钉unionId")
    private String unionId;

    /**
     * Matched by UserQueryDingIdReqDto.station when DingTalk ids are asked for by station.
     */
    @ApiModelProperty(name = "station",value = "岗位")
    private String station;

    /**
     * Id of the employee's organization, a Long like OrganizationDto.id.
     */
    @ApiModelProperty(name = "orgId",value = "组织ID")
    private Long orgId;

    /**
     * The status that changeStatus sets and UserExtQueryReqDto filters on.
     */
    @ApiModelProperty(name = "status",value = "状态")
    private Integer status;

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

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
