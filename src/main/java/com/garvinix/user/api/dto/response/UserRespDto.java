/*
 * Carries a user's profile, contact, account state and validity details as one serializable
 * response object. Every field starts as null and is filled only through the setters, each of
 * which assigns one field and returns the same instance so calls can be chained. No setter checks
 * or converts its argument, so a null, an empty string or an inverted date range is stored as
 * given. Getters return the stored references directly.
 */
package com.garvinix.user.api.dto.response;

import java.io.Serializable;
import java.util.Date;

public class UserRespDto implements Serializable {

    private String nickName;

    private String avatar;

    private String userName;

    /**
     * Status, active state, user type and valid type are boxed Integer codes, so an unset value
     * reads as null rather than 0; unboxing one into an int without a check throws
     * NullPointerException.
     */
    private Integer status;

    private Integer activeState;

    /**
     * The validity window is kept as two independent dates; nothing here requires the start to
     * precede the end or both to be set.
     */
    private Date validStartDate;

    private Date validEndDate;

    private String phone;

    private String email;

    private Date registerTime;

    private Integer userType;

    private String channelCode;

    private String inviteCode;

    private String inviterName;

    /**
     * Person and organization links are held only as Long ids; this object never loads the related
     * records.
     */
    private Long personId;

    private Long organizationInfoId;

    private String brief;

    private String domain;

    private Integer validType;

    /**
     * This is a plain Date as well, so the shared-reference rule on setValidStartDate applies to
     * its setter and getter too.
     */
    private Date modifyPasswordTime;

    public String getNickName() {
        return nickName;
    }

    /**
     * Returning this lets a caller write new UserRespDto().setNickName(a).setPhone(b) and get one
     * object with both fields set.
     */
    public UserRespDto setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserRespDto setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public UserRespDto setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public UserRespDto setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public Integer getActiveState() {
        return activeState;
    }

    public UserRespDto setActiveState(Integer activeState) {
        this.activeState = activeState;
        return this;
    }

    public Date getValidStartDate() {
        return validStartDate;
    }

    /**
     * The Date is stored by reference, not copied, so changing the caller's Date afterwards also
     * changes this object's start date, and the getter hands out that same object.
     */
    public UserRespDto setValidStartDate(Date validStartDate) {
        this.validStartDate = validStartDate;
        return this;
    }

    public Date getValidEndDate() {
        return validEndDate;
    }

    public UserRespDto setValidEndDate(Date validEndDate) {
        this.validEndDate = validEndDate;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public UserRespDto setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UserRespDto setEmail(String email) {
        this.email = email;
        return this;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public UserRespDto setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
        return this;
    }

    public Integer getUserType() {
        return userType;
    }

    public UserRespDto setUserType(Integer userType) {
        this.userType = userType;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public UserRespDto setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public UserRespDto setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public String getInviterName() {
        return inviterName;
    }

    public UserRespDto setInviterName(String inviterName) {
        this.inviterName = inviterName;
        return this;
    }

    public Long getPersonId() {
        return personId;
    }

    public UserRespDto setPersonId(Long personId) {
        this.personId = personId;
        return this;
    }

    public Long getOrganizationInfoId() {
        return organizationInfoId;
    }

    public UserRespDto setOrganizationInfoId(Long organizationInfoId) {
        this.organizationInfoId = organizationInfoId;
        return this;
    }

    public String getBrief() {
        return brief;
    }

    public UserRespDto setBrief(String brief) {
        this.brief = brief;
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public UserRespDto setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public Integer getValidType() {
        return validType;
    }

    public UserRespDto setValidType(Integer validType) {
        this.validType = validType;
        return this;
    }

    public Date getModifyPasswordTime() {
        return modifyPasswordTime;
    }

    public UserRespDto setModifyPasswordTime(Date modifyPasswordTime) {
        this.modifyPasswordTime = modifyPasswordTime;
        return this;
    }
}
