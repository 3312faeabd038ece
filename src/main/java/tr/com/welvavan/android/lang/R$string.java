/*
 * Static int resource IDs for six string resources named after error messages; each value is a
 * fixed resource identifier, and the private constructor blocks instances.
 */
package tr.com.welvavan.android.lang;

public final class R$string {
  public static int ap_iplimitation_error = 2131820574;

  public static int internet_connection_error = 2131820839;

  public static int network_error_bad_request = 2131820951;

  public static int network_error_bad_request_encode = 2131820952;

  public static int network_error_internal_error = 2131820953;

  public static int network_error_timeout = 2131820954;

  private R$string() {
  }
}
