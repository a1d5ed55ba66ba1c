/*
 * Fetches a tenant's parameter-mapping rules for a flow, stored as a JSON array string, and parses
 * them with Gson into a list of maps.
 */
package com.ai.bmg.metadata.redis.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class ParamMappingRepository extends RedisRepository {

    public List<Map> getParamMappingInfo(String tenantId, String flowCode) {
        String rules = redis.get("paramMapping:" + tenantId + ":" + flowCode);
        // A missing key gives null, not an empty list.
        return rules == null ? null : new Gson().fromJson(rules, new TypeToken<List<Map>>() {}.getType());
    }
}
