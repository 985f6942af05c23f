package userstub;

import static userstub.UserCenterStub.ok;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.user.api.dto.request.OrgStationReqDto;
import com.garvinix.user.api.dto.response.OrganizationDto;
import com.garvinix.user.api.dto.response.TreeNode;
import com.garvinix.user.api.dto.response.UserOrgRespDto;
import com.garvinix.user.api.dto.response.UserSimpleInfoRespDto;
import com.garvinix.user.api.query.IUserOrgQueryApi;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in endpoints of the user center for organizations and their employees.
 */
@RestController
@RequestMapping("/v1/userorg")
public class UserOrgController implements IUserOrgQueryApi {

    private final Store store;

    public UserOrgController(Store store) {
        this.store = store;
    }

    private List<UserOrgRespDto> userOrgs(List<OrganizationDto> organizations) {
        return Store.map(organizations, o -> store.userOrg(o, null));
    }

    @Override
    public RestResponse<List<UserOrgRespDto>> selectByCodes(List<String> codes) {
        return ok(userOrgs(store.organizations(o -> codes.contains(o.getCode()))));
    }

    @Override
    public RestResponse<List<UserOrgRespDto>> queryUserOrgSimpleInfoByUserIds(String[] ids) {
        return ok(store.employees(e -> Arrays.asList(ids).contains(e.getUserId().toString()) && e.getOrgId() != null)
                .stream().map(e -> store.userOrg(store.organization(e.getOrgId()), e.getUserId()))
                .collect(Collectors.toList()));
    }

    @Override
    public RestResponse<List<UserOrgRespDto>> selectByParentId(Long id) {
        return ok(userOrgs(store.organizations(o -> o.getParentId().equals(id))));
    }

    /**
     * A zone is an organization right below a top one. Answers the zones at, above or below id.
     */
    @Override
    public RestResponse<List<UserOrgRespDto>> selectZone(Long id) {
        return ok(userOrgs(store.organizations(o -> !o.getParentId().equals(TreeNode.TOP_ID)
                && store.organization(o.getParentId()).getParentId().equals(TreeNode.TOP_ID)
                && (store.under(id, o.getId()) || store.under(o.getId(), id)))));
    }

    /**
     * Gives each organization without a code its parent's code followed by its id.
     */
    @Override
    public RestResponse<Void> initOrgCode() {
        for (OrganizationDto organization : store.seed.organizations) {
            if (organization.getCode() == null || organization.getCode().isEmpty()) {
                String parentCode = organization.getParentId().equals(TreeNode.TOP_ID) ? ""
                        : store.organization(organization.getParentId()).getCode() + "-";
                organization.setCode(parentCode + organization.getId());
            }
        }
        return ok(null);
    }

    @Override
    public RestResponse<List<UserSimpleInfoRespDto>> selectUserIdByOrgStation(OrgStationReqDto orgStationReqDto) {
        return ok(store.simple(e -> e.getOrgId() != null
                && (e.getOrgId().equals(orgStationReqDto.getMasterOrgId()) || e.getOrgId().equals(orgStationReqDto.getSecondOrdId()))
                && (orgStationReqDto.getStation() == null || Objects.equals(orgStationReqDto.getStation(), e.getStation()))));
    }

    @Override
    public RestResponse<Long> selectByChildrenId(Long id) {
        return ok(store.organization(id).getParentId());
    }
}
