// Stand-in for the engine's configuration query interface.
package com.ai.bmg.bcof.engine.api.config;

import java.util.List;
import java.util.Map;

public interface IConfigQuerier {
    Map getAbilityInfo(String flowCode) throws Exception;
    String getAbiRunControlInfo(String scenarioCode, String tenantCode, String channelCode) throws Exception;
    Map getSingleAbilityService(String flowId) throws Exception;
    Map getEsbServiceInfo(String destEnName) throws Exception;
    Map getDomainServiceInfo(String serviceCode) throws Exception;
    Boolean canRun(String tenant, String scenario, String flowCode) throws Exception;
    List<Map> getPMRule(String flowCode, String tenantId) throws Exception;
}
