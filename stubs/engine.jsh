// Stand-in for the engine: scans the components and hands them out as config and hotLoad.
import com.ai.bmg.bcof.engine.api.config.*;
var engine = new org.springframework.context.annotation.AnnotationConfigApplicationContext("com.ai.bmg.bcof.cmpt");
IConfigQuerier config = engine.getBean(IConfigQuerier.class);
IHotLoadQuerier hotLoad = engine.getBean(IHotLoadQuerier.class);
