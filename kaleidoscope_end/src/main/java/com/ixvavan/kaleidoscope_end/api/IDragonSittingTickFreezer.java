package com.ixvavan.kaleidoscope_end.api;

/**
 * Called once per dragon sitting tick. True stops that tick's duration progress; false leaves the
 * tick to vanilla.
 */
public interface IDragonSittingTickFreezer {
    /**
     * 尝试冻结本次龙坐姿 tick。
     *
     * @return 返回 true 表示本次应冻结持续时间推进；返回 false 表示放行给原版。
     */
    boolean ke$tryFreezeTick();
}
