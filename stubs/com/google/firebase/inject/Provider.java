// Stand-in for com.google.firebase.inject.Provider (Firebase is not served).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
