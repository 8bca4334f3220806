/*
 * Stands, in the test JVM, where the device's process-killing handler stands, so that the app's
 * crash handler has a previous handler to hand on to: an uncaught exception is printed and the run
 * goes on instead of the JVM exiting. Surefire installs it as a run listener (pom.xml).
 */
package com.renlevan.pawplay;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class UncaughtPrinter extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("[start] uncaught exception on " + thread.getName() + ":");
            e.printStackTrace(System.out);
        });
    }
}
