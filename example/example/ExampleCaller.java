/*
 * Runs one pass through the user-center client beans from a plain Spring context. DingTalk users
 * fetched by department feed the bind call, and the first of them is logged in by DingTalk id. The
 * resulting token is written to the SSO Redis, read back and validated into UserAgent. The
 * organizations of one instance are then printed as an indented tree. Each step reads the previous
 * step's output, so the order is fixed.
 */
package example;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.third.api.dto.response.DingTalkUserDto;
import com.garvinix.third.api.query.IThOrgAndUserQueryApi;
import com.garvinix.user.api.IUserExtApi;
import com.garvinix.user.api.dto.response.OrganizationDto;
import com.garvinix.user.api.dto.response.TreeDto;
import com.garvinix.user.api.enums.LoginUserInfo;
import com.garvinix.user.api.enums.UserAgent;
import com.garvinix.user.api.login.LoginApi;
import com.garvinix.user.api.query.IBizOrganizationQueryApi;
import com.garvinix.user.api.sso.config.JwtConfig;
import com.garvinix.user.api.sso.constant.JwtConstant;
import com.garvinix.user.api.sso.utils.JwtUtils;
import com.garvinix.user.api.sso.utils.SsoRedisPoolUtil;

import java.util.List;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;

import redis.clients.jedis.Jedis;

/**
 * A caller of the user center, as another Spring Boot service wires this library: it binds the
 * users of a DingTalk department, logs one in, keeps the token in the SSO Redis, validates it, sets
 * UserAgent and prints the organization tree.
 */
@SpringBootApplication(scanBasePackages = "com.garvinix")
@EnableFeignClients(basePackages = "com.garvinix")
@PropertySource("classpath:example.properties")
public class ExampleCaller {

    public static void main(String[] args) throws Exception {
        // No web server starts; the context only builds the Feign clients and loads
        // example.properties.
        ConfigurableApplicationContext context = new SpringApplicationBuilder(ExampleCaller.class)
                .web(WebApplicationType.NONE).run(args);
        Environment env = context.getEnvironment();

        // Both ids come from example.properties, and getProperty yields null when a key is
        // missing.
        List<DingTalkUserDto> dingTalkUsers = context.getBean(IThOrgAndUserQueryApi.class)
                .queryUsersByOrgId(env.getProperty("example.dingDeptId", Long.class)).getData();
        RestResponse bound = context.getBean(IUserExtApi.class).addBingUser(dingTalkUsers);
        System.out.println("bind " + bound.getCode() + " " + bound.getMsg() + ": " + bound.getData());
        dingTalkUsers.forEach(u -> System.out.println("  " + u.getUserId() + " " + u.getName() + " " + u.getPosition()));

        // The first bound DingTalk user is the one logged in, so an empty department makes get(0)
        // throw IndexOutOfBoundsException.
        LoginUserInfo login = context.getBean(LoginApi.class).loginByDdId(dingTalkUsers.get(0).getUserId()).getData();
        String token = JwtUtils.generateTokenByUserInfo(login, false);
        Jedis jedis = SsoRedisPoolUtil.getSsoJedis();
        try {
            jedis.setex(JwtConstant.TOKEN_REDIS_PREFIX + login.getId(), JwtConfig.getExpire(), token);
            // The token is read back from Redis under the same key before validation, so the
            // stored copy is what gets checked.
            UserAgent.set(JwtUtils.validateLogin(jedis.get(JwtConstant.TOKEN_REDIS_PREFIX + login.getId())));
        } finally {
            // Runs even when validation throws, so the connection is always handed back.
            SsoRedisPoolUtil.closeSsoJedis(jedis);
        }
        LoginUserInfo user = UserAgent.get();
        System.out.println("token user: id=" + user.getId() + " userName=" + user.getUserName() + " phone=" + user.getPhone()
                + " ddId=" + user.getDdId() + " unionId=" + user.getUnionId());
        // Clearing UserAgent once the user is printed keeps the login from staying on the main
        // thread.
        UserAgent.remove();

        List<OrganizationDto> organizations = context.getBean(IBizOrganizationQueryApi.class)
                .getOrg(env.getProperty("example.instanceId", Long.class), null).getData();
        System.out.println("organization tree:");
        // createTreeDto turns the flat list into root trees, which print walks depth first.
        print(TreeDto.createTreeDto(organizations), "  ");
        context.close();
    }

    /**
     * Prints each node's name and code, then its children two spaces deeper: a root at two spaces,
     * its child at four, a grandchild at six; a null list ends the recursion.
     */
    private static void print(List<TreeDto<OrganizationDto>> trees, String indent) {
        if (trees != null) {
            for (TreeDto<OrganizationDto> tree : trees) {
                System.out.println(indent + tree.getNode().getName() + " (" + tree.getNode().getCode() + ")");
                print(tree.getChildren(), indent + "  ");
            }
        }
    }
}
