/*
 * Abstract holder of a route string that is fixed at construction and read through getRoute.
 */
package tr.com.welvavan.android.network.api;

public abstract class ApiRoute {

    private final String route;

    public ApiRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }
}
