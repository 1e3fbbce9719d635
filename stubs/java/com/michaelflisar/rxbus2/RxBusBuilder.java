package com.michaelflisar.rxbus2;

import io.reactivex.Flowable;

/**
 * Stand-in for the RxBus2 library's subscriber builder: gives a Flowable of the events of the
 * given class sent on the bus under a key (or without a key, by class).
 */
public class RxBusBuilder<T> {

    private final Class<T> eventClass;
    private Object key;

    private RxBusBuilder(Class<T> eventClass) {
        this.eventClass = eventClass;
        this.key = eventClass;
    }

    public static <T> RxBusBuilder<T> create(Class<T> eventClass) {
        return new RxBusBuilder<>(eventClass);
    }

    public RxBusBuilder<T> withKey(int key) {
        this.key = key;
        return this;
    }

    public Flowable<T> build() {
        return RxBus.get().processor(key).ofType(eventClass);
    }
}
