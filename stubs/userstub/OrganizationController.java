package userstub;

import static userstub.UserCenterStub.fail;
import static userstub.UserCenterStub.ok;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.third.api.exception.UserExceptionCode;
import com.garvinix.user.api.dto.response.OrganizationDto;
import com.garvinix.user.api.query.IBizOrganizationQueryApi;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in endpoints of the user center for the organizations of an instance.
 */
@RestController
@RequestMapping("/v1/organization")
public class OrganizationController implements IBizOrganizationQueryApi {

    private final Store store;

    public OrganizationController(Store store) {
        this.store = store;
    }

    /**
     * All organizations of the instance, or those below parentId, flat.
     */
    @Override
    public RestResponse<List<OrganizationDto>> getOrg(Long tenantId, Long parentId) {
        if (store.organizations(o -> o.getInstanceId().equals(tenantId)).isEmpty()) {
            throw fail(UserExceptionCode.ORGANIZATION_APPID_FAIL);
        }
        return ok(store.organizations(o -> o.getInstanceId().equals(tenantId)
                && (parentId == null || !o.getId().equals(parentId) && store.under(o.getId(), parentId))));
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryInfoByCodeList(List<String> codeList) {
        return ok(store.organizations(o -> codeList.contains(o.getCode())));
    }

    @Override
    public RestResponse<List<OrganizationDto>> getOrganizationsByIds(List<Long> ids) {
        return ok(store.organizations(o -> ids.contains(o.getId())));
    }
}
