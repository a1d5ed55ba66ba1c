/*
 * Reads ability metadata from Redis: a flow's hash under ability:<flowCode> and a run-control
 * string keyed by scenario, tenant and channel.
 */
package com.ai.bmg.metadata.redis.repository;

import java.util.Map;

public class AbilityRepository extends RedisRepository {

    public Map getAbilityInfo(String flowCode) {
        return redis.hgetAll("ability:" + flowCode);
    }

    public String getAbiRunControlInfo(String scenarioCode, String tenantCode, String channelCode) {
        return redis.get("abiRunControl:" + scenarioCode + ":" + tenantCode + ":" + channelCode);
    }
}
