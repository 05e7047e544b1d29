// Host runner (not a test, not part of the app): starts the app under Robolectric the way a launcher does, for a
// person to look at. It starts the backend stand-in (stubs/server) on this machine and points the app's settings
// at it, opens the manifest's launcher activity, follows the activities the app starts, lets it settle, then prints
// the top activity, its visible texts and any dialog's texts, and writes a PNG screenshot.
// Run (README): mvn -B -q test-compile exec:exec@start   [-Dstart.settle=<seconds>] [-Dstart.png=<file>]
package com.oblavia.airobot.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import stubs.server.BackendStandIn;

public class StartApp {
    public static void main(String[] args) throws Exception {
        try (BackendStandIn server = BackendStandIn.start(0)) {
            System.setProperty("airobot.base_url", server.baseUrl());
            System.setProperty("airobot.ws_url", server.wsUrl());
            System.out.println("[host] backend stand-in at " + server.baseUrl());
            Result r = new JUnitCore().run(HostRun.class);
            for (Failure f : r.getFailures()) {
                System.out.println("[host] the run failed:");
                System.out.println(f.getTrace());
            }
            System.exit(r.wasSuccessful() ? 0 : 1);
        }
    }
}
