/*
 * Serves the DingTalk callback interface from the shared Store. queryCallBack fails with
 * NON_EXIST_FAIL until registerCallBack has stored an address.
 */
package userstub;

import static userstub.UserCenterStub.fail;
import static userstub.UserCenterStub.ok;

import com.alibaba.fastjson.JSONObject;
import com.garvinix.common.dto.RestResponse;
import com.garvinix.third.api.IThDingCallBackApi;
import com.garvinix.third.api.exception.UserExceptionCode;

import java.util.HashMap;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

/**
 * Stand-in of the DingTalk callback endpoints. No DingTalk server calls it: register records the
 * stand-in's own handler address, and the handler answers in plain text from its input.
 */
@RestController
@RequestMapping("/v1/callBack")
public class CallBackController implements IThDingCallBackApi {

    private final Store store;

    public CallBackController(Store store) {
        this.store = store;
    }

    @Override
    public RestResponse registerCallBack() {
        store.callBackUrl = ServletUriComponentsBuilder.fromCurrentContextPath().path("/v1/callBack/handler").toUriString();
        return ok(store.callBackUrl);
    }

    @Override
    public RestResponse<String> queryCallBack() {
        if (store.callBackUrl == null) {
            throw fail(UserExceptionCode.NON_EXIST_FAIL);
        }
        return ok(store.callBackUrl);
    }

    @Override
    public Map<String, String> handler(String signature, String timestamp, String nonce, JSONObject body) {
        Map<String, String> answer = new HashMap<>();
        answer.put("msg_signature", signature);
        answer.put("timeStamp", timestamp);
        answer.put("nonce", nonce);
        answer.put("EventType", body == null ? null : body.getString("EventType"));
        return answer;
    }
}
