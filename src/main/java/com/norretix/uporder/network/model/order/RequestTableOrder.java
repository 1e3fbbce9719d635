/*
 * Wraps any payload under the JSON key DATA for sending; the payload is set once at construction.
 */
package com.norretix.uporder.network.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RequestTableOrder<T> {

    @JsonProperty("DATA")
    T data;

    public RequestTableOrder(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
