/*
 * Copies Redis connection and pool settings for the single sign-on store into static fields, which
 * SsoRedisPoolUtil reads when it builds its Jedis pool. Spring fills them through the @Value
 * instance setters once this component is created, so the pool must not be initialised before
 * that.
 */
package com.garvinix.user.api.sso.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SsoRedisConfig {


    private static String host;
    private static int port;
    private static String password;
    /**
     * These Integer fields stay null until injected; SsoRedisPoolUtil unboxes them into int
     * parameters, which throws NullPointerException while they are still null.
     */
    private static Integer dataBase;
    private static Integer timeOut;
    private static Integer maxActive;
    private static Integer maxIdle;
    private static Integer minIdle;


    public static String getHost() {
        return host;
    }

    @Value("${cloud.user.ssoRedis.host}")
    public void setHost(String host) {
        SsoRedisConfig.host = host;
    }

    public static int getPort() {
        return port;
    }

    /**
     * Unlike JwtConfig, none of these keys has a default after a colon, so each property has to be
     * defined for its placeholder to resolve.
     */
    @Value("${cloud.user.ssoRedis.port}")
    public void setPort(int port) {
        SsoRedisConfig.port = port;
    }

    public static String getPassword() {
        return password;
    }

    @Value("${cloud.user.ssoRedis.password}")
    public void setPassword(String password) {
        SsoRedisConfig.password = password;
    }

    public static Integer getDataBase() {
        return dataBase;
    }

    @Value("${cloud.user.ssoRedis.database}")
    public void setDataBase(Integer dataBase) {
        SsoRedisConfig.dataBase = dataBase;
    }

    public static Integer getTimeOut() {
        return timeOut;
    }

    @Value("${cloud.user.ssoRedis.timeout}")
    public void setTimeOut(Integer timeOut) {
        SsoRedisConfig.timeOut = timeOut;
    }

    public static Integer getMaxActive() {
        return maxActive;
    }

    /**
     * The three pool limits feed JedisPoolConfig maxTotal, maxIdle and minIdle respectively.
     */
    @Value("${cloud.user.ssoRedis.lettuce.pool.max-active}")
    public void setMaxActive(Integer maxActive) {
        SsoRedisConfig.maxActive = maxActive;
    }

    public static Integer getMaxIdle() {
        return maxIdle;
    }

    @Value("${cloud.user.ssoRedis.lettuce.pool.max-idle}")
    public void setMaxIdle(Integer maxIdle) {
        SsoRedisConfig.maxIdle = maxIdle;
    }

    public static Integer getMinIdle() {
        return minIdle;
    }
    @Value("${cloud.user.ssoRedis.lettuce.pool.min-idle}")
    public void setMinIdle(Integer minIdle) {
        SsoRedisConfig.minIdle = minIdle;
    }
}
