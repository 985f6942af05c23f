/*
 * Exercises the SSO helpers. JwtUtils tokens carry the login user back intact and live two hours,
 * or seven days when the second argument is true. A token that does not parse, or that has
 * expired, validates to null. JwtConfig refuses to start without a secret. The SSO Jedis pool gets
 * each connection back on close. UserAgent keeps the login user per thread and mirrors it into
 * IContext.
 */
package com.garvinix.user.api.sso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garvinix.CallerTestBase;
import com.garvinix.common.component.IContext;
import com.garvinix.common.dto.UserContext;
import com.garvinix.user.api.enums.LoginUserInfo;
import com.garvinix.user.api.enums.UserAgent;
import com.garvinix.user.api.sso.config.JwtConfig;
import com.garvinix.user.api.sso.constant.JwtConstant;
import com.garvinix.user.api.sso.utils.JwtUtils;
import com.garvinix.user.api.sso.utils.SsoRedisPoolUtil;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.time.Duration;
import java.util.Date;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.context.PropertyPlaceholderAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import redis.clients.jedis.Jedis;

class SsoJobsTest extends CallerTestBase {

    private static LoginUserInfo user() {
        LoginUserInfo user = new LoginUserInfo();
        user.setId(7L);
        user.setUserName("zhangsan");
        user.setPhone("13800000007");
        user.setDdId("ding007");
        user.setUnionId("union007");
        return user;
    }

    /**
     * The lifetime in milliseconds, taken as expiry minus issue time. It does not depend on when
     * the test runs, so it can be compared exactly.
     */
    private static long lifetime(String token) {
        Claims claims = JwtUtils.parseJwtToken(token);
        return claims.getExpiration().getTime() - claims.getIssuedAt().getTime();
    }

    @Test
    void tokensCarryTheUserForTheirLifetime() {
        String web = JwtUtils.generateTokenByUserInfo(user(), false);
        LoginUserInfo back = JwtUtils.validateLogin(web);
        assertEquals(7L, back.getId());
        assertEquals("zhangsan", back.getUserName());
        assertEquals("13800000007", back.getPhone());
        assertEquals("ding007", back.getDdId());
        assertEquals("union007", back.getUnionId());
        // 7200_000 ms is 2 hours, and 604800_000 ms is 7 days for the token made with true.
        assertEquals(7200_000L, lifetime(web));
        assertEquals(604800_000L, lifetime(JwtUtils.generateTokenByUserInfo(user(), true)));

        // A token built from just an id and a user name gives those two back and also lives 2
        // hours.
        String byId = JwtUtils.generateToken(8L, "lisi");
        assertEquals(8L, JwtUtils.validateLogin(byId).getId());
        assertEquals("lisi", JwtUtils.validateLogin(byId).getUserName());
        assertEquals(7200_000L, lifetime(byId));

        // validateLogin returns null instead of throwing for a string that is not a valid token.
        assertNull(JwtUtils.validateLogin("not.a.token"));
        // The expired token is signed with the configured secret, so only its expiry, one second
        // in the past, can make validation fail.
        String expired = Jwts.builder().claim(JwtConstant.USER_ID, 7L).setExpiration(new Date(System.currentTimeMillis() - 1000))
                .signWith(SignatureAlgorithm.HS256, JwtConfig.getSecret()).compact();
        assertNull(JwtUtils.validateLogin(expired));

        // without a configured secret the caller does not start, so no token is signed with a known key
        new ApplicationContextRunner().withUserConfiguration(JwtConfig.class)
                .withConfiguration(AutoConfigurations.of(PropertyPlaceholderAutoConfiguration.class))
                .run(context -> assertNotNull(context.getStartupFailure()));
    }

    @Test
    void ssoRedisKeepsTheTokenAndTakesConnectionsBack() {
        String key = JwtConstant.TOKEN_REDIS_PREFIX + 7L;
        String token = JwtUtils.generateTokenByUserInfo(user(), false);
        Jedis jedis = SsoRedisPoolUtil.getSsoJedis();
        jedis.set(key, token);
        SsoRedisPoolUtil.closeSsoJedis(jedis);
        // the pool holds 8 connections at most: a connection not given back would block the ninth
        assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
            // Twenty rounds exceed the pool size, so each close must return its connection. The
            // preemptive timeout turns a borrow that blocks forever into a failure instead of a
            // hung test.
            for (int i = 0; i < 20; i++) {
                Jedis again = SsoRedisPoolUtil.getSsoJedis();
                assertEquals(token, again.get(key));
                SsoRedisPoolUtil.closeSsoJedis(again);
            }
        });
    }

    @Test
    void userAgentHoldsTheLoginUserOfItsThread() throws Exception {
        LoginUserInfo user = user();
        // No login may be left on this thread from an earlier test.
        assertFalse(UserAgent.isLogin());
        UserAgent.set(user);
        assertTrue(UserAgent.isLogin());
        assertSame(user, UserAgent.get());
        // IContext.get must reflect the user set through UserAgent, field by field.
        UserContext context = IContext.get();
        assertEquals(7L, context.getId());
        assertEquals("zhangsan", context.getUserName());
        assertEquals("13800000007", context.getPhone());
        assertEquals("ding007", context.getDdId());
        assertEquals("union007", context.getUnionId());
        // supplyAsync runs on a pool thread other than this one, and that thread sees no login.
        assertFalse(CompletableFuture.supplyAsync(UserAgent::isLogin).get());

        // remove also clears IContext, so the next test run on this thread starts without a login.
        UserAgent.remove();
        assertFalse(UserAgent.isLogin());
        assertNull(IContext.get());
    }
}
