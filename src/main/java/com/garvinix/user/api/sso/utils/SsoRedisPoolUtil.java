/*
 * Keeps one lazily created Jedis pool for the single sign-on Redis store, configured from
 * SsoRedisConfig; callers borrow a connection with getSsoJedis and hand it back with
 * closeSsoJedis.
 */
package com.garvinix.user.api.sso.utils;

import com.garvinix.user.api.sso.config.SsoRedisConfig;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

public class SsoRedisPoolUtil {

    private static JedisPool jedisPool = null;

    /**
     * jedis连接池初始化
     */
    public static void initJedisPool() {
        JedisPoolConfig jedisPoolConfig = new JedisPoolConfig();
        jedisPoolConfig.setMaxIdle(SsoRedisConfig.getMaxIdle());
        jedisPoolConfig.setMinIdle(SsoRedisConfig.getMinIdle());
        jedisPoolConfig.setMaxTotal(SsoRedisConfig.getMaxActive());
        jedisPool = new JedisPool(jedisPoolConfig,SsoRedisConfig.getHost(),SsoRedisConfig.getPort(),SsoRedisConfig.getTimeOut(),SsoRedisConfig.getPassword(),SsoRedisConfig.getDataBase());
    }

    /**
     * 获取Jedis实例
     */
    public static Jedis getSsoJedis() {
        // Takes a path without locking once the pool exists; the check is repeated inside the lock
        // so that concurrent first callers create only one pool.
        if(null != jedisPool){
            return jedisPool.getResource();
        }
        synchronized (SsoRedisPoolUtil.class) {
            if(null == jedisPool){
                initJedisPool();
            }
        }
        return jedisPool.getResource();
    }

    /**
     * 释放jedis资源
     */
    public static void closeSsoJedis(Jedis jedis){
        if(null != jedis){
            // Closing a Jedis taken from a pool returns it to that pool rather than ending the
            // connection.
            jedis.close();
        }
    }


}
