// Stand-in for the engine's hot-load query interface.
package com.ai.bmg.bcof.engine.api.config;

import java.util.Map;

public interface IHotLoadQuerier {
    Map<String, String> getAllHotLoadClassCode();
    String deleteAllAbilityOpServerHotLoadInfo(String node);
    String addAbilityOpServerHotLoadInfo(String node, String inKey, String value);
    void addAbilityOpServerHotLoadInfoMap(String node, Map map);
    String getHotLoadClassCode(String version);
}
