/*
 * Declares a Feign client for managing external user accounts through the user service under
 * /v1/external-user. It creates, pages, updates and deletes accounts, and resets, changes and
 * recovers their passwords. Spring generates the implementation, so each method becomes one HTTP
 * request whose reply is decoded into a RestResponse. The methods share no state and need no call
 * order. Only modifyPwd, findPwdApply and findPwdConfirm mark their body with @Valid, and both
 * recovery calls send a UserFindPwdDto.
 */
package com.garvinix.user.api;

import com.github.pagehelper.PageInfo;
import com.garvinix.common.dto.RestResponse;
import com.garvinix.user.api.dto.request.ExternalUserAddReqDto;
import com.garvinix.user.api.dto.request.ExternalUserReqDto;
import com.garvinix.user.api.dto.request.UserFindPwdDto;
import com.garvinix.user.api.dto.request.UserModifyPwdDto;
import com.garvinix.user.api.dto.request.UserResetPwdDto;
import com.garvinix.user.api.dto.response.ExternalUserRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to garvinix-user when garvinix.user.api.name is unset.
 * garvinix.user.api defaults to empty, so the client is located by that service name; setting it
 * sends every call of this client straight to that address instead. The contextId must differ from
 * the other clients that share the service name, or their bean definitions would clash.
 */
@Api(tags = "用户中心：外部员工")
@FeignClient(contextId = "garvinix-user-api-IExternalUserApi", name = "${garvinix.user.api.name:garvinix-user}",
        path = "/v1/external-user",
        url = "${garvinix.user.api:}")
public interface IExternalUserApi {
    /**
     * Posts the ExternalUserAddReqDto as a JSON body and reads a Long payload from the wrapped
     * response.
     */
    @PostMapping("/addExternalUser")
    @ApiOperation(value = "创建外部员工", notes = "创建外部员工")
    RestResponse<Long> addExternalUser(@RequestBody ExternalUserAddReqDto externalUserAddReqDto);

    /**
     * 分页查询客户账号列表信息
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/pageList")
    @ApiOperation(value = "分页查询客户账号列表", notes = "分页查询客户账号列表")
    RestResponse<PageInfo<ExternalUserRespDto>> queryPageList(@RequestBody ExternalUserReqDto reqDto);

    /**
     * 更新外部用户信息，目前只更新手机号和备注
     *
     * @param reqDto  userId　备注　手机号，状态
     * @return
     */
    @PutMapping("/modify")
    @ApiOperation(value = "更新外部用户信息,目前只更新手机号和备注,状态", notes = "更新外部用户信息,目前只更新手机号和备注,状态")
    RestResponse modifyInfo(@RequestBody ExternalUserReqDto reqDto);

    /**
     * 删除外部客户账号
     *
     * @param userId
     * @return
     */
    @DeleteMapping("/delete/{userId}")
    @ApiOperation(value = "删除外部客户账号", notes = "删除外部客户账号")
    RestResponse delete(@PathVariable("userId") Long userId);


    /**
     * 重置客户密码
     *
     * @param resetPwdDto
     * @return
     */
    @PostMapping("/resetPwd")
    @ApiOperation(value = "重置客户密码", notes = "重置客户密码")
    RestResponse resetPwd(@RequestBody UserResetPwdDto resetPwdDto);


    /**
     * 修改客户密码
     *
     * @param modifyPwdDto
     * @return
     */
    @PostMapping("/modifyPwd")
    @ApiOperation(value = "修改客户密码", notes = "修改客户密码")
    RestResponse modifyPwd(@Valid @RequestBody UserModifyPwdDto modifyPwdDto);


    /**
     * 找回密码申请
     *
     * @param findPwdDto
     * @return
     */
    @PostMapping("/findPwdApply")
    @ApiOperation(value = "找回密码申请", notes = "找回密码申请")
    RestResponse findPwdApply(@Valid @RequestBody UserFindPwdDto findPwdDto);


    /**
     * 找回密码确认
     *
     * @param findPwdDto
     * @return
     */
    @PostMapping("/findPwdConfirm")
    @ApiOperation(value = "找回密码确认", notes = "找回密码确认")
    RestResponse findPwdConfirm(@Valid @RequestBody UserFindPwdDto findPwdDto);
}
