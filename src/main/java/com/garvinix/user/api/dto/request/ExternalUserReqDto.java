/*
 * Request body for listing and updating external users. All fields are boxed types, so any of them
 * can be left null. pageNum and pageSize matter only to paging.
 */
package com.garvinix.user.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Query and update body for external users. pageNum and pageSize apply to pageList only.
 */
public class ExternalUserReqDto implements Serializable {

    /**
     * User-center id of the external user, a Long like ExternalUserRespDto.userId.
     */
    @ApiModelProperty(name = "userId",value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "phone",value = "手机号")
    private String phone;

    /**
     * Free text; the same field comes back in ExternalUserRespDto.
     */
    @ApiModelProperty(name = "extension",value = "备注")
    private String extension;

    /**
     * Integer status, the same field that ExternalUserRespDto returns.
     */
    @ApiModelProperty(name = "status",value = "状态")
    private Integer status;

    /**
     * Page number and size travel in the same body as the filters rather than as separate
     * parameters.
     */
    @ApiModelProperty(name = "pageNum",value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize",value = "每页条数")
    private Integer pageSize;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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
