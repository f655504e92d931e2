/*
 * Immutable load status: one shared instance each for loading and success, and a new instance for
 * each error message.
 */
package app.util;

/**
 * The load status the repository reports: status is LOADING, SUCCESS or ERROR (ordinals 0, 1, 2),
 * read as a field or through getStatus(). message is set for errors only.
 */
public final class Status {

    /**
     * Declaration order fixes the ordinals that StateUtils passes on as screen codes, so
     * reordering the constants changes those codes.
     */
    public enum Code { LOADING, SUCCESS, ERROR }

    public static final Status loading = new Status(Code.LOADING, null);
    public static final Status success = new Status(Code.SUCCESS, null);

    public final Code status;
    public final String message;

    private Status(Code status, String message) {
        this.status = status;
        this.message = message;
    }

    public static Status error(String message) {
        return new Status(Code.ERROR, message);
    }

    public Code getStatus() {
        return status;
    }
}
