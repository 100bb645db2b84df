/*
 * Integration tests that drive the window and SyncronizeController against a real database reached
 * through Koneksi and, for syncs, a throwaway HTTP server bound to the port of server.address.
 * Each test starts from empty t_jual and t_jualdet tables, inserts orders and clicks Fetch on the
 * event thread. It then checks the tables, the packages, the posts and generate_data calls the
 * server recorded, and the status label. The packaging test needs no database rows and checks only
 * how record counts are split into packages.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Entitas.PackageTJual;
import Entitas.T_Jual;

import com.sun.net.httpserver.HttpServer;

import controller.SyncronizeController;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import service.FileConfigReader;
import service.Koneksi;

/**
 * Runs on the MariaDB database of schema.sql, under Xvfb.
 */
class MainTest {

    /**
     * JUnit makes a new instance for each test, so each test opens its own connection, and posts
     * and generated start empty.
     */
    final Connection db = new Koneksi().getConnection();
    // what the test's own sales server received
    final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<>());
    /**
     * Paths of generate_data calls in arrival order; both lists are synchronized because the
     * server's handler thread adds to them while the test thread reads them.
     */
    final List<String> generated = Collections.synchronizedList(new ArrayList<>());

    @BeforeEach
    void clear() throws SQLException {
        db.createStatement().execute("DELETE FROM t_jual");
        db.createStatement().execute("DELETE FROM t_jualdet");
    }

    void insertOrders(int count) throws SQLException {
        PreparedStatement ps = db.prepareStatement("INSERT INTO t_jual (NoOrder, IDDELMAN, TglPosting, TglClosing) VALUES (?, 'D1', ?, ?)");
        for (int i = 1; i <= count; i++) {
            ps.setString(1, "ORD-" + i);
            // Order i falls on day min(i, 9) of the month, so ORD-1 gets day 01 and every order
            // from the ninth on shares day 09.
            ps.setString(2, "2026-12-0" + Math.min(i, 9) + " 10:15:00");
            ps.setString(3, "2026-12-0" + Math.min(i, 9) + " 22:00:00");
            ps.executeUpdate();
        }
    }

    Main fetch() throws Exception {
        Main menu = new Main();
        // invokeAndWait runs the click on the event thread and blocks until it returns, so the
        // caller can read both tables at once.
        SwingUtilities.invokeAndWait(() -> menu.getFetchButton().doClick());
        return menu;
    }

    /**
     * Reads one table row across all columns in column order, for comparison with a List.of.
     */
    static List<Object> row(JTable table, int row) {
        List<Object> values = new ArrayList<>();
        for (int c = 0; c < table.getColumnCount(); c++) {
            values.add(table.getValueAt(row, c));
        }
        return values;
    }

    @Test
    void fetchButtonShowsOrdersAndTheirPackage() throws Exception {
        insertOrders(2);
        db.createStatement().execute("INSERT INTO t_jualdet (NoOrder, urutan, NmMenuJual, WktPosting) VALUES "
                + "('ORD-1', 1, 'Nasi Goreng', '2026-12-01 10:16:00'), ('ORD-1', 2, 'Es Teh', '2026-12-01 10:17:00')");
        // Sets IsJack and KdKomp on every order, so the fetched records carry KdKomp K01.
        db.createStatement().execute("UPDATE t_jual SET IsJack = 'N', KdKomp = 'K01'");

        Main menu = fetch();

        assertEquals(2, menu.tableData.getRowCount());
        // The columns are the row number from 1, the order number, the closing date without its
        // time, and the count of t_jualdet rows for the order: two for ORD-1 and none for ORD-2.
        assertEquals(List.of(1, "ORD-1", "2026-12-01", 2), row(menu.tableData, 0));
        assertEquals(List.of(2, "ORD-2", "2026-12-02", 0), row(menu.tableData, 1));
        assertEquals(1, menu.tablePackage.getRowCount());
        // Both orders fit in package 1 with 2 records; its date matches ORD-2's closing date and
        // its status starts as Ready.
        assertEquals(List.of(1, 2, "2026-12-02", "Ready"), row(menu.tablePackage, 0));
        assertEquals(List.of("ORD-1", "ORD-2"),
                menu.getP().get(0).getList().stream().map(T_Jual::getNoOrder).collect(Collectors.toList()));
        assertEquals("K01", menu.getP().get(0).getList().get(0).getKdKomp());
    }

    @Test
    void packagingCutsTheFirstPackageAt101ThenEvery100() {
        // The controller gets no window, because this test only calls packaging.
        SyncronizeController controller = new SyncronizeController(null);
        // Each row gives the record count followed by the expected package sizes. 250 records give
        // 101, 100 and 49, so the first package takes one record more than the rest; 1 gives a
        // single package of 1; 0 gives no packages.
        for (int[] sizes : new int[][]{{250, 101, 100, 49}, {1, 1}, {0}}) {
            ArrayList<T_Jual> records = new ArrayList<>();
            for (int i = 0; i < sizes[0]; i++) {
                records.add(new T_Jual());
            }
            List<Integer> packages = controller.packaging(records).stream().map(PackageTJual::getTotal_data).collect(Collectors.toList());
            assertEquals(Arrays.stream(sizes).skip(1).boxed().collect(Collectors.toList()), packages);
        }
    }

    Main sync() throws Exception {
        Main menu = fetch();
        SyncronizeController controller = new SyncronizeController(menu);
        controller.execute();
        // Called so that the assertions run only once the sync has finished.
        controller.get();
        return menu;
    }

    /**
     * Syncs against a server of the test's own that holds total records and answers
     * {"status": false} to the post numbered failAt.
     */
    Main sync(String total, int failAt) throws Exception {
        // Binds to localhost on the port taken from server.address, which is the config the
        // application reads, so the sync reaches this server. Binding fails if another process
        // already holds the port.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", URI.create(new FileConfigReader().getServerAddress()).getPort()), 0);
        server.createContext("/penjualan/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Every other path under /penjualan/ gets {"total": total}, the record count the
            // server claims to hold.
            String reply = "{\"total\": \"" + total + "\"}";
            if (path.equals("/penjualan/posting")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                posts.add(URLEncodedUtils.parse(body, StandardCharsets.UTF_8).stream()
                        .collect(Collectors.toMap(NameValuePair::getName, NameValuePair::getValue)));
                // Posts are numbered from 1 by list size after adding, so failAt 2 fails the
                // second post and failAt 0 fails none.
                reply = "{\"status\": " + (posts.size() != failAt) + "}";
            } else if (path.startsWith("/penjualan/generate_data/")) {
                generated.add(path);
                reply = "{\"status\": true}";
            }
            // The length counts chars, which equals the UTF-8 byte count only because every reply
            // here is ASCII.
            exchange.sendResponseHeaders(200, reply.length());
            exchange.getResponseBody().write(reply.getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            return sync();
        } finally {
            // stop(0) frees the port at once, so a later test can bind it again and a later sync
            // finds nothing listening.
            server.stop(0);
        }
    }

    @Test
    void syncPostsEveryPackageThenGeneratesTheData() throws Exception {
        insertOrders(2);
        // The server claims 0 records, so both local orders go out in one post.
        Main menu = sync("0", 0);

        assertEquals(1, posts.size());
        assertEquals("OUT01", posts.get(0).get("outlet_id"));
        String json = posts.get(0).get("json");
        // Matches the package JSON by substring, so the exact spacing after each colon and the key
        // names must stay as the controller writes them.
        assertTrue(json.contains("\"IDDLEMAN\": \"D1\"") && json.contains("\"total_data\": 2") && json.contains("\"noOrder\": \"ORD-2\""), json);
        assertEquals("success", menu.tablePackage.getValueAt(0, 3));
        // generate_data is called once, after the posts, with the configured outlet id as the last
        // path segment.
        assertEquals(List.of("/penjualan/generate_data/OUT01"), generated);
        assertEquals(" sinkronisasi seluruh paket sukses data berhasil", menu.getLabelNote().getText());
        assertTrue(menu.getSyncButton().isEnabled() && menu.getFetchButton().isEnabled());
    }

    @Test
    void syncSendsNothingWhenTheServerHoldsAsManyRecords() throws Exception {
        insertOrders(2);
        // A server total matching the two local orders means nothing is posted and generate_data
        // is not called.
        Main menu = sync("2", 0);

        assertTrue(posts.isEmpty());
        assertTrue(generated.isEmpty());
        assertEquals(" data sudah tersinkron sebelumnya", menu.getLabelNote().getText());
    }

    @Test
    void aFailedPackageOrAnUnreachableServerStopsTheSync() throws Exception {
        // 102 orders make packages of 101 and 1, so the failing second post is also the last one.
        insertOrders(102);
        Main menu = sync("0", 2);

        assertEquals(2, posts.size());
        assertEquals(List.of("success", "failed"), List.of(menu.tablePackage.getValueAt(0, 3), menu.tablePackage.getValueAt(1, 3)));
        // One failed package is enough to skip generate_data.
        assertTrue(generated.isEmpty());
        assertEquals(" terdapat kesalahan saat sinkronisasi silahkan coba lagi atau hubungi web master", menu.getLabelNote().getText());

        // This second sync runs after the server has stopped, so no post arrives; the label shows
        // a different message and both buttons are enabled again.
        menu = sync();
        assertEquals(2, posts.size());
        assertEquals(" Silahkan Cobalagi Sync atau Hubungi Web Master ", menu.getLabelNote().getText());
        assertTrue(menu.getSyncButton().isEnabled() && menu.getFetchButton().isEnabled());
    }
}
