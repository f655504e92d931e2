// Stand-in for com.google.firebase.inject.Deferred (Firebase is not served): DeferredHandler's handle
// receives the provider once it is available.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
