package com.sylevo.cp365;

import android.net.Uri;

import com.sylevo.o2o.master.R;

import stub.server.StandInServer;

/** Starts the stand-in backend from its seed on the port of the app's server_url setting. */
public final class TestServer {
    private TestServer() {
    }

    public static StandInServer start() throws Exception {
        return StandInServer.fromSeed().start(Uri.parse(CaiboApp.getInstance().getString(R.string.server_url)).getPort());
    }
}
