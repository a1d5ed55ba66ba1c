/*
 * Checks whether a flow code is in the Redis set of flows allowed for a tenant and scenario.
 */
package com.ai.bmg.metadata.redis.repository;

public class TenantScenarioRepository extends RedisRepository {

    public Boolean has(String tenant, String scenario, String flowCode) {
        return redis.sismember("tenantScenario:" + tenant + ":" + scenario, flowCode);
    }
}
