// Stand-in for the engine's component scan mark.
package com.ai.bmg.cst.common.cmpt.scan;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cmpt {
}
