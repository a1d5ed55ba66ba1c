/*
 * Reads and writes hot-load records through one static HotLoadRepository shared by every instance.
 * The string-returning writes report "1" once the repository call returns without throwing; an
 * exception propagates to the caller instead.
 */
package com.ai.bmg.bcof.cmpt.config.redis;

import com.ai.bmg.bcof.engine.api.config.IHotLoadQuerier;
import com.ai.bmg.cst.common.cmpt.scan.Cmpt;
import com.ai.bmg.metadata.redis.repository.HotLoadRepository;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
@Cmpt
public class HotLoadRedisQuerier implements IHotLoadQuerier {

    private static HotLoadRepository hotLoadRepository = new HotLoadRepository();

    @Override
    public Map<String, String> getAllHotLoadClassCode() {
        return hotLoadRepository.getAllHotLoadClassCode();
    }

    @Override
    public String deleteAllAbilityOpServerHotLoadInfo(String node) {
        hotLoadRepository.deleteAllAbilityOpServerHotLoadInfo(node);
        return "1" ;
    }

    @Override
    public String addAbilityOpServerHotLoadInfo(String node, String inKey, String value) {

        // an "online" entry also registers the node itself
        if("online".equals(inKey)){
            // The comparison is case-sensitive and null-safe, and the node is registered before
            // the entry itself is written.
            hotLoadRepository.addAbilityOpServerNode(node);
        }

        hotLoadRepository.addAbilityOpServerHotLoadInfo(node, inKey, value);
        return "1" ;
    }

    @Override
    public void addAbilityOpServerHotLoadInfoMap(String node, Map map) {
        // Unlike the single-entry add, this neither checks for an "online" key nor registers the
        // node, and it returns no status.
        hotLoadRepository.addAbilityOpServerHotLoadInfoMap(node, map);
    }

    @Override
    public String getHotLoadClassCode(String version) {
        return hotLoadRepository.getHotLoadClassCode(version) ;
    }


}
