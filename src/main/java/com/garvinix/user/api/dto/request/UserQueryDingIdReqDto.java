/*
 * Body asking for the DingTalk ids of employees in the given organizations who hold one station.
 */
package com.garvinix.user.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Organization codes and a station whose employees' DingTalk ids are wanted.
 */
public class UserQueryDingIdReqDto implements Serializable {

    /**
     * Organization codes as in OrganizationDto.code, not Long ids.
     */
    @ApiModelProperty(name = "codes",value = "组织编码集合")
    private List<String> codes;

    /**
     * Matched against the station field of an employee, as in UserExtRespDto.
     */
    @ApiModelProperty(name = "station",value = "岗位")
    private String station;

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }
}
