package com.michaelflisar.rxbus2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Stand-in for the RxBus2 library (not served by any registry): an event bus that delivers each
 * event to the current subscribers of its key (an int key, or the event's class when sent
 * without a key). Only the members the app calls.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Map<Object, FlowableProcessor<Object>> processors = new ConcurrentHashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    FlowableProcessor<Object> processor(Object key) {
        return processors.computeIfAbsent(key, k -> PublishProcessor.create().toSerialized());
    }

    public void send(Object event) {
        processor(event.getClass()).onNext(event);
    }

    public KeyedSender withKey(int key) {
        return new KeyedSender(key);
    }

    public class KeyedSender {
        private final int key;

        KeyedSender(int key) {
            this.key = key;
        }

        public void send(Object event) {
            processor(key).onNext(event);
        }
    }
}
