package bankstub;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the bank's web app (not its code): a small page at {@code <base>/webapp/platform}
 * for the app's hybrid web view. It speaks the app's bridge: it asks
 * {@code Android.DoAction("webApp.init", '{"ticketId":…}')}, takes the answer in
 * {@code webApp.init("<platform data JSON>")}, then sends {@code webApp.ready}, and its buttons send
 * {@code platform.setTitle}, {@code webApp.logout} and {@code webApp.close}.
 */
final class WebAppPage {
    static final String PATH = "/webapp/";

    static final String HTML = "<!DOCTYPE html>\n"
            + "<html><head><meta charset=\"utf-8\"><title>Platform</title></head><body>\n"
            + "<p id=\"status\">starting</p>\n"
            + "<button onclick=\"Android.DoAction('platform.setTitle', JSON.stringify({value: 'Platform'}))\">Title</button>\n"
            + "<button onclick=\"Android.DoAction('webApp.logout', null)\">Logout</button>\n"
            + "<button onclick=\"Android.DoAction('webApp.close', null)\">Close</button>\n"
            + "<script>\n"
            + "var webApp = {\n"
            + "  init: function (data) {\n"
            + "    var platform = JSON.parse(data);\n"
            + "    document.getElementById('status').textContent = platform.platform + ' ' + platform.platformVersion\n"
            + "      + (platform.platformToken ? ' signed in' : ' signed out');\n"
            + "    Android.DoAction('webApp.ready', null);\n"
            + "  }\n"
            + "};\n"
            + "Android.DoAction('webApp.init', JSON.stringify({ticketId: String(Date.now())}));\n"
            + "</script>\n"
            + "</body></html>\n";

    private WebAppPage() {
    }

    static void serve(HttpExchange exchange) throws IOException {
        byte[] body = HTML.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
