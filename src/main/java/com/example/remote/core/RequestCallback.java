/*
 * Receives a request's outcome: onSuccess with the parsed result, otherwise onFailure.
 */
package com.example.remote.core;

public interface RequestCallback<T>{
    void onSuccess(T result);

    void onFailure();
}
