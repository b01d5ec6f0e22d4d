/*
 * Checks the download manager end to end against a local HTTP server. Creating the singleton
 * deletes a file left under temp/. A started download writes the served bytes into the target
 * folder. destroy clears both the singleton and its handler.
 */
package com.ironsource.sdk.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadsAServedFileIntoItsFolder() throws Exception {
        byte[] body = "theme pack".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free loopback port, which is read back later through
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/pack.zip", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String root = folder.getRoot().getAbsolutePath();
            // A file left under temp/ before the manager exists; getInstance is expected to delete
            // it.
            File leftover = new File(root, "temp/old.part");
            leftover.getParentFile().mkdirs();
            leftover.createNewFile();

            DownloadManager manager = DownloadManager.getInstance(root, null, new JSONObject());
            assertFalse(leftover.exists());

            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pack.zip";
            File target = new File(root, "assets");
            manager.startDownload(new FileRequest(url, target.getPath(), "pack.zip"), "id");
            // The download runs on manager.thread, so joining it, capped at ten seconds, waits for
            // the file before it is read.
            manager.thread.join(10_000);
            assertArrayEquals(body, Files.readAllBytes(new File(target, "pack.zip").toPath()));

            manager.destroy();
            assertNull(DownloadManager.instance);
            assertNull(manager.handler);
        } finally {
            // The server stops even when an assertion fails, so its port and threads don't outlive
            // the test.
            server.stop(0);
        }
    }
}
