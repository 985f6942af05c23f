/*
 * Request body for querying employees and changing their status. ids hold DingTalk user ids as
 * Strings, not Long user-center ids. status serves as a filter in a query and as the new value in
 * changeStatus.
 */
package com.garvinix.user.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Employee query. ids are DingTalk user ids; changeStatus sets status on them.
 */
public class UserExtQueryReqDto implements Serializable {

    /**
     * DingTalk user ids, the same values as UserExtRespDto.ddId and DingTalkUserDto.userId.
     */
    @ApiModelProperty(name = "ids",value = "钉钉用户ID集合")
    private List<String> ids;

    @ApiModelProperty(name = "status",value = "状态")
    private Integer status;

    /**
     * The account name, kept apart from name, which holds the person's name.
     */
    @ApiModelProperty(name = "userName",value = "用户账号")
    private String userName;

    @ApiModelProperty(name = "phone",value = "手机号")
    private String phone;

    @ApiModelProperty(name = "name",value = "姓名")
    private String name;

    /**
     * Paging fields sit next to the filters in the same body; both are boxed and may be null.
     */
    @ApiModelProperty(name = "pageNum",value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize",value = "每页条数")
    private Integer pageSize;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
