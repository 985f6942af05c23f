/*
 * Answers loginByDdId with the Store's bound employee copied into a LoginUserInfo.
 */
package userstub;

import com.cloud.common.util.base.Result;
import com.garvinix.user.api.enums.LoginUserInfo;
import com.garvinix.user.api.login.LoginApi;

import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in login endpoint of the user center: the bound employee of a DingTalk id.
 */
@RestController
public class LoginController implements LoginApi {

    private final Store store;

    public LoginController(Store store) {
        this.store = store;
    }

    @Override
    public Result<LoginUserInfo> loginByDdId(String ddId) {
        Result<LoginUserInfo> result = new Result<>();
        result.setCode(UserCenterStub.OK);
        result.setMsg("success");
        result.setData(Store.login(store.boundEmployee(ddId), new LoginUserInfo()));
        return result;
    }
}
