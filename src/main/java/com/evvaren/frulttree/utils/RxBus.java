/*
 * Process-wide event bus: posts go to the current subscribers of the matching type, and there is
 * no replay.
 */
package com.evvaren.frulttree.utils;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Event bus between screens. Subscribers get the events posted after they subscribe.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * The serialized wrapper lets threads post at the same time without breaking the processor's
     * one-at-a-time onNext rule.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
