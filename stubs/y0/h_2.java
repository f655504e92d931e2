// Stand-in for the minified name of androidx.navigation.NavController (wraps the real one): f is
// getCurrentDestination, k navigate(int, Bundle).
package y0;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class h_2 {
    private final NavController controller;

    public h_2(NavController controller) {
        this.controller = controller;
    }

    public q_2 f() {
        NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new q_2(destination.getId());
    }

    public void k(int destinationId, Bundle args) {
        controller.navigate(destinationId, args);
    }
}
