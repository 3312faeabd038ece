package com.teldavia.deeplink.device.manager;

import android.net.Uri;

import com.teldavia.navigation.domain.model.Destination;

import deeplink.Deeplink;

import deeplinkmanager.DeeplinkManager;

public final class DeeplinkRouter implements DeeplinkManager  {
    /**
     * Maps only the URI path to a Deeplink, always with Destination.Home.Main as the first
     * argument. Matching is exact and case-sensitive, so "/cards/" or "/Cards" returns null, as
     * does any unlisted path.
     */
    public static Deeplink resolveDestination(Uri uri) {
        String path = uri.getPath();
        // A switch on a null String throws NullPointerException, so a null path must return here
        // first.
        if (path == null) {
            return null;
        }

        Deeplink result;

        switch (path) {
            case "/home":
                result = new Deeplink(Destination.Home.Main.INSTANCE, Destination.Home.Main.INSTANCE);
                break;
            case "/cards":
                result = new Deeplink(Destination.Home.Main.INSTANCE, Destination.Home.Cards.INSTANCE);
                break;
            case "/transfer":
                result = new Deeplink(Destination.Home.Main.INSTANCE, Destination.Home.Transfer.INSTANCE);
                break;
            case "/transactions":
                result = new Deeplink(Destination.Home.Main.INSTANCE, Destination.Home.Transactions.INSTANCE);
                break;
            case "/menu":
                result = new Deeplink(Destination.Home.Main.INSTANCE, Destination.Home.Profile.INSTANCE);
                break;
            default:
                result = null;
                break;
        }

        if (result != null) {
            return result;
        } else {
            return null;
        }
    }
}
