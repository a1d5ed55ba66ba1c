/*
 * Exercises the configuration and hot-load query beans against a live Redis. Each test writes keys
 * directly with its own client, then checks what the beans return, so both must reach the same
 * server. Keys are not cleaned up, so tests set or remove whatever a check depends on.
 */
package com.ai.bmg.bcof.cmpt.config.redis;

import com.ai.bmg.bcof.engine.api.config.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import redis.clients.jedis.JedisPooled;

import static org.junit.Assert.*;

public class RedisQuerierTest {

    /**
     * Connects to the Jedis default host and port, not the redis.url property.
     */
    private static final JedisPooled redis = new JedisPooled();
    /**
     * Built once and shared by all test instances; the beans are found by scanning that package.
     */
    private static final AnnotationConfigApplicationContext engine = new AnnotationConfigApplicationContext("com.ai.bmg.bcof.cmpt");
    private final IConfigQuerier config = engine.getBean(IConfigQuerier.class);
    private final IHotLoadQuerier hotLoad = engine.getBean(IHotLoadQuerier.class);

    @Test
    public void abilityInfo() throws Exception {
        redis.hset("ability:F1", "n", "f1");
        redis.set("abiRunControl:S1:T1:C1", "on");
        assertEquals(Map.of("n", "f1"), config.getAbilityInfo("F1"));
        assertEquals(Map.of("n", "f1"), config.getSingleAbilityService("F1"));
        assertEquals("on", config.getAbiRunControlInfo("S1", "T1", "C1"));
    }

    @Test
    public void serviceInfo() throws Exception {
        redis.hset("esbService:E1", "n", "esb");
        redis.hset("domainService:D1", "n", "domain");
        assertEquals(Map.of("n", "esb"), config.getEsbServiceInfo("E1"));
        assertEquals(Map.of("n", "domain"), config.getDomainServiceInfo("D1"));
    }

    @Test
    public void canRun() throws Exception {
        redis.sadd("tenantScenario:T1:S1", "F1");
        assertTrue(config.canRun("T1", "S1", "F1"));
        assertFalse(config.canRun("T1", "S1", "F2"));
    }

    @Test
    public void pmRuleFallsBackToDefault() throws Exception {
        redis.set("paramMapping:T1:F1", "[{\"n\":\"a\"}]");
        redis.set("paramMapping:DEFAULT:F2", "[{\"n\":\"b\"}]");
        // Removing the tenant-specific key forces F2 onto the DEFAULT tenant's rules, while F1
        // keeps its own.
        redis.del("paramMapping:T1:F2");
        assertEquals(List.of(Map.of("n", "a")), config.getPMRule("F1", "T1"));
        assertEquals(List.of(Map.of("n", "b")), config.getPMRule("F2", "T1"));
    }

    @Test
    public void hotLoadClassCode() {
        redis.hset("hotLoadClassCode", Map.of("V1", "c1", "V2", "c2"));
        assertEquals("c1", hotLoad.getAllHotLoadClassCode().get("V1"));
        assertEquals("c2", hotLoad.getHotLoadClassCode("V2"));
    }

    @Test
    public void abilityOpServerHotLoadInfo() {
        // Clears membership left by an earlier run so the first check starts from a node not in
        // the set.
        redis.srem("abilityOpServerNodes", "N1");
        hotLoad.addAbilityOpServerHotLoadInfo("N1", "k", "v");
        // Expects an arbitrary field not to register the node.
        assertFalse(redis.sismember("abilityOpServerNodes", "N1"));
        hotLoad.addAbilityOpServerHotLoadInfo("N1", "online", "1");
        // Expects the online field to add the node to the node set.
        assertTrue(redis.sismember("abilityOpServerNodes", "N1"));
        hotLoad.addAbilityOpServerHotLoadInfoMap("N1", Map.of("m", "w"));
        // The map call merges into the same hash, so all three fields are present.
        assertEquals(Map.of("k", "v", "online", "1", "m", "w"), redis.hgetAll("abilityOpServerHotLoad:N1"));
        hotLoad.deleteAllAbilityOpServerHotLoadInfo("N1");
        assertTrue(redis.hgetAll("abilityOpServerHotLoad:N1").isEmpty());
    }
}
