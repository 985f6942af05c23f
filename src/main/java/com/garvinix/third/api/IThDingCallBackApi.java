package com.garvinix.third.api;

import com.alibaba.fastjson.JSONObject;
import com.garvinix.common.dto.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 接口中心:第三方回调
 * </p>
 *
 */
@Api(tags = "接口中心:钉钉审批")
@FeignClient(contextId = "garvinix-user-api-IThDingCallBackApi", name = "${garvinix.user.api.name:garvinix-user}", url = "${garvinix.user.api:}", path = "/v1/callBack")
public interface IThDingCallBackApi {

    /**
     * 注册
     */
    @PostMapping("/register")
    @ApiOperation(value = "注册钉钉回调地址", notes = "注册钉钉回调地址")
    RestResponse registerCallBack();


    /**
     * 查询
     */
    @GetMapping("/query")
    @ApiOperation(value = "查询钉钉回调地址", notes = "查询钉钉回调地址")
    RestResponse<String> queryCallBack();


    /**
     * 处理钉钉回调事件
     */
    @PostMapping("/handler")
    public Map<String, String> handler(@RequestParam(value="signature",required = false) String signature,
                                       @RequestParam(value="timestamp",required = false) String timestamp,
                                       @RequestParam(value="nonce",required = false) String nonce,
                                       @RequestBody(required = false) JSONObject body);
}
