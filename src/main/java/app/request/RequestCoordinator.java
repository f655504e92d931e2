/*
 * Parent of requests: children ask it before setting an image or reporting status, report back how
 * they ended, and reach the top coordinator through getRoot.
 */
package app.request;

/**
 * Decides what the requests under it may do and hears how they end.
 */
public interface RequestCoordinator {
    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCompleted(Request request);

    boolean isAnyResourceSet();

    void onRequestSucceeded(Request request);

    void onRequestFailed(Request request);

    RequestCoordinator getRoot();
}
