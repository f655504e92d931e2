/*
 * Exception carrying a Status, whose message is the status code, a colon and a space, then the
 * status message.
 */
package play.services.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

  @Deprecated public final Status status;

  public ApiException(Status status) {
    super(formatMessage(status));
    this.status = status;
  }

  private static String formatMessage(Status status) {
    int statusCode = status.getStatusCode();
    String statusMessage = status.getStatusMessage();
    // A null message becomes empty, so code 8 with no message gives "8: ".
    if (statusMessage == null) {
      statusMessage = "";
    }
    StringBuilder stringBuilder = new StringBuilder(13 + String.valueOf(statusMessage).length());
    stringBuilder.append(statusCode);
    stringBuilder.append(": ");
    stringBuilder.append(statusMessage);
    return stringBuilder.toString();
  }
}
