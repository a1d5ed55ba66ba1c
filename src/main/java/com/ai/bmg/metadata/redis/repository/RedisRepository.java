/*
 * Gives all repository subclasses one shared, pooled Redis client.
 */
package com.ai.bmg.metadata.redis.repository;

import redis.clients.jedis.JedisPooled;

public abstract class RedisRepository {

    /**
     * The address is read once, at class load.
     */
    protected static final JedisPooled redis = new JedisPooled(System.getProperty("redis.url", "redis://localhost:6379"));
}
