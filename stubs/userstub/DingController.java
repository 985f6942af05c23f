/*
 * Serves the DingTalk query interface from the seed in Store. It filters departments by parent id
 * and users by department id, and an unknown DingTalk id fails with USER_NOTEXIST_FAIL.
 */
package userstub;

import static userstub.UserCenterStub.fail;
import static userstub.UserCenterStub.ok;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.third.api.dto.response.DingTalkOrganizationDto;
import com.garvinix.third.api.dto.response.DingTalkUserDto;
import com.garvinix.third.api.exception.UserExceptionCode;
import com.garvinix.third.api.query.IThOrgAndUserQueryApi;
import com.garvinix.user.api.dto.response.LoginUserInfoVo;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in endpoints of the user center that answer from the DingTalk seed.
 */
@RestController
@RequestMapping("/v1/ding")
public class DingController implements IThOrgAndUserQueryApi {

    private final Store store;

    public DingController(Store store) {
        this.store = store;
    }

    @Override
    public RestResponse<List<DingTalkOrganizationDto>> queryAllOrg() {
        return ok(store.seed.dingDepartments);
    }

    @Override
    public RestResponse<List<DingTalkOrganizationDto>> querySubOrg(Long parentOrgId) {
        return ok(store.seed.dingDepartments.stream().filter(d -> Objects.equals(d.getParentId(), parentOrgId))
                .collect(Collectors.toList()));
    }

    @Override
    public RestResponse<List<DingTalkUserDto>> queryUsersByOrgId(Long orgId) {
        return ok(store.seed.dingUsers.stream().filter(u -> u.getDeptIdList().contains(orgId)).collect(Collectors.toList()));
    }

    @Override
    public RestResponse<List> queryRoles() {
        return ok(store.seed.roles);
    }

    @Override
    public RestResponse<DingTalkUserDto> getUserInfo(String dingId) {
        return ok(store.seed.dingUsers.stream().filter(u -> u.getUserId().equals(dingId)).findFirst()
                .orElseThrow(() -> fail(UserExceptionCode.USER_NOTEXIST_FAIL)));
    }

    @Override
    public RestResponse<LoginUserInfoVo> getUserLoginInfo(String dingUnionId) {
        return ok(store.loginInfo(dingUnionId));
    }
}
