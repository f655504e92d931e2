/*
 * Immutable result of the remote-config lookup. It is built only through the shared loading value
 * and the success and error factories, so each state carries only its own fields.
 */
package app.util;

import com.example.fav_info_notes.data.model.firebase.FirebaseModel;

/**
 * The remote-config result: status as in Status; url and model are set on success, message on
 * error.
 */
public final class UrlState {

    public static final UrlState loading = new UrlState(Status.Code.LOADING, null, null, null);

    public final Status.Code status;
    public final String url;
    public final FirebaseModel model;
    public final String message;

    private UrlState(Status.Code status, String url, FirebaseModel model, String message) {
        this.status = status;
        this.url = url;
        this.model = model;
        this.message = message;
    }

    /**
     * url and model are stored exactly as given, including null.
     */
    public static UrlState success(String url, FirebaseModel model) {
        return new UrlState(Status.Code.SUCCESS, url, model, null);
    }

    public static UrlState error(String message) {
        return new UrlState(Status.Code.ERROR, null, null, message);
    }
}
