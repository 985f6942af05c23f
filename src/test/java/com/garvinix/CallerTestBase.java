/*
 * Starts shared infrastructure once, in a static initializer, before any subclass's Spring context
 * exists. It runs a password-protected redis-server on a free loopback port and a UserCenterStub
 * application on a random port. wire then feeds both addresses into the ExampleCaller context, so
 * its Feign clients and SSO Redis pool reach these local processes. The static fields are shared
 * by every subclass in the JVM.
 */
package com.garvinix;

import example.ExampleCaller;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.ProcessBuilder.Redirect;
import java.net.ServerSocket;
import java.net.Socket;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import userstub.UserCenterStub;

/**
 * A caller's Spring context (the README's ExampleCaller) pointed at a redis-server with a password
 * and at the user-center stand-in, both on loopback and started once for all tests.
 */
@SpringBootTest(classes = ExampleCaller.class)
public abstract class CallerTestBase {

    protected static final String REDIS_PASSWORD = "test-sso";
    /**
     * freePort opens and closes a server socket on port 0 to learn a port the OS had free.
     */
    protected static final int REDIS_PORT = freePort();
    protected static final ConfigurableApplicationContext STUB;

    static {
        try {
            // --save "" and --appendonly no turn off persistence, so no data outlives the process;
            // output is discarded so a full pipe never stalls the server.
            Process redis = new ProcessBuilder("redis-server", "--port", String.valueOf(REDIS_PORT), "--bind", "127.0.0.1",
                    "--requirepass", REDIS_PASSWORD, "--save", "", "--appendonly", "no").redirectOutput(Redirect.DISCARD).start();
            // Stops redis-server when the test JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(redis::destroy));
            // Port 0 lets the stub pick its own port, read later from local.server.port; it starts
            // while Redis is still booting.
            STUB = new SpringApplicationBuilder(UserCenterStub.class).run("--server.port=0");
            // Polls until Redis accepts a connection: up to 51 attempts 100 ms apart, about five
            // seconds, after which the last IOException is rethrown.
            for (int tries = 0; ; tries++) {
                try (Socket probe = new Socket("127.0.0.1", REDIS_PORT)) {
                    break;
                } catch (IOException notYet) {
                    if (tries == 50) {
                        throw notYet;
                    }
                    Thread.sleep(100);
                }
            }
        } catch (IOException e) {
            // A static initializer cannot throw checked exceptions, so both kinds are wrapped.
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void wire(DynamicPropertyRegistry registry) {
        // The suppliers run when the context reads these properties, after STUB has started and
        // bound its port.
        registry.add("garvinix.user.api", () -> "http://127.0.0.1:" + STUB.getEnvironment().getProperty("local.server.port"));
        registry.add("cloud.user.ssoRedis.port", () -> REDIS_PORT);
        registry.add("cloud.user.ssoRedis.password", () -> REDIS_PASSWORD);
    }
}
