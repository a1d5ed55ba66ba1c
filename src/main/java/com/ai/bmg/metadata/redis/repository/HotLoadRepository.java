/*
 * Reads hot-load class code from one Redis hash keyed by version, and records per-node hot-load
 * state as a set of node names plus one hash per node.
 */
package com.ai.bmg.metadata.redis.repository;

import java.util.Map;

public class HotLoadRepository extends RedisRepository {

    public Map<String, String> getAllHotLoadClassCode() {
        return redis.hgetAll("hotLoadClassCode");
    }

    public String getHotLoadClassCode(String version) {
        return redis.hget("hotLoadClassCode", version);
    }

    public void addAbilityOpServerNode(String node) {
        redis.sadd("abilityOpServerNodes", node);
    }

    public void addAbilityOpServerHotLoadInfo(String node, String inKey, String value) {
        // Sets or overwrites a single field; other fields in the node's hash stay.
        redis.hset("abilityOpServerHotLoad:" + node, inKey, value);
    }

    public void addAbilityOpServerHotLoadInfoMap(String node, Map map) {
        // Merges every map entry into the same hash as the single-field call.
        redis.hset("abilityOpServerHotLoad:" + node, map);
    }

    /**
     * Drops the node's whole hash, but leaves the node in abilityOpServerNodes.
     */
    public void deleteAllAbilityOpServerHotLoadInfo(String node) {
        redis.del("abilityOpServerHotLoad:" + node);
    }
}
