/*
 * Stops the global Koin before each test's application is set up, so every App start finds none
 * running. stopKoin does nothing when none is running, so the first test of the JVM needs no
 * special case.
 */
package com.example.fav_info_notes.di;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric makes a new App, and so starts Koin, for every test in the same JVM. Before each
 * test's App is created, the previous test's Koin is stopped, as the end of its process would.
 */
public final class StopPreviousKoin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
