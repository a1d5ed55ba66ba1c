/*
 * Answers the engine's configuration queries by handing each one to one of four repositories kept
 * in static fields, built once at class load and shared by every instance rather than injected by
 * Spring. Most methods pass their arguments straight through and return the repository's result
 * unchanged. Only the parameter-mapping query adds logic: it retries with the DEFAULT tenant when
 * the caller's tenant yields nothing.
 */
package com.ai.bmg.bcof.cmpt.config.redis;

import com.ai.bmg.bcof.engine.api.config.IConfigQuerier;
import com.ai.bmg.cst.common.cmpt.scan.Cmpt;
import com.ai.bmg.metadata.redis.repository.AbilityRepository;
import com.ai.bmg.metadata.redis.repository.DomainServiceRepositoy;
import com.ai.bmg.metadata.redis.repository.ParamMappingRepository;
import com.ai.bmg.metadata.redis.repository.TenantScenarioRepository;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
@Cmpt
public class ConfigRedisQuerier implements IConfigQuerier {

    /**
     * Created with new, so these repositories are outside Spring's control, and each static
     * instance serves all callers.
     */
    private static AbilityRepository abilityRepository = new AbilityRepository();
    private static DomainServiceRepositoy domainServiceRepositoy = new DomainServiceRepositoy();
    private static TenantScenarioRepository tenantScenarioRepository = new TenantScenarioRepository() ;
    private static ParamMappingRepository paramMappingRepository = new ParamMappingRepository() ;

    @Override
    public Map getAbilityInfo(String flowCode) throws Exception {
        return abilityRepository.getAbilityInfo(flowCode) ;
    }

    @Override
    public String getAbiRunControlInfo(String scenarioCode, String tenantCode, String channelCode) throws Exception {
        return abilityRepository.getAbiRunControlInfo(scenarioCode, tenantCode, channelCode) ;
    }
    
    @Override
    public Map getSingleAbilityService(String flowId) throws Exception {
        // Uses the same lookup as getAbilityInfo, so both return the same result for the same
        // string.
        return abilityRepository.getAbilityInfo(flowId) ;
    }

    @Override
    public Map getEsbServiceInfo(String destEnName) throws Exception {
        return domainServiceRepositoy.getEsbServiceInfo(destEnName) ;
    }

    @Override
    public Map getDomainServiceInfo(String serviceCode) throws Exception {
        return domainServiceRepositoy.getDomainServiceInfo(serviceCode) ;
    }

    @Override
    public Boolean canRun(String tenant, String scenario, String flowCode) throws Exception {
        return tenantScenarioRepository.has(tenant, scenario, flowCode);
    }

    @Override
    public List<Map> getPMRule(String flowCode, String tenantId) throws Exception {
        // The repository takes the tenant first and the flow code second, the reverse of this
        // method's parameter order.
        List<Map> pmRules = paramMappingRepository.getParamMappingInfo(tenantId, flowCode) ;
        // fall back to the default tenant's mapping rules when the tenant has none
        if(CollectionUtils.isEmpty(pmRules)){
            // isEmpty treats null and an empty list alike; if the DEFAULT lookup is also empty,
            // that result is returned as is.
            pmRules = paramMappingRepository.getParamMappingInfo("DEFAULT", flowCode) ;
        }
        return pmRules ;
    }
}
