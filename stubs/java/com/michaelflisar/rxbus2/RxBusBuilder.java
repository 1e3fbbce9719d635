package com.michaelflisar.rxbus2;

import io.reactivex.Flowable;

/**
 * Stand-in for the RxBus2 library's subscriber builder: gives a Flowable of the events of the
 * given class sent on the bus under a key.
 */
public class RxBusBuilder<T> {

    private final Class<T> eventClass;
    private int key;

    private RxBusBuilder(Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    public static <T> RxBusBuilder<T> create(Class<T> eventClass) {
        return new RxBusBuilder<>(eventClass);
    }

    public RxBusBuilder<T> withKey(int key) {
        this.key = key;
        return this;
    }

    /**
     * Unlike RxBus2, without withKey this listens on key 0, not on the event's class.
     */
    public Flowable<T> build() {
        return RxBus.get().processor(key).ofType(eventClass);
    }
}
