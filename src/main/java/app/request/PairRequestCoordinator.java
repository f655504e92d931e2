/*
 * Tracks a first and a second child request and reports the pair to an optional parent coordinator
 * as one request. Every state read and write happens under the shared lock, and each child's
 * progress is kept as an int code. Begin and restart drive the second request before the first.
 * Running, complete and cleared status come from the first request alone. Child callbacks update
 * the codes, pass the first request's outcome to the parent, and clear an unfinished second
 * request once the first succeeds.
 */
package app.request;

public final class PairRequestCoordinator implements RequestCoordinator, Request {
    public final Object lock;
    public final RequestCoordinator parent;
    /**
     * clear and isAnyResourceSet call both children without a null check, so both must be assigned
     * before those run.
     */
    public volatile Request firstRequest;
    public volatile Request secondRequest;
    // Request states: 1 = running, 3 = cleared, 4 = complete, 5 = failed
    public int firstState = 3;
    public int secondState = 3;
    public boolean isStarting;

    public PairRequestCoordinator(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Children already finished (state 4 or 5) are left alone; any other child is set to 2
            // and begun, the second one first.
            if (!isStateComplete(this.secondState)) {
                this.secondState = 2;
                this.secondRequest.begin();
            }

            if (!isStateComplete(this.firstState)) {
                this.firstState = 2;
                this.firstRequest.begin();
            }

        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isStarting = false;
            this.firstState = 3;
            this.secondState = 3;
            this.secondRequest.clear();
            this.firstRequest.clear();
        }
    }

    @Override
    public final void restart() {
        synchronized (this.lock) {
            this.isStarting = true;

            try {
                // The second request is skipped once the first has completed, or when the second
                // is already running.
                if (this.firstState != 4 && this.secondState != 1) {
                    this.secondState = 1;
                    this.secondRequest.restart();
                }

                // Checked again because a clear() reached from inside the second request's
                // restart, on this same thread, resets isStarting and keeps the first from
                // restarting.
                if (this.isStarting && this.firstState != 1) {
                    this.firstState = 1;
                    this.firstRequest.restart();
                }
            } finally {
                this.isStarting = false;
            }

        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.firstState == 1;
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (this.lock) {
            return this.secondRequest.isAnyResourceSet() || this.firstRequest.isAnyResourceSet();
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.firstState == 4;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            return this.firstState == 3;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request other) {
        if (other instanceof PairRequestCoordinator) {
            PairRequestCoordinator that = (PairRequestCoordinator) other;
            // A null child matches only a null child; otherwise the child's own isEquivalentTo
            // decides. No lock is taken here.
            return (this.firstRequest == null ? that.firstRequest == null : this.firstRequest.isEquivalentTo(that.firstRequest)) && (this.secondRequest == null ? that.secondRequest == null : this.secondRequest.isEquivalentTo(that.secondRequest));
        } else {
            return false;
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        synchronized (this.lock) {
            // Example: once the first is complete (4), only the first request may still set an
            // image; before that either child may, if the parent allows it.
            boolean result = (this.parent == null || this.parent.canSetImage(this)) && (request.equals(this.firstRequest) || this.firstState != 4);
            return result;
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            // Only the first request's status changes are passed on, and not while its state is 2.
            boolean result = (this.parent == null || this.parent.canNotifyStatusChanged(this)) && request.equals(this.firstRequest) && this.firstState != 2;
            return result;
        }
    }

    @Override
    public final boolean canNotifyCompleted(Request request) {
        synchronized (this.lock) {
            // Completion is reported only for the first request, and only while neither child has
            // a resource set.
            boolean result = (this.parent == null || this.parent.canNotifyCompleted(this)) && request.equals(this.firstRequest) && !this.isAnyResourceSet();
            return result;
        }
    }

    @Override
    public final void onRequestSucceeded(Request request) {
        synchronized (this.lock) {
            // A success from the second request is only recorded; any other request is treated as
            // the first.
            if (request.equals(this.secondRequest)) {
                this.secondState = 4;
            } else {
                this.firstState = 4;
                if (this.parent != null) {
                    this.parent.onRequestSucceeded(this);
                }

                if (!isStateComplete(this.secondState)) {
                    this.secondRequest.clear();
                }

            }
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Here the match is on the first request: any other request is marked as the second
            // and failed, without telling the parent.
            if (!request.equals(this.firstRequest)) {
                this.secondState = 5;
            } else {
                this.firstState = 5;
                if (this.parent != null) {
                    this.parent.onRequestFailed(this);
                }

            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.lock) {
            // Walks up the parent chain; a coordinator with no parent is its own root.
            return this.parent != null ? this.parent.getRoot() : this;
        }
    }

    /**
     * Whether a request in this state has finished: true for 4 (complete) and 5 (failed).
     */
    private static boolean isStateComplete(int state) {
        return state == 4 || state == 5;
    }
}
