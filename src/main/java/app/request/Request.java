/*
 * Contract for one load's lifecycle: start, clear and restart, plus queries for the running,
 * complete, cleared and resource-set states and for equivalence.
 */
package app.request;

/**
 * One load that a coordinator drives. restart() starts it, begin() is the call that
 * PairRequestCoordinator.begin passes on to its children.
 */
public interface Request {
    void begin();

    void clear();

    void restart();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request other);
}
