/*
 * Holds a master organization id, a secondary organization id and a station name as a serializable
 * request object with plain accessors. No field carries a constraint, so any of them may be null.
 */
package com.garvinix.user.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class OrgStationReqDto implements Serializable {

    @ApiModelProperty(name = "masterOrgId",notes = "主组织id")
    private Long masterOrgId;

    /**
     * Swagger lists this property as secondOrdId, matching the field and its accessors.
     */
    @ApiModelProperty(name = "secondOrdId",notes = "次组织id")
    private Long secondOrdId;

    @ApiModelProperty(name = "station",notes = "岗位")
    private String station;

    public Long getMasterOrgId() {
        return masterOrgId;
    }

    public void setMasterOrgId(Long masterOrgId) {
        this.masterOrgId = masterOrgId;
    }

    public Long getSecondOrdId() {
        return secondOrdId;
    }

    public void setSecondOrdId(Long secondOrdId) {
        this.secondOrdId = secondOrdId;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }
}
