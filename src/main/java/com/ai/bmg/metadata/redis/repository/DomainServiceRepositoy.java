/*
 * Looks up ESB and domain service descriptions, each a Redis hash whose key prefixes the given
 * name or code.
 */
package com.ai.bmg.metadata.redis.repository;

import java.util.Map;

public class DomainServiceRepositoy extends RedisRepository {

    public Map getEsbServiceInfo(String destEnName) {
        return redis.hgetAll("esbService:" + destEnName);
    }

    public Map getDomainServiceInfo(String serviceCode) {
        return redis.hgetAll("domainService:" + serviceCode);
    }
}
